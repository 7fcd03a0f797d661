/*
 * Runs "$get" and "$mod" commands on the sample graph through the shared operation factory and
 * compares the results as statement strings. One test filters a "$get" to literals only. The other
 * reuses one graph so that a "$mod" shows up in a later "$get".
 */
package org.daltaren.graphmodel.operation;

import java.util.List;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

/**
 * A filtered "$get", and a "$get" of a literal after a "$mod" of it.
 */
public class GetFilterAndModifyTest extends BaseTestCase {

    /**
     * The command is parsed, turned into an operation and applied to the given graph, and the
     * result list becomes strings; a "$mod" changes that graph in place.
     */
    private static List<String> apply(final RootNode p_graph, final String p_command) {
        return Utils.convert(TUtils.OPERATION_FACTORY.create(XdiStatementImpl.valueOf(p_command)).apply(p_graph).getList());
    }

    public void testFilteredGet() {
        // The "$literal" filter keeps three literal statements: one on =abc+age$v and one on each
        // of its two sub-nodes.
        final List<String> list = apply(TestGraphBuilder.createSimpleProperties20110404(), "fromSegment$do/$get$literal/=abc+age$v");
        assertEquals(3, list.size());
        // The inner convert parses the strings into statements and the outer one turns them back
        // into strings, so both sides share one written form.
        assertTrue(list.containsAll(Utils.convert(Utils.convert(
                "=abc+age$v/!1!/(data:,32)",
                "=abc+age$v!1/$d!/(data:,2010-09-09T10:11:12Z)",
                "=abc+age$v!2/$d!/(data:,2010-10-10T11:12:13Z)"))));
    }

    public void testGetAfterModify() {
        final RootNode graph = TestGraphBuilder.createSimpleProperties20110404();
        assertEquals("[=abc/+age!/(data:,33)]", apply(graph, "fromSegment$do/$get/(=abc/+age!)").toString());
        // Its result is ignored; only the change from 33 to 34 matters for the next "$get".
        apply(graph, "fromSegment$do/$mod/(=abc/+age!/(data:,34))");
        assertEquals("[=abc/+age!/(data:,34)]", apply(graph, "fromSegment$do/$get/(=abc/+age!)").toString());
    }
}
