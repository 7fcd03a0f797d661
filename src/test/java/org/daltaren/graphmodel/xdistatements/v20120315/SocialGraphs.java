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

public class SocialGraphs extends BaseTestCase{
    
    @Override
    protected List<XdiStatement> expectedXdiStatementList(){
        return Utils.convert(new String[]{ 
                "()/()/(=!1111)",
                "()/()/=abc",
                "()/()/=!1111",
                
                "()/()/=xyz",
                "()/()/=!2222",
                
                "()/()/(http://facebook.com)",
                "()/()/+seattle",
                
                "(http://facebook.com)/()/=xyz",
                "(http://facebook.com)/()/=!2222",
                
                "(http://facebook.com)/()/bob",
                
                "+seattle/()/+soccer",
                
                "+seattle+soccer/()/=xyz",
                "+seattle+soccer/()/=!2222",
                
                "(=!1111)/$is/()",
                
                "=abc/$is/=!1111",
                
                "=xyz/$is/=!2222",
                
                "(http://facebook.com)=xyz/$is/(http://facebook.com)=!2222",
                "(http://facebook.com)bob/$is/(http://facebook.com)=!2222",
                
                "+seattle+soccer=xyz/$is/+seattle+soccer=!2222",
                
                "=!1111/+best+friend/=!2222",
                "=!1111/+friend/(http://facebook.com)=!2222",
                "=!1111/+teammate/+seattle+soccer=!2222",
                
            });
    }
    
    /**
     * Each reuse of a label needs its own node because a node's path comes from its parent chain.
     * _face_2222 and _seattle_soccer_2222 differ from the root-level _2222 only by their parents.
     */
    private RootNode createGraph(){
        
        RootNode graph = TUtils.BUILDER.createRootNode();
        
        RemoteRootNode _1111_ = TUtils.BUILDER.createRemoteRootNode();
        RemoteRootNode face = TUtils.BUILDER.createRemoteRootNode();
        
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode xyz = TUtils.BUILDER.createContextNode();
        ContextNode _2222 = TUtils.BUILDER.createContextNode();
        
        ContextNode _face_xyz = TUtils.BUILDER.createContextNode();
        ContextNode _face_2222 = TUtils.BUILDER.createContextNode();
        ContextNode _face_bob = TUtils.BUILDER.createContextNode();
        
        ContextNode _seattle = TUtils.BUILDER.createContextNode();
        ContextNode _seattle_soccer = TUtils.BUILDER.createContextNode();
        ContextNode _seattle_soccer_xyz = TUtils.BUILDER.createContextNode();
        ContextNode _seattle_soccer_2222 = TUtils.BUILDER.createContextNode();
        
        TUtils.BUILDER.attachContextualArc(graph, _1111_, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph,  abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(graph,  xyz, "=xyz");
        TUtils.BUILDER.attachContextualArc(graph, _2222, "=!2222");
        TUtils.BUILDER.attachContextualArc(graph, face, "(http://facebook.com)");
        TUtils.BUILDER.attachContextualArc(graph, _seattle, "+seattle");
        TUtils.BUILDER.attachContextualArc(face, _face_xyz, "=xyz");
        TUtils.BUILDER.attachContextualArc(face, _face_2222,  "=!2222");
        TUtils.BUILDER.attachContextualArc(face, _face_bob,  "bob");
        // +soccer sits under +seattle, so its children get the concatenated prefix
        // +seattle+soccer, e.g. "+seattle+soccer/()/=xyz".
        TUtils.BUILDER.attachContextualArc(_seattle, _seattle_soccer, "+soccer");
        TUtils.BUILDER.attachContextualArc(_seattle_soccer, _seattle_soccer_xyz, "=xyz");
        TUtils.BUILDER.attachContextualArc(_seattle_soccer, _seattle_soccer_2222,  "=!2222");
        
        // A remote root pointing at the local root renders its object as (), giving
        // "(=!1111)/$is/()".
        TUtils.BUILDER.attachRelationalArc(_1111_, graph, "$is");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        TUtils.BUILDER.attachRelationalArc(xyz, _2222, "$is");
        TUtils.BUILDER.attachRelationalArc(_face_xyz, _face_2222, "$is");
        TUtils.BUILDER.attachRelationalArc(_face_bob, _face_2222, "$is");
        TUtils.BUILDER.attachRelationalArc(_seattle_soccer_xyz, _seattle_soccer_2222, "$is");
        
        // Each of the three links reaches a different =!2222 node. The object path tells them
        // apart, e.g. "=!1111/+teammate/+seattle+soccer=!2222".
        TUtils.BUILDER.attachRelationalArc(_1111, _2222, "+best+friend");
        TUtils.BUILDER.attachRelationalArc(_1111, _face_2222, "+friend");
        TUtils.BUILDER.attachRelationalArc(_1111, _seattle_soccer_2222, "+teammate");
        
        return graph;
    }
    
    /**
     * Uses the graph built here rather than one built by the base class.
     */
    public void testExtraction(){
        RootNode graph = createGraph();
        testXdiStatementsExtraction(graph, getClass());
    }
    
    public void testGraphCreationAndExtraction(){
        testGraphCreationAndExtraction(getClass());
    }
    
    /**
     * ParseException is declared because the base-class JSON check uses the json-simple parser.
     */
    public void testJson() throws ParseException{
        testJson(getClass());
    }
}
