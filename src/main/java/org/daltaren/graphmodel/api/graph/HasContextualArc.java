/*
 * Exposes a node's contextual arcs as a set; XdiNode combines this with the literal and relational
 * counterparts.
 */
package org.daltaren.graphmodel.api.graph;

import java.util.Set;

public interface HasContextualArc {

    Set<XdiArc> getContextualArcList();

}
