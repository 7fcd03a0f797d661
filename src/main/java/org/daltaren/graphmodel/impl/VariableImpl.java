package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.Variable;

/**
 * Variable token such as "($1)"; equal to any variable with the same text.
 */
public class VariableImpl implements Variable {

	private final String m_variable;

	public VariableImpl(final String p_variable) {
		this.m_variable = p_variable;
	}

	@Override
	public String asString() {
		return m_variable;
	}

	@Override
	public boolean equals(final Object p_other) {
		// This compares text with any Variable implementation, and hashCode hashes the same text
		// so the two stay consistent.
		return p_other instanceof Variable && m_variable.equals(((Variable) p_other).asString());
	}

	@Override
	public int hashCode() {
		return m_variable.hashCode();
	}
}
