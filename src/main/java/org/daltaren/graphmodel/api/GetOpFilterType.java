package org.daltaren.graphmodel.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Kinds of statements that a "$get" predicate can ask for, such as "$get$literal".
 */
public enum GetOpFilterType {
    CONTEXTUAL("$contextual"),
    LITERAL("$literal"),
    BINARY("$binary");

    private final String m_value;

    GetOpFilterType(String p_value) {
        m_value = p_value;
    }

    public String getValue() {
        return m_value;
    }

    /**
     * The types found in the string, in the order they appear; empty when there is none.
     */
    public static List<GetOpFilterType> returnIfFindInString(String p_string) {
        // Keys are string positions, so the TreeMap gives the types in the order they appear. Each
        // type is looked up only at its first occurrence, so a repeated type is listed once.
        Map<Integer, GetOpFilterType> found = new TreeMap<Integer, GetOpFilterType>();
        for (GetOpFilterType type : values()) {
            int index = p_string.indexOf(type.getValue());
            if (index != -1) {
                found.put(index, type);
            }
        }
        return new ArrayList<GetOpFilterType>(found.values());
    }
}
