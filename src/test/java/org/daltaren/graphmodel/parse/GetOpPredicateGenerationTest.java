/*
 * Checks the reverse direction, where a get operation rebuilds its predicate from its filter
 * types. Each type's name is appended to $get in list order.
 */
package org.daltaren.graphmodel.parse;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.api.GetOpFilterType;
import org.daltaren.graphmodel.impl.GetOpFilter;
import org.daltaren.graphmodel.impl.operation.GetOperationImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

public class GetOpPredicateGenerationTest {

	/**
	 * Builds a get operation on =!1111 with a null first argument and the given types and
	 * expression.
	 */
	private static GetOperationImpl createOp(String p_filterExpression, GetOpFilterType...p_filterTypes) {
		return new GetOperationImpl(null, new XriImpl("=!1111"),
			new GetOpFilter(Arrays.asList(p_filterTypes), p_filterExpression));		
	}		
	
	@Test
	public void _get() {
		// Made without a filter, the predicate is plain $get.
		GetOperationImpl op = new GetOperationImpl(null, "=!1111");
		Assert.assertTrue(op.generatePredicate().equals("$get"));
	}
	
	@Test
	public void _get_contextual() {
		GetOperationImpl op = GetOpPredicateGenerationTest.createOp("", GetOpFilterType.CONTEXTUAL);
		Assert.assertTrue(op.generatePredicate().equals("$get$contextual"));
	}
	
	@Test
	public void _get_literal_binary() {
		// Types come out in list order, LITERAL then BINARY, giving $get$literal$binary.
		GetOperationImpl op = GetOpPredicateGenerationTest.createOp("", GetOpFilterType.LITERAL, GetOpFilterType.BINARY);
		Assert.assertTrue(op.generatePredicate().equals("$get$literal$binary"));
	}

}
