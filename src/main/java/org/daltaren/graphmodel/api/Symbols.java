/*
 * Each constant holds the literal text of one symbol. getXri wraps that text in a new XriImpl on
 * every call, so PARENTHESIS.getXri() gives the root XRI "()".
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * Symbols that statements and XRIs are written with.
 */
public enum Symbols {
    ASTERISK("*"),
    OPENING_PARENTHESIS("("),
    CLOSING_PARENTHESIS(")"),
    PARENTHESIS("()"),
    COLON(":"),
    COMMA(","),
    EXCLAMATION("!"),
    LITERAL_DATA("data"),
    SLASH("/");

    private final String m_value;

    Symbols(String p_value) {
        m_value = p_value;
    }

    public String getValue() {
        return m_value;
    }

    public Xri getXri() {
        return new XriImpl(m_value);
    }
}
