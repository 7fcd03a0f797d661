/*
 * Builds a nested tree under "=!1111$!2$do$if" and checks it against seventeen expected strings.
 * Its "$and" branch holds a direct leaf plus "$or" and "$not" sub-branches, and each leaf ends in
 * a literal. createGraph makes twelve contextual arcs, four literal arcs and one relational arc,
 * and expectedXdiStatementList has one string for each. testExtraction passes the built graph to
 * the base check, while the other two tests pass only the class.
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

public class PolicyExpression extends BaseTestCase {

	/**
	 * The remote root's "$is" relation to the root is written "(=!1111)/$is/()", as in the other
	 * fixtures.
	 */
	@Override
	protected List<XdiStatement> expectedXdiStatementList() { return Utils.convert(new String[]{
			"()/()/(=!1111)",
			"()/()/=!1111",
			"=!1111/()/$!2",
			"=!1111$!2/()/$do",
			"=!1111$!2$do/()/$if",
			"=!1111$!2$do$if/()/$and",
			"=!1111$!2$do$if$and/()/$!1",
			"=!1111$!2$do$if$and/()/$or",
			"=!1111$!2$do$if$and/()/$not",
			"=!1111$!2$do$if$and$or/()/$!1",
			"=!1111$!2$do$if$and$or/()/$!2",
			"=!1111$!2$do$if$and$not/()/$!1",
			"(=!1111)/$is/()",
			"=!1111$!2$do$if$and$!1/!/(data:,{policy})",
			"=!1111$!2$do$if$and$or$!1/!/(data:,{policy})",
			"=!1111$!2$do$if$and$or$!2/!/(data:,{policy})",
			"=!1111$!2$do$if$and$not$!1/!/(data:,{policy})"
	});}

	private RootNode createGraph() {

		RootNode graph = TUtils.BUILDER.createRootNode();

		// Every context node is declared before any arc is attached, so the attach calls below
		// alone define the tree's shape. The variable names mirror the resulting paths.
		RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
		ContextNode _1111 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_1 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_or = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_not = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_or_1 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_or_2 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_2_do_if_and_not_1 = TUtils.BUILDER.createContextNode();
		// Four separate literal nodes are created even though all of them hold "{policy}". Each is
		// attached to its own leaf context, so the four expected literal statements differ only in
		// their subject paths.
		LiteralNode _1111_2_do_if_and_1_ = TUtils.BUILDER.createLiteralNode("{policy}");
		LiteralNode _1111_2_do_if_and_or_1_ = TUtils.BUILDER.createLiteralNode("{policy}");
		LiteralNode _1111_2_do_if_and_or_2_ = TUtils.BUILDER.createLiteralNode("{policy}");
		LiteralNode _1111_2_do_if_and_not_1_ = TUtils.BUILDER.createLiteralNode("{policy}");

		TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!1111)");
		TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_2, "$!2");
		TUtils.BUILDER.attachContextualArc(_1111_2, _1111_2_do, "$do");
		TUtils.BUILDER.attachContextualArc(_1111_2_do, _1111_2_do_if, "$if");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if, _1111_2_do_if_and, "$and");
		// The same label "$!1" appears under "$and", "$or" and "$not". The expected list tells
		// these apart by full path, e.g. "=!1111$!2$do$if$and$or$!1".
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and, _1111_2_do_if_and_1, "$!1");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and, _1111_2_do_if_and_or, "$or");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and, _1111_2_do_if_and_not, "$not");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and_or, _1111_2_do_if_and_or_1, "$!1");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and_or, _1111_2_do_if_and_or_2, "$!2");
		TUtils.BUILDER.attachContextualArc(_1111_2_do_if_and_not, _1111_2_do_if_and_not_1, "$!1");
		// Literal arcs attach only to the four innermost leaves. Intermediate contexts such as
		// "$and" and "$or" never get a literal of their own and appear in the expected list only
		// in "()" statements.
		TUtils.BUILDER.attachLiteralArc(_1111_2_do_if_and_1, _1111_2_do_if_and_1_);
		TUtils.BUILDER.attachLiteralArc(_1111_2_do_if_and_or_1, _1111_2_do_if_and_or_1_);
		TUtils.BUILDER.attachLiteralArc(_1111_2_do_if_and_or_2, _1111_2_do_if_and_or_2_);
		TUtils.BUILDER.attachLiteralArc(_1111_2_do_if_and_not_1, _1111_2_do_if_and_not_1_);
		TUtils.BUILDER.attachRelationalArc(remoteRoot, graph, "$is");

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
