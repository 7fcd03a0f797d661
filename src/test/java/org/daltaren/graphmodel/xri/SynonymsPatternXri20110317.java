/*
 * Extracts the set of XRIs from a synonyms graph built by TestGraphBuilder and checks that each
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

public class SynonymsPatternXri20110317 extends BaseTestCase{

    /**
     * The list holds both the parenthesised remote-root forms and the plain context paths under
     * the =!0999.a7b2.25fd.c609 identity.
     */
    private static List<Xri> expectedXriList(){
        List<Xri> list = new ArrayList<Xri>();

        list.add(new XriImpl("(=!0999.a7b2.25fd.c609)"));
        list.add(new XriImpl("=!0999.a7b2.25fd.c609"));
        list.add(new XriImpl("=!0999.a7b2.25fd.c609+garden"));
        list.add(new XriImpl("=!0999.a7b2.25fd.c609!1"));
        list.add(new XriImpl("=!0999.a7b2.25fd.c609+pea-patch"));
        list.add(new XriImpl("(http://example.com/)"));
        list.add(new XriImpl("=abc"));

        return list;
    }


    public void testSynonymsPatternXriList(){
        RootNode graph = TestGraphBuilder.createSynonymsGraph20110317();
        Set<Xri> xriList = TUtils.EXTRACTOR.extractXriList(graph);
        // removeAll matches by Xri equality and changes the extracted set in place. An empty
        // result means every extracted XRI was expected, but it says nothing about expected XRIs
        // that are absent.
        xriList.removeAll(expectedXriList());
        assertTrue("Extractor extracts some xris which is not expected.", xriList.isEmpty());

    }
}
