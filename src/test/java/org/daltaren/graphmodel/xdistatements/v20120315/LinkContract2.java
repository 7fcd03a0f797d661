/*
 * Builds a graph around =!1111 with numbered children $!1 and $!2 aliased by +home and +work, an
 * +age literal, a $do context under $!2, and the pair @example.co and @!4444, and compares it with
 * expectedXdiStatementList. createGraph serves testExtraction; the other two tests pass only the
 * class to the inherited checks.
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

public class LinkContract2 extends BaseTestCase {

    /**
     * Twenty-one statements: eleven from contextual arcs, one from the literal arc and nine from
     * relational arcs, each matching one attach call in createGraph.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList() { 
        return Utils.convert(new String[]{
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
                "=!1111$!2/()/$do",
                "(=!1111)/$is/()",
                "=abc/$is/=!1111",
                "@example.co/$is/@!4444",
                "=!1111+home/$is/=!1111$!1",
                "=!1111+work/$is/=!1111$!2",
                "=!1111+age/!/(data:,33)",
                "=!1111$!2/($)/=!1111+age",
                "@!4444/+president/=!1111$!2",
                "=!1111$!2$do/$get/=!1111$!2",
                "=!1111$!2$do/$is$do/@!4444"
                });
    }

    private RootNode createGraph() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode _example = TUtils.BUILDER.createContextNode();
        ContextNode _4444 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_2 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_home = TUtils.BUILDER.createContextNode();
        ContextNode _1111_work = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age = TUtils.BUILDER.createContextNode();
        ContextNode _1111_2_do = TUtils.BUILDER.createContextNode();

        LiteralNode literalNode = TUtils.BUILDER.createLiteralNode("33");

        TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(graph, _example, "@example.co");
        TUtils.BUILDER.attachContextualArc(graph, _4444, "@!4444");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_1, "$!1");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_2, "$!2");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_home, "+home");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_work, "+work");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_age, "+age");
        // $do sits under $!2, so its address is "=!1111$!2$do", and that address is the subject of
        // both relational arcs that start from it.
        TUtils.BUILDER.attachContextualArc(_1111_2, _1111_2_do, "$do");

        // The literal "33" on +age gives "=!1111+age/!/(data:,33)".
        TUtils.BUILDER.attachLiteralArc(_1111_age, literalNode);

        TUtils.BUILDER.attachRelationalArc(remoteRoot, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_home, _1111_1, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_work, _1111_2, "$is");
        // The label "($)" is used as the predicate as written and appears unchanged in
        // "=!1111$!2/($)/=!1111+age".
        TUtils.BUILDER.attachRelationalArc(_1111_2, _1111_age, "($)");
        // $get and $is$do both start from the $do node: $get points at its own parent $!2, and
        // $is$do points at @!4444.
        TUtils.BUILDER.attachRelationalArc(_1111_2_do, _1111_2, "$get");
        TUtils.BUILDER.attachRelationalArc(_1111_2_do, _4444, "$is$do");
        // @!4444 points back at $!2, so @!4444 is an object at 362 and a subject here.
        TUtils.BUILDER.attachRelationalArc(_4444, _1111_2, "+president");
        // Ties @example.co to @!4444 in the same way =abc is tied to =!1111.
        TUtils.BUILDER.attachRelationalArc(_example, _4444, "$is");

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
