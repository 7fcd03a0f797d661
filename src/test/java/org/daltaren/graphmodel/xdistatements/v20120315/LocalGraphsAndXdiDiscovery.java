/*
 * Builds a graph where the root holds three remote roots and a "$uri" context with two literal
 * URIs, then checks it against a fixed list of statement strings. createGraph attaches fifteen
 * arcs, and expectedXdiStatementList has one string for each. testExtraction hands the built graph
 * to the base class's extraction check. testGraphCreationAndExtraction and testJson pass only the
 * class, so testExtraction is the only caller of createGraph.
 */
package org.daltaren.graphmodel.xdistatements.v20120315;

import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RemoteRootNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class LocalGraphsAndXdiDiscovery extends BaseTestCase {

	/**
	 * Each string is subject/predicate/object, with "()" standing for the root. A contextual arc
	 * has the predicate "()", and a literal arc has the predicate "!" and a "(data:,...)" object.
	 * A subject is the chain of arc labels from the root, so remoteRoot2 → "$uri" → "$!1" gives
	 * "(@!0111.db4a.e317.7a12)$uri$!1".
	 */
	@Override
	protected List<XdiStatement> expectedXdiStatementList() { return Utils.convert(new String[]{
			"()/()/(=!0111.7af3.65d5.8cb7)",
			"()/()/(@!0111.db4a.e317.7a12)",
			"()/()/(=!0222.e3f2.76cb.904a)",
			"()/()/$uri",
			"$uri/()/$!1",
			"$uri/()/$!2",
			"(@!0111.db4a.e317.7a12)/()/$uri",
			"(@!0111.db4a.e317.7a12)$uri/()/$!1",
			"(=!0222.e3f2.76cb.904a)/()/$uri",
			"(=!0222.e3f2.76cb.904a)$uri/()/$!1",
			"(=!0111.7af3.65d5.8cb7)/$is/()",
			"$uri$!1/!/(data:,http://xdi.example.com/(=!0111.7af3.65d5.8cb7))",
			"$uri$!2/!/(data:,http://xdi2.example.com/(=!0111.7af3.65d5.8cb7))",
			"(@!0111.db4a.e317.7a12)$uri$!1/!/(data:,http://xdi.example.com/(@!0111.db4a.e317.7a12))",
			"(=!0222.e3f2.76cb.904a)$uri$!1/!/(data:,http://xdi.example.com/(=!0222.e3f2.76cb.904a))"
	});}

	private RootNode createGraph() {

		RootNode graph = TUtils.BUILDER.createRootNode();

		// All nodes are created detached, and the attach calls below put them in place. Each
		// variable is named after the path it ends up at.
		RemoteRootNode remoteRoot1 = TUtils.BUILDER.createRemoteRootNode();
		RemoteRootNode remoteRoot2 = TUtils.BUILDER.createRemoteRootNode();
		RemoteRootNode remoteRoot3 = TUtils.BUILDER.createRemoteRootNode();
		ContextNode uri = TUtils.BUILDER.createContextNode();
		ContextNode uri1 = TUtils.BUILDER.createContextNode();
		ContextNode uri2 = TUtils.BUILDER.createContextNode();
		ContextNode remoteRoot2_uri = TUtils.BUILDER.createContextNode();
		ContextNode remoteRoot2_uri_1 = TUtils.BUILDER.createContextNode();
		ContextNode remoteRoot3_uri = TUtils.BUILDER.createContextNode();
		ContextNode remoteRoot3_uri_1 = TUtils.BUILDER.createContextNode();
		LiteralNode uri1_1 = TUtils.BUILDER.createLiteralNode("http://xdi.example.com/(=!0111.7af3.65d5.8cb7)");
		LiteralNode uri2_1 = TUtils.BUILDER.createLiteralNode("http://xdi2.example.com/(=!0111.7af3.65d5.8cb7)");
		LiteralNode remoteRoot2_uri_1_ = TUtils.BUILDER.createLiteralNode("http://xdi.example.com/(@!0111.db4a.e317.7a12)");
		LiteralNode remoteRoot3_uri_1_ = TUtils.BUILDER.createLiteralNode("http://xdi.example.com/(=!0222.e3f2.76cb.904a)");

		// The three remote roots and the local "$uri" context share the root as parent. "$!1" then
		// recurs under separate parents, and the expected list tells these apart by their full
		// subject paths.
		TUtils.BUILDER.attachContextualArc(graph, remoteRoot1, "(=!0111.7af3.65d5.8cb7)");
		TUtils.BUILDER.attachContextualArc(graph, remoteRoot2, "(@!0111.db4a.e317.7a12)");
		TUtils.BUILDER.attachContextualArc(graph, remoteRoot3, "(=!0222.e3f2.76cb.904a)");
		TUtils.BUILDER.attachContextualArc(graph, uri, "$uri");
		TUtils.BUILDER.attachContextualArc(uri, uri1, "$!1");
		TUtils.BUILDER.attachContextualArc(uri, uri2, "$!2");
		TUtils.BUILDER.attachContextualArc(remoteRoot2, remoteRoot2_uri, "$uri");
		TUtils.BUILDER.attachContextualArc(remoteRoot2_uri, remoteRoot2_uri_1, "$!1");
		TUtils.BUILDER.attachContextualArc(remoteRoot3, remoteRoot3_uri, "$uri");
		TUtils.BUILDER.attachContextualArc(remoteRoot3_uri, remoteRoot3_uri_1, "$!1");
		TUtils.BUILDER.attachLiteralArc(uri1, uri1_1);
		TUtils.BUILDER.attachLiteralArc(uri2, uri2_1);
		TUtils.BUILDER.attachLiteralArc(remoteRoot2_uri_1, remoteRoot2_uri_1_);
		TUtils.BUILDER.attachLiteralArc(remoteRoot3_uri_1, remoteRoot3_uri_1_);
		// The only relational arc points back at the root, which is why its expected object is
		// "()" in "(=!0111.7af3.65d5.8cb7)/$is/()".
		TUtils.BUILDER.attachRelationalArc(remoteRoot1, graph, "$is");

		return graph;
	}

	public void testExtraction() {

		testXdiStatementsExtraction(createGraph(), this.getClass());
	}

	public void testGraphCreationAndExtraction() {

		testGraphCreationAndExtraction(this.getClass());
	}

	public void testJson() throws ParseException {

		testJson(this.getClass());
	}
}
