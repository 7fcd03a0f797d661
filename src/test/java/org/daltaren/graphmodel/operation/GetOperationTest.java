/*
 * Tests $get commands, written as "fromSegment$do/$get/" plus a node address or a parenthesised
 * statement, against sample graphs. Each test has the operation factory build the command, applies
 * it, and takes the statement list from the result. The list must be non-empty and hold nothing
 * outside the expected statements. The check is one way, so a non-empty subset of the expected
 * list also passes.
 */
package org.daltaren.graphmodel.operation;

import java.util.ArrayList;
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

public class GetOperationTest extends BaseTestCase {
    public void testGet_ComplexSubject() {
        // A context node address; the result should list the statements under =abc$v.
        final String xri = "=abc$v";
        final List<XdiStatement> expectedList = Utils.convert(new String[]{
                "=abc$v/()/!1",
                "=abc$v/()/!2",
                "=abc$v!2/$/=abc"
        });
        internalTest(xri, "Complex properties", TestGraphBuilder.createComplexSubject20110404(), expectedList);
    }

    public void testGet_SimpleProperties_LiteralNode() {
        // A parenthesised arc address, which selects only the literal statement for =abc/+age!.
        final String xri = "(=abc/+age!)";
        final List<XdiStatement> expectedList = new ArrayList<XdiStatement>();
        expectedList.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
        internalTest(xri, "Simple properties", TestGraphBuilder.createSimpleProperties20110404(), expectedList);
    }

    public void testGet_SimpleProperties() {
        final String xri = "=abc+age$v";
        // The expected statements include the relational arc =abc+age$v/!2, whose object is a
        // parenthesised statement, alongside the literal and date entries.
        final List<XdiStatement> expectedList = Utils.convert(new String[]{
                "=abc+age$v/()/!1",
                "=abc+age$v/()/!2",
                "=abc+age$v/!1!/(data:,32)",
                "=abc+age$v!1/$d!/(data:,2010-09-09T10:11:12Z)",
                "=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)",
                "=abc+age$v/!2/(=abc/+age!)"
        });
        internalTest(xri, "Simple properties", TestGraphBuilder.createSimpleProperties20110404(), expectedList);
    }

    /**
     * Concatenates the address onto the command prefix, so p_nodeXri must already carry any
     * parentheses it needs. The result is used without a null check, so apply must return a
     * result.
     */
    private void internalTest(final String p_nodeXri, final String p_graphName, final RootNode p_graph,
                              final List<XdiStatement> p_expectedList) {
        System.out.println("Test $get operation for '" + p_graphName + "'Social graph, node xri: " + p_nodeXri);
        final XdiStatement commandStatement = XdiStatementImpl.valueOf("fromSegment$do/$get/" + p_nodeXri);
        final Operation operation = TUtils.OPERATION_FACTORY.create(commandStatement);
        final OperationResult result = operation.apply(p_graph);
        final List<XdiStatement> list = result.getList();
        assertTrue(list != null && !list.isEmpty());
        Utils.printList(list);
        // For example, if the $get returns a statement with subject =abc, it is not in the
        // expected list, so it stays after removeAll and the next assertion fails.
        list.removeAll(p_expectedList);
        assertTrue(list.isEmpty());
        System.out.println("--------- Test passed!");
    }
}
