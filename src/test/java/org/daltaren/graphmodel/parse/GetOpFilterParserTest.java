/*
 * Checks that a $get predicate string is split into filter type flags and a trailing parenthesised
 * expression.
 */
package org.daltaren.graphmodel.parse;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.api.GetOpFilterType;
import org.daltaren.graphmodel.impl.GetOpFilter;

public class GetOpFilterParserTest {

	@Test
	public void test() {		
		assertParser("$get$literal$binary", "", GetOpFilterType.LITERAL, GetOpFilterType.BINARY);
		assertParser("$get($and(xri=*age/!)(value>36))", "($and(xri=*age/!)(value>36))");
		assertParser("$get$binary($and(xri=*age/!)(value>36))", "($and(xri=*age/!)(value>36))", GetOpFilterType.BINARY);
	}
	
	/**
	 * The expression must match exactly, with an empty string meaning no expression, and every
	 * listed type must be contained in the filter.
	 */
	private void assertParser(String p_string, String p_expression, GetOpFilterType...p_type) {
		GetOpFilter filter = GetOpFilter.valueOf(p_string);		
		Assert.assertTrue(filter != null && filter.getExpression().equals(p_expression));		
		// Varargs with no types arrive as an empty array, so the loop then does nothing.
		if (p_type != null) {
			for (GetOpFilterType t : p_type) {
				Assert.assertTrue(filter.contains(t));
			}
		}
	}
}
