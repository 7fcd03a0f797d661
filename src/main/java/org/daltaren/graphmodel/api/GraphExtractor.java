/*
 * Declares reads over a built graph: the set of xris under a root, the statements reachable from a
 * node, and a node looked up by xri starting from a given node.
 */
package org.daltaren.graphmodel.api;

import java.util.List;
import java.util.Set;

import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.xri.Xri;

public interface GraphExtractor {
    Set<Xri> extractXriList(RootNode rootNode);

    List<XdiStatement> extractXdiStatementList(XdiNode xdiNode);

    XdiNode getNodeByXri(XdiNode inputNode, Xri xri);
}
