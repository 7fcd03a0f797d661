/*
 * Root of a built graph: it has no parent and no statement of its own, and reports the contextual
 * arc type.
 */
package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;

public class RootNodeImpl extends AbstractXdiNode implements RootNode {

	@Override
	public XdiNode getParent() {
		return null;
	}

	@Override
	public XdiStatement getXdiStatement() {
		return null;
	}

	@Override
	public XdiStatement.ArcType getType() {
		return XdiStatement.ArcType.CONTEXTUAL;
	}
}
