/*
 * Lists the statements expected for a graph where the subject =abc itself has instances !1 and !2,
 * a () context and a $v version context, and runs the shared BaseTestCase checks against them.
 * Only testExtraction uses a graph built in code; the others hand just this class to the base
 * helpers.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class ComplexSubject extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+tel"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+passport"));
		list.add(XdiStatementImpl.valueOf("=abc/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc/()/!2"));
		// =abc lists () as a child here, and =abc() then has its own !1 and !2, each dated with a
		// $d! timestamp.
		list.add(XdiStatementImpl.valueOf("=abc/()/()"));
		list.add(XdiStatementImpl.valueOf("=abc/()/$v"));
		// $v points to version !2, which the final entry links back to =abc with the $ predicate.
		list.add(XdiStatementImpl.valueOf("=abc/$v/=abc$v!2"));
		// +age! carries a literal directly on =abc, with no instance in between.
		list.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
		list.add(XdiStatementImpl.valueOf("=abc()/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc()/()/!2"));
		list.add(XdiStatementImpl.valueOf("=abc()!1/$d!/(data:,2010-11-11T11:11:11Z)"));
		list.add(XdiStatementImpl.valueOf("=abc()!2/$d!/(data:,2010-12-22T22:22:22Z)"));
		list.add(XdiStatementImpl.valueOf("=abc$v/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc$v/()/!2"));
		list.add(XdiStatementImpl.valueOf("=abc$v!2/$/=abc"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createComplexSubject20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
