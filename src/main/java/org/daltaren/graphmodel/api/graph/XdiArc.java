package org.daltaren.graphmodel.api.graph;

import org.daltaren.graphmodel.api.xri.Xri;

/**
 * Labelled arc between two nodes; a fake arc links a node into the graph without being extracted.
 */
public interface XdiArc {
    XdiNode getSource();

    XdiNode getTarget();

    Xri getXri();

    /**
     * XdiArcImpl equality ignores this flag.
     */
    boolean isFake();

    void setFake(boolean fake);
}
