/*
 * Checks that data URI strings are split into media type, charset and a binary flag, including a
 * URI taken from a statement's object.
 */
package org.daltaren.graphmodel.parse;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.api.MediaType;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.DataUriSchema;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class DataUriSchemaParserTest {

	@Test
	public void test() {
		DataUriSchema d1 = DataUriSchema.fromDataUriString("data:image/png;base64,sdfasdfdsfasdfasdf");
		// A base64 URI carries no charset, so null or empty is accepted, and it must be flagged
		// binary.
		Assert.assertTrue((d1.getCharset()==null || d1.getCharset().equals("")) && d1.getMediaType() == MediaType.IMAGE_PNG && d1.isBinary() );
		
		DataUriSchema d2 = DataUriSchema.fromDataUriString("data:application/xdi+json;charset=utf-8,sdfasdfdsfasdfasdf");
		Assert.assertTrue(d2.getMediaType() == MediaType.APPLICATION_XDI_JSON && d2.getCharset().equals("utf-8") && ! d2.isBinary());

		// A bare media type with a charset parameter and no data: prefix still parses, and the
		// charset keeps its case.
		DataUriSchema d3 = DataUriSchema.fromDataUriString("application/xdi+json; charset=UTF-8");
		Assert.assertTrue(d3.getMediaType() == MediaType.APPLICATION_XDI_JSON && d3.getCharset().equals("UTF-8"));

	}
	
	@Test
	public void st() {
		// The object is the parenthesised data URI, and its string form is passed to the parser.
		XdiStatement st = XdiStatementImpl.valueOf("@!4444/!/(data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABMAAAATCA)");
		MediaType mediaType = DataUriSchema.fromDataUriString(st.getObject().asString()).getMediaType();		
		Assert.assertTrue(mediaType == MediaType.IMAGE_PNG);
	}
}
