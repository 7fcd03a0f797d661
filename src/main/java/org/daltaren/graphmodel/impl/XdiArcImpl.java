/*
 * Holds an arc's two end nodes and its label, which are fixed at construction, plus a fake flag
 * that can be changed later. Equality and hashing use only the ends and the label.
 */
package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.xri.Xri;

/**
 * Arc between two nodes. Arcs with the same source, target and XRI are equal, whatever their fake
 * flag.
 */
public class XdiArcImpl implements XdiArc {

	private final XdiNode m_source;
	private final XdiNode m_target;
	private final Xri m_xri;
	/**
	 * The only state that can change after construction; equals and hashCode ignore it.
	 */
	private boolean m_fake = false;

	public XdiArcImpl(final XdiNode p_source, final XdiNode p_target, final Xri p_xri) {
		this.m_source = p_source;
		this.m_target = p_target;
		this.m_xri = p_xri;
	}

	@Override
	public XdiNode getSource() {
		return m_source;
	}

	@Override
	public XdiNode getTarget() {
		return m_target;
	}

	@Override
	public Xri getXri() {
		return m_xri;
	}

	@Override
	public boolean isFake() {
		return m_fake;
	}

	@Override
	public void setFake(final boolean p_fake) {
		this.m_fake = p_fake;
	}

	@Override
	public boolean equals(final Object p_other) {
		if (!(p_other instanceof XdiArc)) {
			return false;
		}
		final XdiArc other = (XdiArc) p_other;
		// Accepts any XdiArc implementation, so list remove and contains match arcs by their ends
		// and label, not by identity.
		return m_source.equals(other.getSource()) && m_target.equals(other.getTarget()) && m_xri.equals(other.getXri());
	}

	@Override
	public int hashCode() {
		// Combines the three hashes with multiplier 31, keeping equal arcs hashed alike; the fake
		// flag is left out to match equals.
		return (m_source.hashCode() * 31 + m_target.hashCode()) * 31 + m_xri.hashCode();
	}
}
