/*
 * States the expected statements for a link-contract graph written with "=!1111"-style
 * identifiers, a parenthesised "($1)" node and an "@!4444" node, and runs three inherited checks.
 * The override gives a new list on each call, parsed by XdiStatementImpl.valueOf. testExtraction
 * gives the helper a graph from TestGraphBuilder, while the JSON and graph-creation tests pass
 * only this class object.
 */
package org.daltaren.graphmodel.xdistatements.v20110616;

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
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=abc"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!3333"));
		// The object is the statement "=!1111!1$do/$()" in parentheses, so its inner slash stays
		// inside one part.
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=!1111!1$do/$())"));
		// "($1)" is listed as a root object here and then used as a subject below. Its statements
		// have to stay in step with the "$" link at the end of the list.
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/($1)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/@!4444"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/+tel"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/+passport"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/()/!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/()/$do"));
		xdiStatements.add(XdiStatementImpl.valueOf("($1)/()/$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444/()/$policy"));
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444$policy/()/!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("@!4444$policy!1/()/$uri"));
		// "(data:,33)" puts the literal 33 in data: URI form.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111/+age!/(data:,33)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/$/(=!1111)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/$/=!1111"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/($)/=!1111+tel"));
		// The object is the nested statement "=!1111/+age!", which ties this context to the age
		// statement listed above.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1/($)/(=!1111/+age!)"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$get/=!1111!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$()/=!2222"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$()/=!3333"));
		// The object "($1)$msg" adds "$msg" to the "($1)" node, which the "($1)/()/$msg" statement
		// declares.
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$add/($1)$msg"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!1111!1$do/$for/@!4444$policy!1"));
		// This closes a loop. "($1)" is linked by "$" to the same nested statement that the root
		// lists as an object near the top.
		xdiStatements.add(XdiStatementImpl.valueOf("($1)/$/(=!1111!1$do/$())"));

		return xdiStatements;
	}

	public void testExtraction() {
		
		// The builder must produce exactly this identifier set for the extraction test to line up
		// with the list above.
		this.testXdiStatementsExtraction(TestGraphBuilder.createLinkContracts20110616(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		this.testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		this.testJson(this.getClass());
	}
}
