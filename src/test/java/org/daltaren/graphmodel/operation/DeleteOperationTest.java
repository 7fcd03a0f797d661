/*
 * Tests $del commands on freshly built sample graphs. A command can target a single arc, a literal
 * given as a parenthesised statement, or a whole context node. Most tests subtract a hand-written
 * expected list from the extracted statements and require nothing to remain; this proves the
 * deleted statements are gone. One test compares snapshots taken before and after the delete. The
 * negative test requires a result whose getSuccessful is false.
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

public class DeleteOperationTest extends BaseTestCase {

    /**
     * Expected statements after deleting the literal =abc+age/$d!. The list is the
     * AddOperationTest baseline minus the "=abc+age/$d!/(data:,...)" entry, leaving 11 statements.
     */
    private List<XdiStatement> expectedXdiStatementListForLiteralNodeDeletion() {
        final List<XdiStatement> list = new ArrayList<XdiStatement>();
        list.add(XdiStatementImpl.valueOf("()/()/=abc"));
        list.add(XdiStatementImpl.valueOf("=abc/()/+age"));
        list.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
        list.add(XdiStatementImpl.valueOf("=abc+age/()/$v"));
        list.add(XdiStatementImpl.valueOf("=abc+age/$v/=abc+age$v!2"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/()/!1"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/()/!2"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/!2/(=abc/+age!)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/!1!/(data:,32)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v!1/$d!/(data:,2010-09-09T10:11:12Z)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)"));
        return list;
    }

    /**
     * Expected statements after deleting =abc+age$v!1. Compared with the baseline,
     * "=abc+age$v/()/!1" and the "=abc+age$v!1/$d!" literal are gone. "=abc+age$v/!1!/(data:,32)"
     * stays, so a literal arc named with !1! on the parent context is not removed.
     */
    private List<XdiStatement> expectedXdiStatementListForContextNodeDeletion() {
        final List<XdiStatement> list = new ArrayList<XdiStatement>();
        list.add(XdiStatementImpl.valueOf("()/()/=abc"));
        list.add(XdiStatementImpl.valueOf("=abc/()/+age"));
        list.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
        list.add(XdiStatementImpl.valueOf("=abc+age/()/$v"));
        list.add(XdiStatementImpl.valueOf("=abc+age/$v/=abc+age$v!2"));
        list.add(XdiStatementImpl.valueOf("=abc+age/$d!/(data:,2010-10-10T11:12:13Z)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/()/!2"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/!2/(=abc/+age!)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v/!1!/(data:,32)"));
        list.add(XdiStatementImpl.valueOf("=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)"));
        return list;
    }

    public void testDeleteRelationalArc() {
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        // Snapshot taken before the delete, so the two lists can be compared afterwards.
        final List<XdiStatement> beforeRemoving = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        Utils.printList(beforeRemoving);

        final String toRemove =  "=abc+age/$v/=abc+age$v!2";
        final Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$del/(" + toRemove + ")"));
        final OperationResult result = operation.apply(graph);
        assertTrue(result != null && result.getSuccessful());
        final List<XdiStatement> afterRemoving = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        // Before minus after leaves what the delete removed. Only the first leftover is checked
        // against the target. If nothing was removed, get(0) throws and the test fails.
        beforeRemoving.removeAll(afterRemoving);
        assertTrue(beforeRemoving.get(0).asString().equals(toRemove));

    }

    public void testDeleteLiteralNode() {
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        // The operand is a parenthesised statement address, which names the literal to remove.
        final Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$del/(=abc+age/$d!)"));
        final OperationResult result = operation.apply(graph);
        assertTrue(result != null && result.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementListForLiteralNodeDeletion());
        assertTrue(list.isEmpty());
    }

    public void testDeleteContextualNode() {
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        // The operand is a bare node address, so the context node is deleted together with the
        // statements under it.
        final Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$del/=abc+age$v!1"));
        final OperationResult result = operation.apply(graph);
        assertTrue(result != null && result.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        list.removeAll(expectedXdiStatementListForContextNodeDeletion());
        assertTrue(list.isEmpty());
    }


    public void testDeleteContextualNodeWithCrossReference() {
        final RootNode graph = TestGraphBuilder.createComplexPropertiesGraph20110404();
        // Deletes the context node =abc+tel$v from the complex properties graph.
        final Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$del/=abc+tel$v"));
        final OperationResult result = operation.apply(graph);
        assertTrue(result != null && result.getSuccessful());
        final List<XdiStatement> list = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        // The expected list still contains "=abc+tel/$v/=abc+tel$v!2", so an arc that points into
        // the deleted context may remain. However, any remaining statement whose subject starts
        // with =abc+tel$v would be left over after removeAll and fail the test.
        list.removeAll(expectedXdiStatementListForContextualNodeWithCrossReference());
        assertTrue(list.isEmpty());
    }

    public void testDeleteContextualNodeWithCrossReference_Negative() {
        final RootNode graph = TestGraphBuilder.createComplexPropertiesGraph20110404();
        // The same command shape with the address =abc+tel$v3 must give a non-null result that
        // reports failure.
        final Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$del/=abc+tel$v3"));
        final OperationResult result = operation.apply(graph);
        assertTrue(result != null && !result.getSuccessful());
    }

    /**
     * The 14 statements that may remain after =abc+tel$v is deleted: the phone numbers, their
     * dates, and the arcs between the tel and numbered nodes.
     */
    private List<XdiStatement> expectedXdiStatementListForContextualNodeWithCrossReference() {
        final List<XdiStatement> list = new ArrayList<XdiStatement>();

        list.add(XdiStatementImpl.valueOf("()/()/=abc"));
        list.add(XdiStatementImpl.valueOf("=abc/()/+tel"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/()/!1"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/()/!2"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/*1/!2!"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/*2/!1!"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/+home/!1!"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/+home+fax/!1!"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/+work/!2!"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/$v/=abc+tel$v!2"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/!1!/(data:,+1.206.555.1111)"));
        list.add(XdiStatementImpl.valueOf("=abc+tel/!2!/(data:,+1.206.555.2222)"));
        list.add(XdiStatementImpl.valueOf("=abc+tel!1/$d!/(data:,2010-11-11T11:11:11Z)"));
        list.add(XdiStatementImpl.valueOf("=abc+tel!2/$d!/(data:,2010-12-22T22:22:22Z)"));
        return list;
    }


}
