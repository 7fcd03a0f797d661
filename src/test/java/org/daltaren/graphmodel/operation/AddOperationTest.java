/*
 * Tests that $add commands, written as "subject$do/$add/(statement)", insert the given statement
 * into a graph. Each test builds a fresh sample graph, has the factory create the operation and
 * applies it. It then extracts all statements and removes the baseline list, so only statements
 * not in the baseline remain; exactly one remaining statement must equal the added one. The last
 * test runs a sequence of adds and a delete on a small graph and compares the exact result.
 */
package org.daltaren.graphmodel.operation;

import java.util.List;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.operation.AddOperationImpl;

public class AddOperationTest extends BaseTestCase {
    @Override
    protected List<XdiStatement> expectedXdiStatementList() {
        final List<XdiStatement> list = Utils.convert(new String[]{
                "()/()/=abc",
                "=abc/()/+age",
                "=abc/+age!/(data:,33)",
                "=abc+age/()/$v",
                "=abc+age/$v/=abc+age$v!2",
                "=abc+age/$d!/(data:,2010-10-10T11:12:13Z)",
                "=abc+age$v/()/!1",
                "=abc+age$v/()/!2",
                "=abc+age$v/!2/(=abc/+age!)",
                "=abc+age$v/!1!/(data:,32)",
                "=abc+age$v!1/$d!/(data:,2010-09-09T10:11:12Z)",
                "=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)",
        });
        return list;
    }

    public void testContextualArc() {
        final String command = "fromSegment$do/$add/(=abc/()/xyz)";
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        final XdiStatement commandStatement = XdiStatementImpl.valueOf("fromSegment$do/$add/(=abc/()/xyz)");
        final Operation operation = TUtils.OPERATION_FACTORY.create(commandStatement);
        // The factory chooses the operation type from the command's predicate; an $add command
        // must give AddOperationImpl.
        assertTrue(operation instanceof AddOperationImpl);
        final OperationResult apply = operation.apply(graph);
        assertTrue(apply != null && apply.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementList());
        // Trace: extraction yields the baseline plus "=abc/()/xyz", and removing the baseline
        // leaves a one-element list. A second new statement would make the size 2 and fail the
        // test.
        assertTrue(list.size() == 1 && list.get(0).asString().equals("=abc/()/xyz"));
    }

    public void testRelationalArcToContextualNode() {
        final String command = "fromSegment$do/$add/(=abc/$/=abc+age$v!1)";
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        final XdiStatement commandStatement = XdiStatementImpl.valueOf("fromSegment$do/$add/(=abc/$/=abc+age$v!1)");
        final Operation operation = TUtils.OPERATION_FACTORY.create(commandStatement);
        assertTrue(operation instanceof AddOperationImpl);
        final OperationResult apply = operation.apply(graph);
        assertTrue(apply != null && apply.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementList());
        // The object is a context node address, so the new arc is relational rather than
        // contextual; asString must reproduce it exactly.
        assertTrue(list.size() == 1 && list.get(0).asString().equals("=abc/$/=abc+age$v!1"));
    }

    public void testRelationalArcToLiteralNode() {

        // The object is a parenthesised statement, and the expected string keeps those
        // parentheses.
        final String command = "fromSegment$do/$add/(=abc/($)/(=abc+age/$d!))";
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        final XdiStatement commandStatement = XdiStatementImpl.valueOf("fromSegment$do/$add/(=abc/($)/(=abc+age/$d!))");
        final Operation operation = TUtils.OPERATION_FACTORY.create(commandStatement);
        assertTrue(operation instanceof AddOperationImpl);
        final OperationResult apply = operation.apply(graph);
        assertTrue(apply != null && apply.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementList());
        assertTrue(list.size() == 1 && list.get(0).asString().equals("=abc/($)/(=abc+age/$d!)"));
    }

    public void testLiteralArc() {
        // Adds a literal arc with subject =abc+age, which gives it a different subject from the
        // literal arcs on =abc+age$v in the baseline.
        final String command = "fromSegment$do/$add/(=abc+age/!1!/(data:,2010-10-10T11:12:13Z))";
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        final XdiStatement commandStatement = XdiStatementImpl.valueOf("fromSegment$do/$add/(=abc+age/!1!/(data:,2010-10-10T11:12:13Z))");
        final Operation operation = TUtils.OPERATION_FACTORY.create(commandStatement);
        assertTrue(operation instanceof AddOperationImpl);
        final OperationResult apply = operation.apply(graph);
        assertTrue(apply != null && apply.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementList());
        assertTrue(list.size() == 1 && list.get(0).asString().equals("=abc+age/!1!/(data:,2010-10-10T11:12:13Z)"));
    }

    /**
     * Applies the same +home add twice, sets the age literal to 29 and then to 30, and finally
     * deletes it. The graph must end with one +home arc and no age literal.
     */
    public void testRepeatedAddKeepsOneNode() {
        final RootNode graph = TUtils.BUILDER.createGraph(Utils.convert("()/()/=kim"));
        for (final String command : new String[]{"=me$do/$add/(=kim/()/+home)", "=me$do/$add/(=kim/()/+home)",
                "=me$do/$add/(=kim/+age!/(data:,29))", "=me$do/$add/(=kim/+age!/(data:,30))", "=me$do/$del/(=kim/+age!)"}) {
            // Every command, including the repeated add, must report success. The result is used
            // without a null check, so a null result fails the test with an exception.
            assertTrue(TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf(command)).apply(graph).getSuccessful());
        }
        // This is an exact string comparison, so both the order and the text of the extracted
        // statements must match.
        assertEquals("[()/()/=kim, =kim/()/+home]", Utils.convert(TUtils.EXTRACTOR.extractXdiStatementList(graph)).toString());
    }
}
