package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

/**
 * Node reached through a contextual arc; its parent is the source of that arc.
 */
public class ContextNodeImpl extends AbstractXdiNode implements ContextNode {

	@Override
	public XdiNode getParent() {
		return getParent(getContextualArcList());
	}

	/**
	 * The "parent/()/label" statement of the arc that leads to this node, null without one.
	 */
	@Override
	public XdiStatement getXdiStatement() {
		final XdiArc arc = Utils.getArcToNode(getContextualArcList(), this);
		// The statement is written from the parent's XRI, so an arc "+age" from =abc gives
		// "=abc/()/+age".
		return arc != null ? new XdiStatementImpl(arc.getSource().getXri(), Symbols.PARENTHESIS.getXri(), arc.getXri()) : null;
	}

	@Override
	public XdiStatement.ArcType getType() {
		return XdiStatement.ArcType.CONTEXTUAL;
	}
}
