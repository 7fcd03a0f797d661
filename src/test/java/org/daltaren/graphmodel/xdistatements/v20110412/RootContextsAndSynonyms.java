/*
 * Lists the statements expected for a graph with several root contexts and $ synonym links, and
 * runs the shared BaseTestCase checks against them. A link-based context, a parenthesised id and a
 * plain id sit under the root, and both +pea-patch and +garden resolve to the same !1 instance.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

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

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		// The parenthesised object keeps its internal slashes, as XdiStatementParserTest expects
		// for parenthesised parts.
		list.add(XdiStatementImpl.valueOf("()/()/(http://example.com/ox/=!0999.a7b2.25fd.c609)"));
		list.add(XdiStatementImpl.valueOf("()/()/(=!0999.a7b2.25fd.c609)"));
		list.add(XdiStatementImpl.valueOf("()/()/=!0999.a7b2.25fd.c609"));
		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("()/$()/(http://example.com/ox/=!0999.a7b2.25fd.c609)"));
		list.add(XdiStatementImpl.valueOf("()/$()/(=!0999.a7b2.25fd.c609)"));
		// $ links =abc to the id-based context, so the two name the same thing.
		list.add(XdiStatementImpl.valueOf("=abc/$/=!0999.a7b2.25fd.c609"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/+pea-patch"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/+garden"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/!1"));
		// +pea-patch and +garden both point with $ to the same !1, making the two names synonyms
		// for one instance.
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609+pea-patch/$/=!0999.a7b2.25fd.c609!1"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609+garden/$/=!0999.a7b2.25fd.c609!1"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createRootContextsAndSynonyms20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
