/*
 * Lists the statements expected for a graph in which =abc has a +tel property with instances !1
 * and !2, and runs the shared BaseTestCase checks against that list. testExtraction compares it
 * with statements taken from the graph that TestGraphBuilder builds, and the other two tests pass
 * only this class to the base helpers.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class ComplexProperties extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+tel"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/()/!2"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/()/$v"));
		// *1 and *2 map to the instances in reverse: *1 points to !2! and *2 to !1!.
		list.add(XdiStatementImpl.valueOf("=abc+tel/*1/!2!"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/*2/!1!"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/+home/!1!"));
		// +home and +home+fax both point to the same instance !1!.
		list.add(XdiStatementImpl.valueOf("=abc+tel/+home+fax/!1!"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/+work/!2!"));
		// $v points to =abc+tel$v!2, and the last entry links that version back to =abc+tel with
		// the $ predicate.
		list.add(XdiStatementImpl.valueOf("=abc+tel/$v/=abc+tel$v!2"));
		// Each literal value is held as a (data:,...) object, here one phone number per instance.
		list.add(XdiStatementImpl.valueOf("=abc+tel/!1!/(data:,+1.206.555.1111)"));
		list.add(XdiStatementImpl.valueOf("=abc+tel/!2!/(data:,+1.206.555.2222)"));
		list.add(XdiStatementImpl.valueOf("=abc+tel!1/$d!/(data:,2010-11-11T11:11:11Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+tel!2/$d!/(data:,2010-12-22T22:22:22Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+tel$v/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+tel$v/()/!2"));
		list.add(XdiStatementImpl.valueOf("=abc+tel$v!2/$/=abc+tel"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createComplexPropertiesGraph20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
