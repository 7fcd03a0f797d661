/*
 * Checks that variables written as ($n) are found anywhere in a statement, comparing them by value
 * through new VariableImpl instances.
 */
package org.daltaren.graphmodel.parse;

import java.util.Set;

import junit.framework.Assert;

import org.junit.Test;
import org.daltaren.graphmodel.api.Variable;
import org.daltaren.graphmodel.impl.VariableImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class VariableTest {

	@Test
	public void testParser(){
		// The variables sit inside the subject and the object, with other text around them.
		Set<Variable> variables = XdiStatementImpl.valueOf("asdf($1)/$add/($2)df").getVariables();
		
		Assert.assertTrue(variables.contains(new VariableImpl("($1)")));
		Assert.assertTrue(variables.contains(new VariableImpl("($2)")));
	}
	
	@Test
	public void testParser2(){
		// Two adjacent variables in one segment are both found, whatever their order.
		Set<Variable> variables = XdiStatementImpl.valueOf("asdf/$add/($4)($3)").getVariables();
		
		Assert.assertTrue(variables.contains(new VariableImpl("($3)")));
		Assert.assertTrue(variables.contains(new VariableImpl("($4)")));
	}
	
	@Test
	public void testParser3(){
		// Variables nested inside an outer parenthesised group are still found.
		Set<Variable> variables = XdiStatementImpl.valueOf("asdf/()/(($4)a($3))").getVariables();
		
		Assert.assertTrue(variables.contains(new VariableImpl("($3)")));
		Assert.assertTrue(variables.contains(new VariableImpl("($4)")));
	}
}
