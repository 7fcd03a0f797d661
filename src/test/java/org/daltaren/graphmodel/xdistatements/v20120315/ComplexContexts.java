/*
 * Builds by hand a graph for =!1111 whose +passport context holds two numbered instances with
 * literal fields, +ca and +nz synonyms, and $d and $v subcontexts, and compares it with a fixed
 * statement list. expectedXdiStatementList turns the statement strings into XdiStatement objects
 * with Utils.convert. createGraph builds the matching node tree through TUtils.BUILDER, and
 * testExtraction passes that graph and this class to the inherited check. The other two tests pass
 * only the class, so createGraph serves testExtraction alone.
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

public class ComplexContexts extends BaseTestCase {

    /**
     * Each string reads subject/predicate/object, with "()" for the root: a contextual arc gives
     * "parent/()/label", a relational arc gives "source/label/target" and a literal arc gives
     * "context/!/(data:,value)". A node's address is the chain of contextual labels from the root,
     * so the node reached by =!1111, +passport, $!2 and +expires appears as
     * "=!1111+passport$!2+expires". An arc added to or dropped from createGraph needs its string
     * added or dropped here too, and the reverse.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList() { 
        return Utils.convert(new String[]{
                "()/()/(=!1111)",
                "()/()/=abc",
                "()/()/=!1111",
                "=!1111/()/+passport",
                "=!1111+passport/()/$!1",
                "=!1111+passport/()/$!2",
                "=!1111+passport/()/+ca",
                "=!1111+passport/()/+nz",
                "=!1111+passport/()/$d",
                "=!1111+passport/()/$v",
                "=!1111+passport$!1/()/+country",
                "=!1111+passport$!1/()/+num",
                "=!1111+passport$!1/()/+expires",
                "=!1111+passport$!2/()/+country",
                "=!1111+passport$!2/()/+num",
                "=!1111+passport$!2/()/+expires",
                "=!1111+passport$!2/()/$d",
                "=!1111+passport$!2/()/$v",
                "=!1111+passport$!2+expires/()/$d",
                "=!1111+passport$!2+expires/()/$v",
                "(=!1111)/$is/()",
                "=abc/$is/=!1111",
                "=!1111+passport+ca/$is/=!1111+passport$!1",
                "=!1111+passport+nz/$is/=!1111+passport$!2",
                "=!1111+passport$!1+country/!/(data:,Canada)",
                "=!1111+passport$!1+num/!/(data:,987654321)",
                "=!1111+passport$!1+expires/!/(data:,2005-01-01T00:00:00Z)",
                "=!1111+passport$!2+country/!/(data:,New%20Zealand)",
                "=!1111+passport$!2+num/!/(data:,123456789)",
                "=!1111+passport$!2+expires/!/(data:,2010-10-01T00:00:00Z)"
                });
    }

    /**
     * Every node is created without a label and joined afterwards, so each node gets its address
     * only from the contextual arc that attaches it.
     */
    private RootNode createGraph() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        RemoteRootNode remoteNode = TUtils.BUILDER.createRemoteRootNode();

        ContextNode abc = TUtils.BUILDER.createContextNode();

        ContextNode _1111 = TUtils.BUILDER.createContextNode();

        ContextNode _1111_passport = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_ca = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_nz = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_v = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_1_country = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_1_num = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_1_expires = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_country = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_num = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_expires = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_v = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_expires_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport_2_expires_v = TUtils.BUILDER.createContextNode();

        // Literal values are given in exactly the form they take after "data:," in the expected
        // list, "New%20Zealand" included.
        LiteralNode _1_country = TUtils.BUILDER.createLiteralNode("Canada");
        LiteralNode _1_num = TUtils.BUILDER.createLiteralNode("987654321");
        LiteralNode _1_expires = TUtils.BUILDER.createLiteralNode("2005-01-01T00:00:00Z");

        LiteralNode _2_country = TUtils.BUILDER.createLiteralNode("New%20Zealand");
        LiteralNode _2_num = TUtils.BUILDER.createLiteralNode("123456789");
        LiteralNode _2_expires = TUtils.BUILDER.createLiteralNode("2010-10-01T00:00:00Z");

        // connections

        TUtils.BUILDER.attachContextualArc(graph, remoteNode, "(=!1111)");
        // Each contextual arc hangs a child below a parent; children of the root yield
        // "()/()/label" statements, as the remote root's "(=!1111)" arc does.
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_passport, "+passport");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_1, "$!1");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_2, "$!2");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_ca, "+ca");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_nz, "+nz");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_d, "$d");
        TUtils.BUILDER.attachContextualArc(_1111_passport, _1111_passport_v, "$v");
        TUtils.BUILDER.attachContextualArc(_1111_passport_1, _1111_passport_1_country, "+country");
        TUtils.BUILDER.attachContextualArc(_1111_passport_1, _1111_passport_1_num, "+num");
        TUtils.BUILDER.attachContextualArc(_1111_passport_1, _1111_passport_1_expires, "+expires");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2, _1111_passport_2_country, "+country");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2, _1111_passport_2_num, "+num");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2, _1111_passport_2_expires, "+expires");
        // The labels $d and $v recur under $!2 and again under $!2+expires, so they give distinct
        // addresses such as "=!1111+passport$!2$d" and "=!1111+passport$!2+expires$d".
        TUtils.BUILDER.attachContextualArc(_1111_passport_2, _1111_passport_2_d, "$d");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2, _1111_passport_2_v, "$v");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2_expires, _1111_passport_2_expires_d, "$d");
        TUtils.BUILDER.attachContextualArc(_1111_passport_2_expires, _1111_passport_2_expires_v, "$v");

        // Each literal arc gives one statement, e.g. _1111_passport_1_country with "Canada" gives
        // "=!1111+passport$!1+country/!/(data:,Canada)"; the $d and $v nodes get no literal.
        TUtils.BUILDER.attachLiteralArc(_1111_passport_1_country, _1_country);
        TUtils.BUILDER.attachLiteralArc(_1111_passport_1_num, _1_num);
        TUtils.BUILDER.attachLiteralArc(_1111_passport_1_expires, _1_expires);
        TUtils.BUILDER.attachLiteralArc(_1111_passport_2_country, _2_country);
        TUtils.BUILDER.attachLiteralArc(_1111_passport_2_num, _2_num);
        TUtils.BUILDER.attachLiteralArc(_1111_passport_2_expires, _2_expires);

        // The remote root points back at the root, which is written "()", so this arc gives
        // "(=!1111)/$is/()".
        TUtils.BUILDER.attachRelationalArc(remoteNode, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        // The synonyms +ca and +nz point at the numbered instances $!1 and $!2, and each statement
        // carries the full addresses of both ends.
        TUtils.BUILDER.attachRelationalArc(_1111_passport_ca, _1111_passport_1, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_passport_nz, _1111_passport_2, "$is");

        return graph;
    }

    /**
     * The only test that uses createGraph.
     */
    public void testExtraction() {

        RootNode graph = this.createGraph();

        this.testXdiStatementsExtraction(graph, this.getClass());
    }

    public void testGraphCreationAndExtraction() {
        this.testGraphCreationAndExtraction(this.getClass());
    }

    /**
     * Declares json-simple's checked ParseException because the inherited testJson it calls can
     * throw it.
     */
    public void testJson() throws ParseException {
        this.testJson(this.getClass());
    }
}
