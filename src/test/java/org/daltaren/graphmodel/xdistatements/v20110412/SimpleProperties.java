/*
 * Lists the statements expected for a graph in which =abc has an +age property with a current
 * value and two versions under $v, and runs the shared BaseTestCase checks against them. The
 * current literal and its $d! timestamp sit on =abc, and the versions !1 and !2 each carry their
 * own timestamp.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class SimpleProperties extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+age"));
		// The current value 33 hangs directly on =abc through +age!.
		list.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
		list.add(XdiStatementImpl.valueOf("=abc+age/()/$v"));
		list.add(XdiStatementImpl.valueOf("=abc+age/$v/=abc+age$v!2"));
		// This timestamp equals the one on version !2, which $v names as the current version.
		list.add(XdiStatementImpl.valueOf("=abc+age/$d!/(data:,2010-10-10T11:12:13Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+age$v/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc+age$v/()/!2"));
		// Version !2 refers to the current value through the statement (=abc/+age!) instead of
		// repeating the literal.
		list.add(XdiStatementImpl.valueOf("=abc+age$v/!2/(=abc/+age!)"));
		// Version !1 keeps its older literal 32 directly.
		list.add(XdiStatementImpl.valueOf("=abc+age$v/!1!/(data:,32)"));
		list.add(XdiStatementImpl.valueOf("=abc+age$v!1/$d!/(data:,2010-09-09T10:11:12Z)"));
		list.add(XdiStatementImpl.valueOf("=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createSimpleProperties20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
