/*
 * Extracts the set of XRIs from a properties graph built by TestGraphBuilder and checks that each
 * one appears in a fixed expected list.
 */
package org.daltaren.graphmodel.xri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.daltaren.graphmodel.BaseTestCase;
import org.daltaren.graphmodel.TUtils;
import org.daltaren.graphmodel.TestGraphBuilder;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.xri.XriImpl;

public class SimplePropertiesXri20110317 extends BaseTestCase{

    /**
     * A fresh list is built on each call. Entries mix context paths such as =abc+age$v!1 with
     * relational forms such as =abc+age$v/!2!.
     */
    private static List<Xri> expectedXriList(){
        List<Xri> list = new ArrayList<Xri>();

        list.add(new XriImpl("=abc"));
        list.add(new XriImpl("=abc+age"));
        list.add(new XriImpl("=abc+age/$d!"));

        list.add(new XriImpl("=abc+age$v"));
        list.add(new XriImpl("=abc+age$v/!1!"));
        list.add(new XriImpl("=abc+age$v!1"));
        list.add(new XriImpl("=abc+age$v!1/$d!"));
        list.add(new XriImpl("=abc+age$v!2"));
        list.add(new XriImpl("=abc+age$v!2/$d!"));

        list.add(new XriImpl("=abc/+age!"));
        list.add(new XriImpl("=abc+age$v/!2!"));

        return list;
    }


    public void testXriList(){
        RootNode graph = TestGraphBuilder.createSimplePropertiesGraph20110324();
        Set<Xri> xriList = TUtils.EXTRACTOR.extractXriList(graph);
        // The check is one-way: removeAll drops every extracted XRI equal to an expected one, so
        // only unexpected XRIs are left. An expected XRI that was never extracted leaves nothing
        // behind and does not fail the test.
        xriList.removeAll(expectedXriList());
        assertTrue("Extractor extracts some xris which is not expected.", xriList.isEmpty());
    }
}
