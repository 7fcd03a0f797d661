/*
 * Builds a graph from statements that refer to nodes no statement defines. It checks that the
 * builder marks both the arcs to those nodes and the nodes themselves as fake.
 */
package org.daltaren.graphmodel.parse;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class BuildGraphWithFakeNodes {


	@Test
	public void test() {
		List<XdiStatement> list = Utils.convert(new String[]{
				"@mustardseed*person*erik/()/$do",
				"@mustardseed*person*erik/()/*showcase",
				"@mustardseed*person*erik$do/$get/@mustardseed*person*erik",
				"@mustardseed*person*erik$do/$add/@mustardseed*person*erik",
				"@mustardseed*person*erik$do/$is$do/@!1111!0000!D4E7",
				"@mustardseed*person*erik$do/$is$do/@!1111"});
		
		// createGraphWithFakeNodes is used, so targets such as @!1111 that appear only as objects
		// get placeholder nodes.
		RootNode graph = TUtils.BUILDER.createGraphWithFakeNodes(list);
		Assert.assertTrue(graph != null);
		// Every top-level contextual arc must be fake, since no statement starts at the root.
		for (XdiArc arc : graph.getContextualArcList()) {
			Assert.assertTrue(arc.isFake());
			assertFakeNode(arc, "@!1111!0000!D4E7");
			assertFakeNode(arc, "@!1111");
		}
	}
		
	/**
	 * Asserts only when the arc's target XRI matches; arcs to other targets are not checked.
	 */
	private void assertFakeNode(XdiArc p_arc, String p_xri) {
		if (p_arc.getTarget().getXri().asString().equals(p_xri)) {
			Assert.assertTrue(p_arc.isFake() && p_arc.getTarget().isFake());
		}
	}
}
