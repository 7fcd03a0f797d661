/*
 * GraphTraversFunction that does nothing: it never stops a walk and has no terminate node, so a
 * subclass overrides only what it needs.
 */
package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.GraphTraversFunction;
import org.daltaren.graphmodel.api.graph.XdiNode;

public class GraphTraversFunctionAdapter implements GraphTraversFunction {

	@Override
	public void apply(XdiNode p_node) {
		// do nothing
	}

	@Override
	public boolean getTerminateCondition(XdiNode p_node) {
		return false;
	}

	@Override
	public XdiNode getTerminateNode() {
		return null;
	}
}
