package org.daltaren.graphmodel.impl.xri;

import org.daltaren.graphmodel.api.xri.Xri;

/**
 * XRI made of its parts joined in order; equal to any XRI with the same text.
 */
public class XriImpl implements Xri {

	private final String m_xri;

	/**
	 * Parts are joined with no separator, so callers pass "/" as a part themselves. No parts gives
	 * the empty XRI.
	 */
	public XriImpl(final String... p_parts) {
		final StringBuilder xri = new StringBuilder();
		for (final String part : p_parts) {
			xri.append(part);
		}
		this.m_xri = xri.toString();
	}

	@Override
	public String asString() {
		return m_xri;
	}

	@Override
	public boolean equals(final Object p_other) {
		// Equality is by text across Xri implementations, and hashCode uses the same text.
		return p_other instanceof Xri && m_xri.equals(((Xri) p_other).asString());
	}

	@Override
	public int hashCode() {
		return m_xri.hashCode();
	}

	@Override
	public String toString() {
		return m_xri;
	}
}
