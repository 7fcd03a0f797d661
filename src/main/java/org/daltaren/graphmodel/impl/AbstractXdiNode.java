/*
 * Base for all graph nodes: each node keeps three hash sets of arcs by kind, plus an XRI and a
 * fake flag. GraphBuilderImpl adds every arc to the sets of both its ends, so one set mixes arcs
 * leaving and entering the node. The builder normally sets the XRI; if it is still null, getXri
 * computes it once with XriEvaluator and caches it, while getXriWithoutEvaluation reads the field
 * as is.
 */
package org.daltaren.graphmodel.impl;

import java.util.HashSet;
import java.util.Set;

import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.xri.XriEvaluator;

public abstract class AbstractXdiNode implements XdiNode {

	private final Set<XdiArc> m_contextualArcList;
	private final Set<XdiArc> m_literalArcList;
	private final Set<XdiArc> m_relationalArcList;
	private Xri m_xri;

	/**
	 * Marks a node that was created artificially while building the graph rather than from a statement.
	 */
	private boolean m_fake = false;

	public AbstractXdiNode() {
		m_contextualArcList = new HashSet<XdiArc>();
		m_literalArcList = new HashSet<XdiArc>();
		m_relationalArcList = new HashSet<XdiArc>();
	}

	@Override
	public Set<XdiArc> getContextualArcList() {
		return m_contextualArcList;
	}

	@Override
	public Set<XdiArc> getLiteralArcList() {
		return m_literalArcList;
	}

	@Override
	public Set<XdiArc> getRelationalArcList() {
		return m_relationalArcList;
	}

	@Override
	public Xri getXri() {
		if (m_xri == null) {
			m_xri = XriEvaluator.evaluate(this);
		}
		return this.m_xri;
	}

	public Xri getXriWithoutEvaluation() {
		return this.m_xri;
	}

	public void setXri(final Xri p_xri) {
		this.m_xri = p_xri;
	}

	/**
	 * Returns the source of the arc that Utils.getArcToNode picks from the given set for this
	 * node, or null when it finds none.
	 */
	public XdiNode getParent(final Set<XdiArc> p_arcList) {
		final XdiArc arc = Utils.getArcToNode(p_arcList, this);
		return arc != null ? arc.getSource() : null;
	}

	@Override
	public boolean isFake() {
		return this.m_fake;
	}

	@Override
	public void setFake(boolean p_fake) {
		this.m_fake = p_fake;
	}

	@Override
	public String toString() {
		return "AbstractXdiNode{" +
				", m_xri: " + m_xri +
				", m_fake: " + m_fake +
				'}';
	}
}
