package org.daltaren.graphmodel.usage;

import java.io.Serializable;

/**
 * A pair of two arbitrary chosen types. This is serializable if both of the
 * components are as well. {@link #equals(Object)} and {@link #hashCode()}
 * require both components to be non-null.
 *
 * @param <A> The type of the first component.
 * @param <B> The type of the second component.
 */
@SuppressWarnings("serial")
public class Pair<A, B> implements Serializable {

    /**
     * The actual two components.
     */
    private A m_a;
    private B m_b;

    /**
     * Creates an empty pair.
     */
    public Pair() {
    }

    /**
     * Creates a pair from the two components.
     *
     * @param p_a The first component.
     * @param p_b The second component.
     */
    public Pair(A p_a, B p_b) {
        m_a = p_a;
        m_b = p_b;
    }

    /**
     * Retrieves the first component.
     *
     * @return The first component.
     */
    public A getA() {
        return m_a;
    }

    /**
     * Retrieves the second component.
     *
     * @return The second component.
     */
    public B getB() {
        return m_b;
    }

    /**
     * Sets the first component.
     *
     * @param p_a The pair component.
     */
    public void setA(final A p_a) {
        // This changes hashCode, so a pair must not be modified while it is a hash key.
        m_a = p_a;
    }

    /**
     * Sets the second component.
     *
     * @param p_b The pair component.
     */
    public void setB(final B p_b) {
        m_b = p_b;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        // A null argument fails this check, so equals(null) returns false.
        if (!(o instanceof Pair)) {
            return false;
        }

        final Pair<?, ?> other = (Pair<?, ?>) o;
        // A null m_a throws NullPointerException; nulls only in other just yield false.
        return m_a.equals(other.m_a) && m_b.equals(other.m_b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Throws NullPointerException if either component is null; hashes 2 and 3 give 2*13 + 3*7
        // = 47, and overflow wraps.
        return m_a.hashCode() * 13 + m_b.hashCode() * 7;
    }
}
