/*
 * Builds a graph in which contexts under the root are tied to each other by relational arcs, and
 * checks it against eighteen expected strings. The ten contextual arcs, one literal arc and seven
 * relational arcs each map to one entry of expectedXdiStatementList. testExtraction runs the base
 * check on the graph from createGraph.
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

public class PersonasAndRoles extends BaseTestCase {

	/**
	 * Contextual arcs from the root are expected as "()/()/label". Those under _1111 carry its
	 * label as subject, as in "=!1111/()/+age".
	 */
	@Override
	protected List<XdiStatement> expectedXdiStatementList() { return Utils.convert(new String[]{
			"()/()/(=!1111)",
			"()/()/=abc",
			"()/()/=!1111",
			"()/()/@example.co",
			"()/()/@!4444",
			"=!1111/()/$!1",
			"=!1111/()/$!2",
			"=!1111/()/+home",
			"=!1111/()/+work",
			"=!1111/()/+age",
			"(=!1111)/$is/()",
			"=abc/$is/=!1111",
			"@example.co/$is/@!4444",
			"=!1111+home/$is/=!1111$!1",
			"=!1111+work/$is/=!1111$!2",
			"=!1111+age/!/(data:,33)",
			"=!1111$!2/($)/=!1111+age",
			"@!4444/+president/=!1111$!2"
	});}

	private RootNode createGraph() {

		RootNode graph = TUtils.BUILDER.createRootNode();

		RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
		ContextNode abc = TUtils.BUILDER.createContextNode();
		ContextNode _1111 = TUtils.BUILDER.createContextNode();
		ContextNode example = TUtils.BUILDER.createContextNode();
		ContextNode _4444 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_1 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_home = TUtils.BUILDER.createContextNode();
		ContextNode _1111_work = TUtils.BUILDER.createContextNode();
		ContextNode _1111_age = TUtils.BUILDER.createContextNode();
		LiteralNode ageLit = TUtils.BUILDER.createLiteralNode("33");

		TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!1111)");
		TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
		TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
		TUtils.BUILDER.attachContextualArc(graph, example, "@example.co");
		TUtils.BUILDER.attachContextualArc(graph, _4444, "@!4444");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_1, "$!1");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_2, "$!2");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_home, "+home");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_work, "+work");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_age, "+age");
		// The literal "33" is expected as "=!1111+age/!/(data:,33)", its subject being the path
		// root → "=!1111" → "+age".
		TUtils.BUILDER.attachLiteralArc(_1111_age, ageLit);
		TUtils.BUILDER.attachRelationalArc(remoteRoot, graph, "$is");
		// The "$is" arcs link one context to another; for example, abc to _1111 yields
		// "=abc/$is/=!1111". The remote root's "$is" arc to the root yields "(=!1111)/$is/()".
		TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
		TUtils.BUILDER.attachRelationalArc(_1111_home, _1111_1, "$is");
		TUtils.BUILDER.attachRelationalArc(_1111_work, _1111_2, "$is");
		TUtils.BUILDER.attachRelationalArc(example, _4444, "$is");
		// A relational arc may end at a context that also holds a literal, as "($)" points at
		// _1111_age. "+president" runs from _4444 to _1111_2, giving
		// "@!4444/+president/=!1111$!2".
		TUtils.BUILDER.attachRelationalArc(_1111_2, _1111_age, "($)");
		TUtils.BUILDER.attachRelationalArc(_4444, _1111_2, "+president");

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
