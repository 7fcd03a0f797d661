/*
 * Checks that the factory picks the operation type from the statement's predicate and returns null
 * for anything it does not recognize, for both get and add statements.
 */
package org.daltaren.graphmodel.operation;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.operation.AddOperationImpl;
import org.daltaren.graphmodel.impl.operation.GetOperationImpl;
import org.daltaren.graphmodel.impl.operation.OperationFactoryImpl;

public class OperationFactoryTest extends BaseTestCase {

	public void testGetCreation() {
		
		XdiStatement input1 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$do/$get/@!1111!2222!1");
		Operation output1 = OperationFactoryImpl.getInstance().create(input1);
		assertTrue(output1 instanceof GetOperationImpl);

		// The predicate is misspelled as $get1, so no get operation is made.
		XdiStatement input2 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$do/$get1/@!1111!2222!1");
		Operation output2 = OperationFactoryImpl.getInstance().create(input2);
		assertTrue(output2 == null);

		// Here the predicate is right but the subject ends in $dof instead of $do, which also
		// gives null.
		XdiStatement input3 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$dof/$get/@!1111!2222!1");
		Operation output3 = OperationFactoryImpl.getInstance().create(input3);
		assertTrue(output3 == null);
	}
	
	public void testAddCreation() {
		
		XdiStatement input1 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$do/$add/(sub/pred/obj)");
		Operation output1 = OperationFactoryImpl.getInstance().create(input1);
		assertTrue(output1 instanceof AddOperationImpl);

		// An add whose object is a single parenthesised XRI, not a sub/pred/obj statement, is
		// refused.
		XdiStatement input2 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$do/$add/(@!1111!2222!1)");
		Operation output2 = OperationFactoryImpl.getInstance().create(input2);
		assertTrue(output2 == null);

		// An unknown $addd predicate gives null as well.
		XdiStatement input3 = XdiStatementImpl.valueOf("@!9999!8888$msg!1234$do/$addd/@!1111!2222!1");
		Operation output3 = OperationFactoryImpl.getInstance().create(input3);
		assertTrue(output3 == null);
	}
}
