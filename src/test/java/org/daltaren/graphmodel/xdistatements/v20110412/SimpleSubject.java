/*
 * Lists the statements expected for a graph in which =abc has a +passport property with two
 * instances, a () context and a $v version context, and runs the shared BaseTestCase checks
 * against them. Each instance carries +country!, +number! and $d! literals, the () context holds
 * its own dated !1 and !2, and $v names version !2, which links back to =abc+passport.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class SimpleSubject extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+passport"));
		list.add(XdiStatementImpl.valueOf("=abc+passport/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+passport/()/!2"));
		// +passport lists four children: !1, !2, () and $v, and each is expanded below.
		list.add(XdiStatementImpl.valueOf("=abc+passport/()/()"));
		list.add(XdiStatementImpl.valueOf("=abc+passport/()/$v"));
		// *1 and *2 are ordered references to the two instances, in the same order here, unlike
		// the reversed mapping in ComplexProperties.
		list.add(XdiStatementImpl.valueOf("=abc+passport/*1/=abc+passport!1"));
		list.add(XdiStatementImpl.valueOf("=abc+passport/*2/=abc+passport!2"));
		list.add(XdiStatementImpl.valueOf("=abc+passport/$v/=abc+passport$v!2"));
		// Literal values may contain spaces, as in (data:,New Zealand) below.
		list.add(XdiStatementImpl.valueOf("=abc+passport!1/+country!/(data:,Canada)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport!1/+number!/(data:,987654321)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport!1/$d!/(data:,2005-01-01T00:00:00Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport!2/+country!/(data:,New Zealand)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport!2/+number!/(data:,123456789)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport!2/$d!/(data:,2010-10-01T00:00:00Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport()/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+passport()/()/!2"));
		// The () context has its own !1 and !2, whose timestamps differ from those on the passport
		// instances.
		list.add(XdiStatementImpl.valueOf("=abc+passport()!1/$d!/(data:,2010-11-11T11:11:11Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport()!2/$d!/(data:,2010-12-22T22:22:22Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+passport$v/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+passport$v/()/!2"));
		// $ links version !2 back to =abc+passport, closing the loop opened by the $v entry.
		list.add(XdiStatementImpl.valueOf("=abc+passport$v!2/$/=abc+passport"));

		return list;
	}

	/**
	 * testExtraction is the only test that builds its graph in code; the other two hand just this
	 * class to BaseTestCase.
	 */
	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createSimpleSubject20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
