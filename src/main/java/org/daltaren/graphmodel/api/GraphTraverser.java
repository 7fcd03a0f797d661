/*
 * Walks the graph from node n and hands nodes to the given GraphTraversFunction.
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.graph.XdiNode;

public interface GraphTraverser {

    void traverse(XdiNode n, GraphTraversFunction f);

}
