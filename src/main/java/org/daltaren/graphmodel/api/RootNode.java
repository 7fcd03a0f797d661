/*
 * Subtype of XdiNode that adds no members; GraphBuilder returns it as the top of a graph.
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.graph.XdiNode;

public interface RootNode extends XdiNode {
}
