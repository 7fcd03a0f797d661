/*
 * Callback for GraphTraverser: apply receives visited nodes, and the other two methods give a stop
 * test and a node.
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.graph.XdiNode;

public interface GraphTraversFunction {
    void apply(XdiNode xdiNode);

    boolean getTerminateCondition(XdiNode node);

    XdiNode getTerminateNode();
}
