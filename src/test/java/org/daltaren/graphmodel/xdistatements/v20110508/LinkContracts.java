/*
 * Declares the statements expected from a link-contract graph and runs three inherited checks on
 * that data. expectedXdiStatementList overrides a hook from BaseTestCase and builds a new list on
 * every call, parsing each literal with XdiStatementImpl.valueOf. testExtraction is the only test
 * that gives the helper a graph, one built by TestGraphBuilder; the other two pass only this class
 * object.
 */
package org.daltaren.graphmodel.xdistatements.v20110508;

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

		// Each literal has three parts split by "/", and a part in parentheses keeps its inner
		// slashes. For example, "(=abc/+age!)" on a later line is one part.
		List<XdiStatement> xdiStatements = new ArrayList<XdiStatement> ();

		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=xyz)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=xyz"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=abc"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=jkl"));
		xdiStatements.add(XdiStatementImpl.valueOf("=xyz/()/$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/()/+tel"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/()/+passport"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/()/!1"));
		// The object "(data:,33)" uses data: URI syntax, so it holds the literal 33 rather than
		// naming another node.
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/+age!/(data:,33)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1/()/$do"));
		// Here the object is a whole statement in parentheses, the "=abc/+age!" statement, and it
		// is used as one value.
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1/($)/(=abc/+age!)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1/($)/=abc+tel"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1$do/$()/(=xyz)"));
		// The subject "=abc!1$do" joins "=abc", "!1" and "$do", following the two statements above
		// it.
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1$do/$get/=abc!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1$do/$add/=xyz$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc!1$do/$for/=jkl$policy!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=jkl/()/$policy"));
		xdiStatements.add(XdiStatementImpl.valueOf("=jkl$policy/()/!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=jkl$policy!1/()/$uri"));

		return xdiStatements;
	}

	public void testExtraction() {
		
		// Passing getClass() lets the inherited helper get at this subclass, including its
		// expectedXdiStatementList override.
		this.testXdiStatementsExtraction(TestGraphBuilder.createLinkContracts20110508(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		this.testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		this.testJson(this.getClass());
	}
}
