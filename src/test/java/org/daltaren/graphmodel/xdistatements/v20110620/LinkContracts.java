/*
 * Lists the statements expected from a link-contract graph that uses "$is" links and "$is$do"
 * predicates, and runs three inherited checks on it. As in its sibling tests,
 * expectedXdiStatementList builds a new parsed list on each call. testExtraction compares against
 * a graph from TestGraphBuilder, and the JSON and creation tests hand over only this class object.
 */
package org.daltaren.graphmodel.xdistatements.v20110620;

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

		List<XdiStatement> xdiStatements = new ArrayList<XdiStatement> ();

		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=!1111)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!1111"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!3333"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/@!4444"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=abc"));
		// "$is" in the predicate ties the root to "(=!1111)", and the next line ties "=abc" to
		// "=!1111".
		xdiStatements.add(XdiStatementImpl.valueOf("()/$is/(=!1111)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/$is/=!1111"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/+tel"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/+passport"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/!1"));
		// Here the child of "=!1111" is another full identifier, "=!2222", and the "=!1111=!2222"
		// subjects below are built from it.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/+age!/(data:,33)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/()/$do"));
		// The object is the nested statement "=!1111/+age!" in parentheses, read as one part.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/($)/(=!1111/+age!)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/($)/=!1111+tel"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$get/=!1111!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$for/@!4444$policy!1"));
		// The predicate "$is$do" links the "$do" context to both "=!2222" and "=!3333", so there
		// is one statement for each target.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$is$do/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$is$do/=!3333"));
		// The subject "=!1111=!2222" joins two identifiers; the "=!1111/()/=!2222" statement
		// declares this pairing.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111=!2222/()/$do"));
		// "=!2222$msg" depends on "=!2222/()/$msg" further down, so both statements must stay in
		// the list.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111=!2222$do/$add/=!2222$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111=!2222$do/$is$do/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!2222/()/$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444/()/$policy"));
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444$policy/()/!1"));
		// Together with "@!4444$policy/()/!1", this finishes the "@!4444$policy!1" path that the
		// "$for" statement points to.
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444$policy!1/()/$uri"));

		return xdiStatements;
	}

	public void testExtraction() {
		
		// Only this test passes a built graph; the list above must match what
		// createLinkContracts20110620 produces.
		this.testXdiStatementsExtraction(TestGraphBuilder.createLinkContracts20110620(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		this.testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		this.testJson(this.getClass());
	}
}
