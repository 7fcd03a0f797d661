/*
 * Subtype of XdiNode that adds no members; GraphBuilder.createContextNode returns it.
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.graph.XdiNode;

public interface ContextNode extends XdiNode {
}
