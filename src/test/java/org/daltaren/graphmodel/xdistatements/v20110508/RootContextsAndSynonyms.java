/*
 * Lists the statements expected from a graph that holds root contexts and "$" synonym links, and
 * runs the same three inherited checks on it. The identifier "=!0999.a7b2.25fd.c609" appears as a
 * plain object, inside parentheses and prefixed by a URI, so each spelling is its own expected
 * value. Only testExtraction supplies a graph, one built by TestGraphBuilder.
 */
package org.daltaren.graphmodel.xdistatements.v20110508;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class RootContextsAndSynonyms extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> xdiStatements = new ArrayList<XdiStatement> ();

		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(http://example.com/ox/=!0999.a7b2.25fd.c609)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/(=!0999.a7b2.25fd.c609)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=!0999.a7b2.25fd.c609"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/()/=abc"));
		// With "$" as the predicate, the root "()" is tied to the parenthesised forms of the
		// identifier that the statements above list as objects.
		xdiStatements.add(XdiStatementImpl.valueOf("()/$/(http://example.com/ox/=!0999.a7b2.25fd.c609)"));
		xdiStatements.add(XdiStatementImpl.valueOf("()/$/(=!0999.a7b2.25fd.c609)"));
		// "=abc" is linked by "$" to the bare identifier.
		xdiStatements.add(XdiStatementImpl.valueOf("=abc/$/=!0999.a7b2.25fd.c609"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/+pea-patch"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/+garden"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/!1"));
		// The subject joins the identifier with "+pea-patch", a child declared three lines up, and
		// the object joins it with "!1".
		xdiStatements.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609+pea-patch/$/=!0999.a7b2.25fd.c609!1"));
		xdiStatements.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609+garden/$/=!0999.a7b2.25fd.c609!1"));
		
		return xdiStatements;
	}

	public void testExtraction() {
		
		// This is the only test here that pairs the expected list with a graph built by
		// TestGraphBuilder.
		this.testXdiStatementsExtraction(TestGraphBuilder.createRootContextsAndSynonyms20110508(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		this.testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		this.testJson(this.getClass());
	}
}
