/*
 * Declares how graph pieces are made and linked. The create methods produce root, context, remote
 * root and literal nodes; a literal node can be built from a Value or from plain text. The attach
 * methods join a source node to a target node with a contextual, literal or relational arc,
 * labelled by an xri string. The last two methods turn a list of statements into a whole graph and
 * return its RootNode; one of them is the variant with fake nodes, which XdiNode marks through
 * isFake.
 */
package org.daltaren.graphmodel.api;

import java.util.List;

import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;

/**
 * Builds set of graph related entities.
 *
 */
public interface GraphBuilder {

    RootNode createRootNode();

    ContextNode createContextNode();

    RemoteRootNode createRemoteRootNode();

    LiteralNode createLiteralNode(LiteralNode.Value value);

    LiteralNode createLiteralNode(String literal);

    XdiArc attachContextualArc(XdiNode source, XdiNode target, String xri);

    XdiArc attachLiteralArc(XdiNode source, XdiNode target, String xri);

    /**
     * Literal arc with the plain "!" label.
     */
    XdiArc attachLiteralArc(XdiNode source, XdiNode target);

    XdiArc attachRelationalArc(XdiNode source, XdiNode target, String xri);

    RootNode createGraph(List<XdiStatement> statements);

    RootNode createGraphWithFakeNodes(List<XdiStatement> statements);
}
