/*
 * Lists the statements expected for a graph in which =abc's instance !1 acts as a link contract
 * for =xyz, and runs the shared BaseTestCase checks against them. The list covers the root
 * entries, the ($) references to what the contract covers, and the $do statements naming the party
 * and allowed operations.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class LinkContracts extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/(=xyz)"));
		list.add(XdiStatementImpl.valueOf("()/()/=xyz"));
		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("=xyz/()/$msg"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+tel"));
		list.add(XdiStatementImpl.valueOf("=abc/()/+passport"));
		list.add(XdiStatementImpl.valueOf("=abc/()/!1"));
		list.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
		list.add(XdiStatementImpl.valueOf("=abc!1/()/$do"));
		// The ($) predicate points to the data covered: a parenthesised statement (=abc/+age!) and
		// the context =abc+tel.
		list.add(XdiStatementImpl.valueOf("=abc!1/($)/(=abc/+age!)"));
		list.add(XdiStatementImpl.valueOf("=abc!1/($)/=abc+tel"));
		// $() points to the parenthesised (=xyz), matching the (=xyz) entry under the root.
		list.add(XdiStatementImpl.valueOf("=abc!1$do/$()/(=xyz)"));
		// $get and $add name different targets: reading =abc!1 and adding to =xyz$msg.
		list.add(XdiStatementImpl.valueOf("=abc!1$do/$get/=abc!1"));
		list.add(XdiStatementImpl.valueOf("=abc!1$do/$add/=xyz$msg"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createLinkContracts20110412(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
