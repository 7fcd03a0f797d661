/*
 * Lists the statements expected for a social graph linking =abc to =xyz through different
 * contexts, and runs the shared BaseTestCase checks against them. Root entries name each context,
 * and =abc reaches =xyz directly, through a link-based context and through +seattle+soccer.
 */
package org.daltaren.graphmodel.xdistatements.v20110412;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class SocialGraphs extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() {

		List<XdiStatement> list = new ArrayList<XdiStatement> ();

		list.add(XdiStatementImpl.valueOf("()/()/(=abc)"));
		list.add(XdiStatementImpl.valueOf("()/()/=abc"));
		list.add(XdiStatementImpl.valueOf("()/()/=xyz"));
		list.add(XdiStatementImpl.valueOf("()/()/(http://facebook.com)"));
		list.add(XdiStatementImpl.valueOf("()/()/+seattle"));
		// Only (=abc) is linked from the root with $(), not the other contexts.
		list.add(XdiStatementImpl.valueOf("()/$()/(=abc)"));
		list.add(XdiStatementImpl.valueOf("=abc/+best+friend/=xyz"));
		// The object combines a parenthesised link with the =xyz that follows it, and the parser
		// test expects this to be read as one part.
		list.add(XdiStatementImpl.valueOf("=abc/+friend/(http://facebook.com)=xyz"));
		// +seattle+soccer=xyz is built from the +seattle/()/+soccer and +seattle+soccer/()/=xyz
		// entries below.
		list.add(XdiStatementImpl.valueOf("=abc/+teammate/+seattle+soccer=xyz"));
		list.add(XdiStatementImpl.valueOf("(http://facebook.com)/()/=xyz"));
		list.add(XdiStatementImpl.valueOf("+seattle/()/+soccer"));
		list.add(XdiStatementImpl.valueOf("+seattle+soccer/()/=xyz"));

		return list;
	}

	public void testExtraction () { testXdiStatementsExtraction(TestGraphBuilder.createSocialGraph20110404(), this.getClass()); }
	public void testGraphCreationAndExtraction () { testGraphCreationAndExtraction(this.getClass()); }
	public void testJson() throws ParseException { testJson(this.getClass()); }
}
