/*
 * Checks the modify operation end to end. The shared factory turns a statement into an operation,
 * which is applied to a prebuilt graph. The test then inspects both the returned result and the
 * literal that should have changed in the graph.
 */
package org.daltaren.graphmodel.operation;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

public class ModifyOperationTest extends BaseTestCase {

	public void testModify() {
		RootNode graph = TestGraphBuilder.createComplexPropertiesGraph20110404();
		// The object holds an inner statement whose data URI payload becomes the new literal value
		// at =abc+tel!1/$d!.
		Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$mod/(=abc+tel!1/$d!/(data:,2022-22-22T22:22:22Z))"));

		OperationResult result = operation.apply(graph);

		assertTrue(result != null && result.getSuccessful());
		
		// Reads the literal back through the extractor, so the test confirms the graph really
		// changed and not just that success was reported.
		LiteralNode node = (LiteralNode) GraphExtractorImpl.getInstance().getNodeByXri(graph, new XriImpl("=abc+tel!1/$d!"));
		assertTrue(node.getValue().asString().equals("2022-22-22T22:22:22Z"));
	}
	
	public void testModify_Negative() {
		RootNode graph = TestGraphBuilder.createComplexPropertiesGraph20110404();
		// An inner statement with an empty middle segment makes the factory return null instead of
		// an operation.
		Operation operationNull = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$mod/(=abc+tel!1/()/sd)"));
		assertTrue(operationNull == null);
		
		// This statement is well formed but targets a subject that is not in the graph; apply must
		// still return a result, marked unsuccessful.
		Operation operation = TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf("fromSegment$do/$mod/(=abc1111/$d!/(data:,2022-22-22T22:22:22Z))"));

		OperationResult result = operation.apply(graph);

		assertTrue(result != null && !result.getSuccessful());
		
	}
}
