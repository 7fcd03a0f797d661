/*
 * Graph node that combines the three arc sets with its own xri, its parent, a statement, an arc
 * type and a settable fake flag.
 */
package org.daltaren.graphmodel.api.graph;

import org.daltaren.graphmodel.api.xri.Xri;

public interface XdiNode extends HasContextualArc, HasLiteralArc, HasRelationalArcList {
    Xri getXri();

    XdiNode getParent();

    XdiStatement getXdiStatement();

    XdiStatement.ArcType getType();

    boolean isFake();

    void setFake(boolean fake);
}
