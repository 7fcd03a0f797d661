/*
 * Builds =!1111+age with a literal value, a $d child holding a literal timestamp, and a $v child
 * with versions $!1 and $!2, then compares the graph with expectedXdiStatementList. Version $!1
 * carries its own literal and its own $d. Version $!2 is tied by $is back to +age, and $v points
 * through a relational $v arc at a fake root-level node labelled $!2. createGraph serves
 * testExtraction only.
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

public class LiteralContextAndVersioning extends BaseTestCase {

    /**
     * Seventeen statements: nine from contextual arcs, four from literal arcs and four from
     * relational arcs, with nothing from the fake arc.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList() { 
        return Utils.convert(new String[]{
                "()/()/(=!1111)",
                "()/()/=abc",
                "()/()/=!1111",
                "=!1111/()/+age",
                "=!1111+age/()/$d",
                "=!1111+age/()/$v",
                "=!1111+age$v/()/$!1",
                "=!1111+age$v/()/$!2",
                "=!1111+age$v$!1/()/$d",
                "(=!1111)/$is/()",
                "=abc/$is/=!1111",
                "=!1111+age/!/(data:,33)",
                "=!1111+age$d/!/(data:,2010-10-10T11:12:13Z)",
                "=!1111+age$v/$v/$!2",
                "=!1111+age$v$!1/!/(data:,32)",
                "=!1111+age$v$!1$d/!/(data:,2010-09-09T10:11:12Z)",
                "=!1111+age$v$!2/$is/=!1111+age"
                });
    }

    private RootNode createGraph() {

        RootNode graph = TUtils.BUILDER.createRootNode();

        RemoteRootNode remoteRoot = TUtils.BUILDER.createRemoteRootNode();
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age_v = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age_v_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age_v_2 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_age_v_1_d = TUtils.BUILDER.createContextNode();
        // _1111_age_ holds "33" and is hung on _1111_age, giving "=!1111+age/!/(data:,33)".
        LiteralNode _1111_age_ = TUtils.BUILDER.createLiteralNode("33");
        LiteralNode _1111_age_d_ = TUtils.BUILDER.createLiteralNode("2010-10-10T11:12:13Z");
        LiteralNode _1111_age_v_1_ = TUtils.BUILDER.createLiteralNode("32");
        LiteralNode _1111_age_v_1_d_ = TUtils.BUILDER.createLiteralNode("2010-09-09T10:11:12Z");

        TUtils.BUILDER.attachContextualArc(graph, remoteRoot, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_age, "+age");
        TUtils.BUILDER.attachContextualArc(_1111_age, _1111_age_d, "$d");
        TUtils.BUILDER.attachContextualArc(_1111_age, _1111_age_v, "$v");
        TUtils.BUILDER.attachContextualArc(_1111_age_v, _1111_age_v_1, "$!1");
        TUtils.BUILDER.attachContextualArc(_1111_age_v, _1111_age_v_2, "$!2");
        TUtils.BUILDER.attachContextualArc(_1111_age_v_1, _1111_age_v_1_d, "$d");

        // Only +age, its $d, version $!1 and that version's $d get literals; $v and version $!2
        // have none.
        TUtils.BUILDER.attachLiteralArc(_1111_age, _1111_age_);
        TUtils.BUILDER.attachLiteralArc(_1111_age_d, _1111_age_d_);
        TUtils.BUILDER.attachLiteralArc(_1111_age_v_1, _1111_age_v_1_);
        TUtils.BUILDER.attachLiteralArc(_1111_age_v_1_d, _1111_age_v_1_d_);

        TUtils.BUILDER.attachRelationalArc(remoteRoot, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        // Version $!2 has no literal of its own; its $is arc points at +age, giving
        // "=!1111+age$v$!2/$is/=!1111+age".
        TUtils.BUILDER.attachRelationalArc(_1111_age_v_2, _1111_age, "$is");
        // The object "$!2" is no node of this graph; as the builder does for such an object, a
        // fake node bound to the root by a fake arc stands for it and is not extracted.
        ContextNode _2 = TUtils.BUILDER.createContextNode();
        _2.setFake(true);
        // Both the node and the arc returned here are flagged fake, which is why the list has no
        // "()/()/$!2" statement.
        TUtils.BUILDER.attachContextualArc(graph, _2, "$!2").setFake(true);
        // The object is the fake node, whose address is just "$!2" off the root, so the statement
        // is "=!1111+age$v/$v/$!2" and not one ending in "=!1111+age$v$!2", the real version node.
        TUtils.BUILDER.attachRelationalArc(_1111_age_v, _2, "$v");

        return graph;
    }

    /**
     * The only test that uses createGraph; the other two pass just this class.
     */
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
