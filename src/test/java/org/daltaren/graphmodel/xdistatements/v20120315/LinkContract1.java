/*
 * Builds a root with four children (a remote root, the name =abc, the number it resolves to and a
 * $do context) and compares it with the eight statements from expectedXdiStatementList.
 * createGraph feeds only testExtraction; the other tests pass just the class to the inherited
 * checks.
 */
package org.daltaren.graphmodel.xdistatements.v20120315;

import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.RemoteRootNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class LinkContract1 extends BaseTestCase {

    /**
     * Four "()/()/label" lines come from the four contextual arcs off the root, and the other four
     * come from the relational arcs.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList() { 
        return Utils.convert(new String[]{
                "()/()/(=!0999.a7b2.25fd.c609)",
                "()/()/=abc",
                "()/()/=!0999.a7b2.25fd.c609",
                "()/()/$do",
                "(=!0999.a7b2.25fd.c609)/$is/()",
                "=abc/$is/=!0999.a7b2.25fd.c609",
                "$do/$all/()",
                "$do/$is$do/=!0999.a7b2.25fd.c609"
                });
    }

    private RootNode createGraph() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _num = TUtils.BUILDER.createContextNode();
        ContextNode _do = TUtils.BUILDER.createContextNode();

        TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _num, "=!0999.a7b2.25fd.c609");
        TUtils.BUILDER.attachContextualArc(graph, _do, "$do");

        // This $is arc targets the root itself, so its object is written "()".
        TUtils.BUILDER.attachRelationalArc(remoteRoot, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _num, "$is");
        // The $do node carries two relational arcs: "$is$do" to the number, and "$all" back to the
        // root, which gives "$do/$all/()".
        TUtils.BUILDER.attachRelationalArc(_do, _num, "$is$do");
        TUtils.BUILDER.attachRelationalArc(_do, graph, "$all");

        return graph;
    }

    public void testExtraction() {

        RootNode graph = this.createGraph();

        this.testXdiStatementsExtraction(graph, this.getClass());
    }

    public void testGraphCreationAndExtraction() {
        this.testGraphCreationAndExtraction(this.getClass());
    }

    public void testJson() throws ParseException {
        this.testJson(this.getClass());
    }
}
