package org.daltaren.graphmodel.api;

/**
 * Media types that a data URI can name.
 */
public enum MediaType {
    /**
     * DataUriSchema matches these ignoring case, and an unlisted type gives null.
     */
    IMAGE_PNG("image/png"),
    APPLICATION_XDI_JSON("application/xdi+json");

    private final String m_value;

    MediaType(String p_value) {
        m_value = p_value;
    }

    public String getValue() {
        return m_value;
    }
}
