/*
 * Leaf node carrying a literal value; its parent and its statement are derived from its literal
 * arcs on first request and then cached. setValue drops the cached statement so it is rebuilt with
 * the new value, while the cached parent is kept.
 */
package org.daltaren.graphmodel.impl;

import java.util.Set;

import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;

public class LiteralNodeImpl extends AbstractXdiNode implements LiteralNode {

	private Value m_value;
	private XdiNode m_parent;
	private XdiStatement m_xdiStatement;

	public static class ValueImpl implements Value {

		private final String m_value;

		public ValueImpl(String p_value) {
			this.m_value = p_value;
		}

		@Override
		public String asString() {
			// A null value reads as an empty string.
			return this.m_value != null ? this.m_value : "";
		}
	}

	public LiteralNodeImpl() {
		this(null);
	}

	public LiteralNodeImpl(final Value p_value) {
		this.m_value = p_value;
	}

	@Override
	public Value getValue() {
		return m_value;
	}

	@Override
	public void setValue(Value p_value) {
		this.m_value = p_value;
		// the cached statement holds the old value
		this.m_xdiStatement = null;
	}

	@Override
	public XdiNode getParent() {
		if (m_parent == null) {
			this.m_parent = getParent(getLiteralArcList());
		}
		return this.m_parent;
	}

	@Override
	public XdiStatement getXdiStatement() {
		if (m_xdiStatement == null) {
			Set<XdiArc> literalArcList = getLiteralArcList();
			// A statement is built only when exactly one literal arc is attached; otherwise null
			// is returned and nothing is cached, so a later call tries again.
			if (literalArcList != null && literalArcList.size() == 1) {
				// getting arc's information
				m_xdiStatement = GraphExtractorImpl.constructLiteralStatementFromLiteralArc(literalArcList.iterator().next());
			}
		}
		return m_xdiStatement;
	}

	@Override
	public XdiStatement.ArcType getType() {
		return XdiStatement.ArcType.LITERAL;
	}
}
