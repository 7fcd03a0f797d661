/*
 * Builds a graph from root-level statements and counts how many contextual arcs from the root lead
 * to remote root nodes.
 */
package org.daltaren.graphmodel.parse;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.api.RemoteRootNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class BuildGraphWithRemoteNode {


	@Test
	public void test() {
		
		// Each statement hangs one contextual arc off the root, with the target written in a
		// different form.
		List<XdiStatement> list = Utils.convert(new String[]{
			"()/()/(=!0111.7af3.65d5.8cb7)",
			"()/()/(@!0111.db4a.e317.7a12)",
			"()/()/=(!0222.e3f2.76cb.904a)",
			"()/()/$uri"});
		
		RootNode graph = TUtils.BUILDER.createGraph(list);
		Assert.assertTrue(graph != null);

		int remoteRoot = 0;
		for (XdiArc arc : graph.getContextualArcList()) {
			if (arc.getTarget() instanceof RemoteRootNode) {
				remoteRoot++;
			}
		}
		// Of the four targets, exactly two must become RemoteRootNode instances.
		Assert.assertTrue(remoteRoot == 2);
	}	
}
