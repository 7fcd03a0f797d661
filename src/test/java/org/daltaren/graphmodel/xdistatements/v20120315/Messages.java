/*
 * Models a message between two contexts and checks the graph against nineteen expected statement
 * strings. createGraph creates the nodes and nests them with contextual arcs. It then gives the
 * "$d" context a literal date and links contexts with relational arcs. expectedXdiStatementList
 * holds one string per arc, and testExtraction passes the built graph to the base class's check.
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

public class Messages extends BaseTestCase {

	@Override
	protected List<XdiStatement> expectedXdiStatementList() { return Utils.convert(new String[] {
			"()/()/(=!1111)",
			"()/()/=!1111",
			"()/()/(=!2222)",
			"()/()/=!2222",
			"=!2222/()/$!1",
			"=!2222$!1/()/$do",
			"=!1111/()/$msg",
			"=!1111$msg/()/$!1234",
			"=!1111$msg$!1234/()/$d",
			"=!1111$msg$!1234/()/$do",
			"(=!1111)/()/(!3)",
			"(=!1111)(!3)/$is/()",
			"(=!1111)(!3)/$add/=!1111$msg$!1234",
			"=!2222$!1$do/$get/=!2222$!1",
			"=!2222$!1$do/$is$do/=!1111",
			"=!1111$msg$!1234/$is()/(=!2222)",
			"=!1111$msg$!1234$d/!/(data:,2010-12-22T22:22:22Z)",
			"=!1111$msg$!1234$do/$do/=!2222$!1$do",
			"=!1111$msg$!1234$do/$get/=!2222$!1"
	});}

	private RootNode createGraph() {

		RootNode graph = TUtils.BUILDER.createRootNode();

		RemoteRootNode remote_1111 = TUtils.BUILDER.createRemoteRootNode();
		// This remote root is nested inside remote_1111 rather than under the root, so its
		// statements have the subject "(=!1111)(!3)".
		RemoteRootNode remote_1111_3 = TUtils.BUILDER.createRemoteRootNode();
		RemoteRootNode remote_2222 = TUtils.BUILDER.createRemoteRootNode();
		ContextNode _1111 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_msg = TUtils.BUILDER.createContextNode();
		ContextNode _1111_msg_1234 = TUtils.BUILDER.createContextNode();
		ContextNode _1111_msg_1234_d = TUtils.BUILDER.createContextNode();
		ContextNode _1111_msg_1234_do = TUtils.BUILDER.createContextNode();
		ContextNode _2222 = TUtils.BUILDER.createContextNode();
		ContextNode _2222_1 = TUtils.BUILDER.createContextNode();
		ContextNode _2222_1_do = TUtils.BUILDER.createContextNode();
		LiteralNode _1111_msg_1234_d_ = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

		TUtils.BUILDER.attachContextualArc(graph, remote_1111, "(=!1111)");
		TUtils.BUILDER.attachContextualArc(graph, remote_2222, "(=!2222)");
		TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
		TUtils.BUILDER.attachContextualArc(graph, _2222, "=!2222");
		TUtils.BUILDER.attachContextualArc(remote_1111, remote_1111_3, "(!3)");
		TUtils.BUILDER.attachContextualArc(_1111, _1111_msg, "$msg");
		TUtils.BUILDER.attachContextualArc(_1111_msg, _1111_msg_1234, "$!1234");
		TUtils.BUILDER.attachContextualArc(_1111_msg_1234, _1111_msg_1234_d, "$d");
		TUtils.BUILDER.attachContextualArc(_1111_msg_1234, _1111_msg_1234_do, "$do");
		TUtils.BUILDER.attachContextualArc(_2222, _2222_1, "$!1");
		TUtils.BUILDER.attachContextualArc(_2222_1, _2222_1_do, "$do");
		// The literal's subject is the full context path, so it is expected as
		// "=!1111$msg$!1234$d/!/(data:,2010-12-22T22:22:22Z)".
		TUtils.BUILDER.attachLiteralArc(_1111_msg_1234_d, _1111_msg_1234_d_);
		// A relational arc's object is written as the target's full path. The root gives "()",
		// _1111_msg_1234 gives "=!1111$msg$!1234", and remote_2222 gives "(=!2222)".
		TUtils.BUILDER.attachRelationalArc(remote_1111_3, graph, "$is");
		TUtils.BUILDER.attachRelationalArc(remote_1111_3, _1111_msg_1234, "$add");
		TUtils.BUILDER.attachRelationalArc(_1111_msg_1234, remote_2222, "$is()");
		// Predicates can be compound labels such as "$is$do" or "$is()". They are passed as given
		// and appear unchanged in the middle slot of the expected strings.
		TUtils.BUILDER.attachRelationalArc(_2222_1_do, _1111, "$is$do");
		TUtils.BUILDER.attachRelationalArc(_2222_1_do, _2222_1, "$get");
		// _2222_1 is the target of two "$get" arcs from different sources. These yield two
		// distinct statements because their subjects differ.
		TUtils.BUILDER.attachRelationalArc(_1111_msg_1234_do, _2222_1, "$get");
		TUtils.BUILDER.attachRelationalArc(_1111_msg_1234_do, _2222_1_do, "$do");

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
