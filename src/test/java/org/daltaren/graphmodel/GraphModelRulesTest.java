/*
 * JUnit checks of statement parsing and typing, the round trip from statements to graph and back,
 * XRIs of nodes wired by hand, the operation factory's rejections and failed runs, and data URI
 * parsing. Each test builds its own graph through the shared TUtils builders or TestGraphBuilder,
 * so no state passes between tests. The create helper is the one path from a command string to an
 * operation.
 */
package org.daltaren.graphmodel;

import java.util.List;

import junit.framework.TestCase;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RemoteRootNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.DataUriSchema;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * Rules the jobs rest on: statement parsing and types, remote roots and relations to the root,
 * XRIs of hand-built nodes, and the operations' error paths.
 */
public class GraphModelRulesTest extends TestCase {

    public void testStatementParsingAndTypes() {
        // A statement with only two segments is expected to parse to null, not to throw.
        assertNull(XdiStatementImpl.valueOf("=abc/+age"));
        // Four segments are rejected too, so valueOf needs exactly three.
        assertNull(XdiStatementImpl.valueOf("=abc/+age/x/y"));
        // An empty middle segment also yields null.
        assertNull(XdiStatementImpl.valueOf("=abc//x"));
        // parseSilently takes null and gives back null.
        assertNull(XdiStatementImpl.parseSilently(null));
        // A "()" predicate makes the arc contextual.
        assertEquals(XdiStatement.ArcType.CONTEXTUAL, XdiStatementImpl.valueOf("=abc/()/+age").getType());
        // A literal arc needs both a predicate ending in "!" and a "(data:...)" object.
        assertEquals(XdiStatement.ArcType.LITERAL, XdiStatementImpl.valueOf("=abc/+age!/(data:,33)").getType());
        // With either part of the literal form missing, the type falls back to UNKNOWN, here for a
        // plain object.
        assertEquals(XdiStatement.ArcType.UNKNOWN, XdiStatementImpl.valueOf("=abc/+age!/33").getType());
        assertEquals(XdiStatement.ArcType.UNKNOWN, XdiStatementImpl.valueOf("=abc/+age/(data:,33)").getType());
        // Any other predicate, such as "$is", with a plain object is relational.
        assertEquals(XdiStatement.ArcType.RELATIONAL, XdiStatementImpl.valueOf("=abc/$is/=!1111").getType());
        // The same nested object under "$get" is not an add-variable statement, so the predicate
        // decides.
        assertTrue(XdiStatementImpl.valueOf("s$do/$add/(=doe/()/($1))").isAddVariableStatement());
        assertFalse(XdiStatementImpl.valueOf("s$do/$get/(=doe/()/($1))").isAddVariableStatement());
    }

    public void testRemoteRootsAndRelationToRoot() {
        // The graph has a remote root (=!1111) under the root, a child (!3) under it, a relation
        // from it back to "()", and a plain context =abc.
        final List<XdiStatement> statements = Utils.convert("()/()/(=!1111)", "(=!1111)/()/(!3)", "(=!1111)/$is/()", "()/()/=abc");
        final RootNode graph = TUtils.BUILDER.createGraph(statements);
        final List<XdiStatement> extracted = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        // Both containsAll checks show the extracted statements equal the input as sets: none is
        // lost or added.
        assertTrue(extracted.containsAll(statements) && statements.containsAll(extracted));
        // A parenthesised segment makes a remote root even below another remote root.
        assertTrue(TUtils.EXTRACTOR.getNodeByXri(graph, new XriImpl("(=!1111)(!3)")) instanceof RemoteRootNode);
        assertFalse(TUtils.EXTRACTOR.getNodeByXri(graph, new XriImpl("=abc")) instanceof RemoteRootNode);
    }

    public void testXriOfHandBuiltNodes() {
        final RootNode graph = TUtils.BUILDER.createRootNode();
        final RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
        final ContextNode child = TUtils.BUILDER.createContextNode();
        final LiteralNode literal = TUtils.BUILDER.createLiteralNode("33");
        TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(remoteRoot, child, "+age");
        TUtils.BUILDER.attachLiteralArc(child, literal);
        // The root's own XRI is "()", yet it is left out of the XRIs below it.
        assertEquals("()", graph.getXri().asString());
        assertEquals("(=!1111)+age", child.getXri().asString());
        // A literal's XRI is its parent's XRI followed by "/!".
        assertEquals("(=!1111)+age/!", literal.getXri().asString());
        // The subject is the parent's XRI, the predicate "()" and the object the arc's name.
        assertEquals("(=!1111)/()/+age", child.getXdiStatement().asString());
    }

    public void testOperationErrorPaths() {
        // Each of these commands is expected to give no operation at all.
        assertNull(create("s$do/$mod/(=abc/$is/=xyz)"));
        assertNull(create("s$do/$get$unknown/=abc"));
        assertNull(create("s$do/$get$literal$/=abc"));
        assertNull(create("s$do/$add/(=abc/+age!/33)"));
        // Each of these commands must yield an operation, since apply is called on it without a
        // null check, yet must report failure on the sample graph.
        for (final String command : new String[]{
                "s$do/$get/=xyz",
                "s$do/$add/(=xyz/()/+age)",
                "s$do/$add/(=abc/$is/=xyz)",
                "s$do/$del/(=abc/$is/=abc+age)",
                "s$do/$del/(=abc/+height!)"}) {
            // The command is the assertion message, so a failure names it.
            assertFalse(command, create(command).apply(TestGraphBuilder.createSimpleProperties20110404()).getSuccessful());
        }
    }

    public void testDataUriOfUnknownMediaType() {
        final DataUriSchema schema = DataUriSchema.fromDataUriString("(data:text/plain,abc)");
        // An unrecognised media type leaves getMediaType null and the data not binary.
        assertNull(schema.getMediaType());
        assertFalse(schema.isBinary());
    }

    @SuppressWarnings("rawtypes")
    private static org.daltaren.graphmodel.api.operation.Operation create(final String p_command) {
        return TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf(p_command));
    }
}
