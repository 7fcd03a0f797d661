/*
 * Builds a graph in which the name =abc, and the +home and +household contexts nested under the
 * number =!0999.a7b2.25fd.c609, are tied by $is arcs to that number or to its $!1 child, and
 * compares it with the statements from expectedXdiStatementList. createGraph supplies the graph
 * for testExtraction only; the other two tests pass just this class to the inherited checks.
 */
package org.daltaren.graphmodel.xdistatements.v20120315;

import java.util.List;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class INamesINumbersSynonyms extends BaseTestCase {

    /**
     * Ten statements: six from contextual arcs, written "parent/()/label" with "()" for the root,
     * and four from $is relational arcs, written with the full address of each end.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList() { 
        return Utils.convert(new String[]{
                "()/()/(=!0999.a7b2.25fd.c609)",
                "()/()/=abc",
                "()/()/=!0999.a7b2.25fd.c609",
                "=!0999.a7b2.25fd.c609/()/+home",
                "=!0999.a7b2.25fd.c609/()/+household",
                "=!0999.a7b2.25fd.c609/()/$!1",
                "(=!0999.a7b2.25fd.c609)/$is/()",
                "=abc/$is/=!0999.a7b2.25fd.c609",
                "=!0999.a7b2.25fd.c609+home/$is/=!0999.a7b2.25fd.c609$!1",
                "=!0999.a7b2.25fd.c609+household/$is/=!0999.a7b2.25fd.c609$!1"
                });
    }

    private RootNode createGraph() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        ContextNode inumRoot = TUtils.BUILDER.createContextNode();

        ContextNode iname = TUtils.BUILDER.createContextNode();

        ContextNode inum = TUtils.BUILDER.createContextNode();
        ContextNode inum_home = TUtils.BUILDER.createContextNode();
        ContextNode inum_household = TUtils.BUILDER.createContextNode();
        ContextNode inum_household_1 = TUtils.BUILDER.createContextNode();

        TUtils.BUILDER.attachContextualArc(graph, inumRoot, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, iname, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, inum, "=!0999.a7b2.25fd.c609");
        TUtils.BUILDER.attachContextualArc(inum, inum_home, "+home");
        TUtils.BUILDER.attachContextualArc(inum, inum_household, "+household");
        // This $!1 node hangs directly off the number, not off +household, so its address is
        // "=!0999.a7b2.25fd.c609$!1".
        TUtils.BUILDER.attachContextualArc(inum, inum_household_1, "$!1");

        TUtils.BUILDER.attachRelationalArc(inumRoot, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(iname, inum, "$is");
        // Both +home and +household point at the same $!1 node, giving two $is statements that
        // share one object.
        TUtils.BUILDER.attachRelationalArc(inum_home, inum_household_1, "$is");
        TUtils.BUILDER.attachRelationalArc(inum_household, inum_household_1, "$is");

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
