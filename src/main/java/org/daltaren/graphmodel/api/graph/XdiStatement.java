/*
 * Subject, predicate and object triple of xris, with an arc kind and the set of variables it
 * contains.
 */
package org.daltaren.graphmodel.api.graph;

import java.util.Set;

import org.daltaren.graphmodel.api.AsString;
import org.daltaren.graphmodel.api.Variable;
import org.daltaren.graphmodel.api.xri.Xri;

public interface XdiStatement extends AsString {
    Xri getSubject();

    Xri getPredicate();

    Xri getObject();

    ArcType getType();

    Set<Variable> getVariables();

    boolean isAddVariableStatement();

    /**
     * UNKNOWN has no case in Utils.getArcByXri, so a lookup by that kind returns null.
     * Utils.smartLowerCase keeps the object's case only when the kind is LITERAL.
     */
    enum ArcType { UNKNOWN, LITERAL, CONTEXTUAL, RELATIONAL }
}
