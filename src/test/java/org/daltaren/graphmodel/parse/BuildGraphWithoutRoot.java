/*
 * Builds graphs from statements whose subjects never appear as arcs from the root. It checks which
 * arcs the builder creates as fake fillers and which are real, and that extraction gives back only
 * the input statements.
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

public class BuildGraphWithoutRoot {


	@Test
	public void test() {
		
		List<XdiStatement> list = Utils.convert(new String[]{
			"@!1111!0000/()/!1",
			"@mustardseed*person/()/*bob",
			"@mustardseed*person*bob/$is/@!1111!0000!1"});
		
		RootNode graph = TUtils.BUILDER.createGraph(list);
		Assert.assertTrue(graph != null);
		// No statement starts at the root, so every root-level contextual arc must be a filler.
		for (XdiArc arc : graph.getContextualArcList()) {
			Assert.assertTrue(arc.isFake());
		}
		// The arc !1 under @!1111!0000 comes straight from the first statement, so it must be
		// real.
		XdiArc _1111_0000_1 = Utils.getArcByXri(Utils.targetContextualNode(graph, "@!1111!0000").getContextualArcList(), "!1");
		Assert.assertFalse(_1111_0000_1.isFake());		

		XdiArc _mustardseed_person_bob = Utils.getArcByXri(Utils.targetContextualNode(graph, "@mustardseed*person").getContextualArcList(), "*bob");
		Assert.assertFalse(_mustardseed_person_bob.isFake());		
		
		// The $is relation must point at the very node reached through @!1111!0000!1, checked with
		// equals against that target.
		XdiArc _is = Utils.getArcByXri(_mustardseed_person_bob.getTarget().getRelationalArcList(), "$is");
		Assert.assertTrue(! _is.isFake() && _is.getTarget().equals(_1111_0000_1.getTarget()));

		
		// Extracting statements and then removing the inputs must leave nothing, so fake arcs must
		// not produce extra statements.
		List<XdiStatement> extractedList = TUtils.EXTRACTOR.extractXdiStatementList(graph);
		extractedList.removeAll(list);
		Assert.assertTrue(extractedList.isEmpty());
	}
	

	
	@Test
	public void test_YuraM_example1() {
		List<XdiStatement> list = Utils.convert(new String[]{
			"@!2222!0000!1*linkcontracts/()/!1",
			"@!2222!0000!1/()/*linkcontracts",
			"@!2222!0000!1*linkcontracts!1$do/$is$do/@!2222!0000!1",
			"@!2222!0000!1*linkcontracts!1/()/$do",
			"@!2222!0000!1*linkcontracts!1$do/$all/@!2222!0000!1"});
		
		RootNode graph = TUtils.BUILDER.createGraph(list);
		
		// Every statement starts under @!2222!0000!1, so the root must end up with a single
		// contextual arc.
		Assert.assertTrue(graph.getContextualArcList().size() == 1);
	}		
}
