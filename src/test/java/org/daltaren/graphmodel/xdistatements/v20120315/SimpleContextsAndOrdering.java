/*
 * Builds a small XDI graph by hand and checks it against a fixed list of expected statements, each
 * written as subject/predicate/object. A contextual arc yields parent/()/label, a relational arc
 * yields subject/label/object, and a literal arc yields node/!/(data:,value); the root's own path
 * is (). The expected list is supplied by overriding a base-class hook, and each test hands this
 * class to a base-class helper.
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

public class SimpleContextsAndOrdering extends BaseTestCase{
    
    /**
     * Utils.convert turns each string into a statement. The groups run in this order: contextual
     * arcs, $is links, other relational arcs, then literals.
     */
    @Override
    protected List<XdiStatement> expectedXdiStatementList(){
        return Utils.convert(new String[]{ 
                "()/()/(=!1111)",
                "()/()/=abc",
                "()/()/=!1111",
                "=!1111/()/+tel",
                "=!1111+tel/()/$!1",
                "=!1111+tel/()/$!2",
                "=!1111+tel/()/$*1",
                "=!1111+tel/()/$*2",
                "=!1111+tel/()/$d",
                "=!1111+tel/()/$v",
                "=!1111+tel$!2/()/$d",
                "=!1111+tel$!2/()/$v",
                "(=!1111)/$is/()",
                "=abc/$is/=!1111",
                "=!1111+tel$*1/$is/=!1111+tel$!2",
                "=!1111+tel$*2/$is/=!1111+tel$!1",
                "=!1111+tel/+home/=!1111+tel$!1",
                "=!1111+tel/+home+fax/=!1111+tel$!1",
                "=!1111+tel/+work/=!1111+tel$!2",
                "=!1111+tel$!1/!/(data:,+1.206.555.1111)",
                "=!1111+tel$!2/!/(data:,+1.206.555.2222)"
            });
    }
    
    /**
     * Every node is created unattached and gets its path only from the chain of contextual labels
     * above it. For example, _1111_tel_2_d hangs under =!1111, +tel and $!2, so its path is
     * =!1111+tel$!2$d and it appears as "=!1111+tel$!2/()/$d".
     */
    private RootNode createGraph(){
        
        RootNode graph = TUtils.BUILDER.createRootNode();
        
        RemoteRootNode peerAbc = TUtils.BUILDER.createRemoteRootNode();
        
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_order1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_order2 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_2 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_2_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_2_v = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_d = TUtils.BUILDER.createContextNode();
        ContextNode _1111_tel_v = TUtils.BUILDER.createContextNode();
        
        LiteralNode _1111_tel_1_ = TUtils.BUILDER.createLiteralNode("+1.206.555.1111");
        LiteralNode _1111_tel_2_ = TUtils.BUILDER.createLiteralNode("+1.206.555.2222");
        
        
        // The remote root hangs off the root under (=!1111), giving "()/()/(=!1111)"; its $is arc
        // back to the root further down gives "(=!1111)/$is/()".
        TUtils.BUILDER.attachContextualArc(graph, peerAbc, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph,  abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_tel,  "+tel");
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_1,  "$!1");
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_2,  "$!2");
        // The variable names and labels cross here: _1111_tel_order1 gets $*2 and _1111_tel_order2
        // gets $*1. Statements follow labels, so with the $is arcs below this yields "$*2 $is $!1"
        // and "$*1 $is $!2", as listed.
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_order1,  "$*2");
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_order2,  "$*1");
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_d,  "$d");
        TUtils.BUILDER.attachContextualArc(_1111_tel, _1111_tel_v,  "$v");
        TUtils.BUILDER.attachContextualArc(_1111_tel_2, _1111_tel_2_d,  "$d");
        TUtils.BUILDER.attachContextualArc(_1111_tel_2, _1111_tel_2_v,  "$v");
        
        // Literal arcs take no label. The value is rendered as a data URI on the owning node, e.g.
        // "=!1111+tel$!1/!/(data:,+1.206.555.1111)".
        TUtils.BUILDER.attachLiteralArc(_1111_tel_1, _1111_tel_1_);
        TUtils.BUILDER.attachLiteralArc(_1111_tel_2, _1111_tel_2_);
        
        TUtils.BUILDER.attachRelationalArc(peerAbc, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        
        // The same subject and object are linked twice with different labels, and both appear in
        // the expected list. +home+fax is one compound predicate, not an extra +home arc.
        TUtils.BUILDER.attachRelationalArc(_1111_tel, _1111_tel_1, "+home");
        TUtils.BUILDER.attachRelationalArc(_1111_tel, _1111_tel_1, "+home+fax");
        TUtils.BUILDER.attachRelationalArc(_1111_tel, _1111_tel_2, "+work");

        TUtils.BUILDER.attachRelationalArc(_1111_tel_order1, _1111_tel_1, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_tel_order2, _1111_tel_2, "$is");
        
        return graph;
    }
    
    /**
     * Extracts statements from the graph built here, not from one built by the base class.
     */
    public void testExtraction(){
        RootNode graph = createGraph();
        testXdiStatementsExtraction(graph, getClass());
    }
    
    public void testGraphCreationAndExtraction(){
        testGraphCreationAndExtraction(getClass());
    }
    

    /**
     * ParseException comes from the json-simple parser and is declared because the base-class JSON
     * check can throw it.
     */
    public void testJson() throws ParseException{
        testJson(getClass());
    }
}
