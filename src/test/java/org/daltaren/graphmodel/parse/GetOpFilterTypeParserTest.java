/*
 * Checks that filter type names found after $get are returned in the order they appear in the
 * string.
 */
package org.daltaren.graphmodel.parse;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.api.GetOpFilterType;

public class GetOpFilterTypeParserTest {

	@Test
	public void contextualPresence() {
		List<GetOpFilterType> result = GetOpFilterType.returnIfFindInString("$get$contextual");
		Assert.assertTrue(result.size() == 1 && result.get(0) == GetOpFilterType.CONTEXTUAL);
	}
	
	@Test
	public void literalAndBinaryPresence() {
		List<GetOpFilterType> result = GetOpFilterType.returnIfFindInString("$get$literal$binary");
		// $literal comes before $binary, so LITERAL must be at index 0 and BINARY at index 1.
		Assert.assertTrue(result.size() == 2 && 
			result.get(0) == GetOpFilterType.LITERAL && 
			result.get(1) == GetOpFilterType.BINARY);
	}
	
	@Test
	public void noFilter() {
		// A string with no known filter names gives an empty list, not null.
		List<GetOpFilterType> result = GetOpFilterType.returnIfFindInString("dfghdfghfg");
		Assert.assertTrue(result.size() == 0);
	}

}
