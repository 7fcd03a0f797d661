/*
 * Exposes a node's relational arcs as a set; Utils.getOrder scans this set on an arc's source.
 */
package org.daltaren.graphmodel.api.graph;

import java.util.Set;

public interface HasRelationalArcList {
    Set<XdiArc> getRelationalArcList();
}
