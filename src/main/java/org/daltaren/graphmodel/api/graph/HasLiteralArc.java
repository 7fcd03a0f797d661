/*
 * Exposes a node's literal arcs as a set; XdiNode combines this with the contextual and relational
 * counterparts.
 */
package org.daltaren.graphmodel.api.graph;

import java.util.Set;

public interface HasLiteralArc {
    Set<XdiArc> getLiteralArcList();
}
