/*
 * Lists the statements expected from a message graph in which "=!1111" sends a message numbered
 * "!1234" that makes a "$get" request on a context under "=!2222". The same three inherited checks
 * run on it. The message context is made by adding "$msg" and "!1234" to "=!1111", and its "$do"
 * child carries the operation. Only testExtraction builds a graph, using TestGraphBuilder.
 */
package org.daltaren.graphmodel.xdistatements.v20110616;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class Messages extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> xdiStatements = new ArrayList<XdiStatement> ();

		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=!1111)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!1111"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=!2222)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/$msg"));
		// These three steps build the subject used below, one suffix at a time: "$msg", then
		// "!1234", then "$do".
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111$msg/()/!1234"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111$msg!1234/()/$do"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!2222/()/!1"));
		// The object is a data: URI literal and stays in parentheses as a single part.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111$msg!1234/$d!/(data:,2010-12-22T22:22:22Z)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/$/(=!1111)"));
		// "$()" links the message to the parenthesised "=!2222" listed at the top.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111$msg!1234/$()/(=!2222)"));
		// The object "=!2222!1" uses the "!1" child that "=!2222/()/!1" declares.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111$msg!1234$do/$get/=!2222!1"));

		return xdiStatements;
	}

	public void testExtraction() {
		
		this.testXdiStatementsExtraction(TestGraphBuilder.createMessages20110616(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		this.testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		this.testJson(this.getClass());
	}
}
