/*
 * Checks that XdiStatementImpl.valueOf splits a slash-separated statement string into subject,
 * predicate and object. testParser passes each input with its three expected parts to
 * assertParser, which parses the input and compares the string form of each part. The cases expect
 * slashes inside parentheses not to split, so nested statements and links stay whole as one part.
 */
package org.daltaren.graphmodel.xdistatements.core;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class XdiStatementParserTest extends BaseTestCase {

	public void testParser() {

		assertParser("asdf/asdf/asdf", "asdf", "asdf", "asdf");
		assertParser("asdf/$()/asdf", "asdf", "$()", "asdf");
		assertParser("asdf/()/asdf", "asdf", "()", "asdf");
		assertParser("asdf/()/(asdf)", "asdf", "()", "(asdf)");
		// The slashes in (as/d/f) sit inside parentheses, so the whole parenthesised group is
		// expected as the object.
		assertParser("asdf/()/(as/d/f)", "asdf", "()", "(as/d/f)");
		assertParser("fromSegment$do/$add/(=abc/()/xyz)", "fromSegment$do", "$add", "(=abc/()/xyz)");
		assertParser("()/$()/(=abc)", "()", "$()", "(=abc)");
		// The link's slashes are inside parentheses, and the =xyz after the closing parenthesis
		// stays part of the same object.
		assertParser("=abc/+friend/(http://facebook.com)=xyz", "=abc", "+friend", "(http://facebook.com)=xyz");
		assertParser("fromSegment$do/$add/(=abc/($)/(=abc+age/$d!))", "fromSegment$do", "$add", "(=abc/($)/(=abc+age/$d!))");
		assertParser("sender/$add/(=doe/()/($1))", "sender", "$add", "(=doe/()/($1))");
		assertParser("=doe/()/($1)", "=doe", "()", "($1)");
		assertParser("=doe($1)/()/+friends", "=doe($1)", "()", "+friends");
		// The predicate holds a slash inside $and(...), so splitting must skip it there as well as
		// in the subject's long segment.
		assertParser("@!1111$msg!e2bdc4de-f129-4d84-9009-3572c37b04d0$do/$get($and(xri=*age/!)(value>36))/@!4444", "@!1111$msg!e2bdc4de-f129-4d84-9009-3572c37b04d0$do", "$get($and(xri=*age/!)(value>36))", "@!4444");
		assertParser("(=abc/ss/nn())/$get($and(xri=*age/!)(value>36))/@!4444", "(=abc/ss/nn())", "$get($and(xri=*age/!)(value>36))", "@!4444");
	}

	private static void assertParser(String p_xdiStatement, String p_expectedSubject, String p_expectedPredicate, String p_expectedObject) {

		XdiStatement s = XdiStatementImpl.valueOf(p_xdiStatement);

		// A single assertTrue folds the null check and all three comparisons together, so a
		// failure does not say which part differed; the && order keeps the getters from running on
		// a null result.
		assertTrue(s != null && s.getSubject().asString().equals(p_expectedSubject) && s.getPredicate().asString().equals(p_expectedPredicate) && s.getObject().asString().equals(p_expectedObject));
	}
}
