/*
 * Lists the statements expected for a graph holding one message from one party to another, and
 * runs the shared BaseTestCase checks against them. Both parties appear under the root as plain
 * and parenthesised contexts, the sender's $msg context holds message !1234, and that message's
 * $do asks to $get the recipient's !1.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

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

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/(=!0111.2222.3333.4444)"));
		list.add(XdiStatementImpl.valueOf("()/()/=!0111.2222.3333.4444"));
		list.add(XdiStatementImpl.valueOf("()/()/(=!0999.a7b2.25fd.c609)"));
		list.add(XdiStatementImpl.valueOf("()/()/=!0999.a7b2.25fd.c609"));
		// Only the sender's parenthesised context is linked from the root through $().
		list.add(XdiStatementImpl.valueOf("()/$()/(=!0999.a7b2.25fd.c609)"));
		list.add(XdiStatementImpl.valueOf("=!0111.2222.3333.4444/()/!1"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609/()/$msg"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609$msg/()/!1234"));
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609$msg!1234/()/$do"));
		// The message points with $() to the recipient's parenthesised context rather than the
		// plain one.
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609$msg!1234/$()/(=!0111.2222.3333.4444)"));
		// The message carries its own $d! timestamp as a (data:,...) literal.
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609$msg!1234/$d!/(data:,2010-12-22T22:22:22Z)"));
		// The subject nests four levels: party, $msg, message id !1234, then $do.
		list.add(XdiStatementImpl.valueOf("=!0999.a7b2.25fd.c609$msg!1234$do/$get/=!0111.2222.3333.4444!1"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createMessages20110412(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
