package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;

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
		for (final XdiArc arc : getContextualArcList()) {
			if (arc.getTarget().equals(this)) {
				return new XdiStatementImpl(arc.getSource().getXri(), Symbols.PARENTHESIS.getXri(), arc.getXri());
			}
		}
		return null;
	}

	@Override
	public XdiStatement.ArcType getType() {
		return XdiStatement.ArcType.CONTEXTUAL;
	}
}
