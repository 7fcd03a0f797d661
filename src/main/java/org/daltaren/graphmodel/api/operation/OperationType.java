package org.daltaren.graphmodel.api.operation;

/**
 * The operations a command statement can name as its predicate.
 */
public enum OperationType {
    /**
     * OperationFactoryImpl matches GET by prefix and the others by the whole predicate.
     */
    GET("$get"),
    ADD("$add"),
    DEL("$del"),
    MOD("$mod");

    private final String m_value;

    OperationType(String p_value) {
        m_value = p_value;
    }

    public String getValue() {
        return m_value;
    }
}
