/*
 * JUnit 4 suite that runs the listed parser, XRI and statement-set test classes in a single run,
 * in the order they are listed. Several statement-set classes share a simple name across versioned
 * packages. One of each is imported, and the others are written with their full package names so
 * each entry names exactly one class. Only classes in the list run through this entry point. For
 * example, the operation tests in the operation package are not listed, so they run only when
 * invoked on their own.
 */
package org.daltaren.graphmodel;

import org.junit.runner.RunWith;
import org.daltaren.graphmodel.parse.BuildGraphWithFakeNodes;
import org.daltaren.graphmodel.parse.BuildGraphWithRemoteNode;
import org.daltaren.graphmodel.parse.BuildGraphWithoutRoot;
import org.daltaren.graphmodel.parse.DataUriSchemaParserTest;
import org.daltaren.graphmodel.parse.GetOpFilterParserTest;
import org.daltaren.graphmodel.parse.GetOpFilterTypeParserTest;
import org.daltaren.graphmodel.parse.GetOpPredicateGenerationTest;
import org.daltaren.graphmodel.parse.VariableTest;
import org.daltaren.graphmodel.xdistatements.core.XdiStatementParserTest;
import org.daltaren.graphmodel.xdistatements.v20110412.ComplexProperties;
import org.daltaren.graphmodel.xdistatements.v20110412.ComplexSubject;
import org.daltaren.graphmodel.xdistatements.v20110412.LinkContracts;
import org.daltaren.graphmodel.xdistatements.v20110412.Messages;
import org.daltaren.graphmodel.xdistatements.v20110412.RootContextsAndSynonyms;
import org.daltaren.graphmodel.xdistatements.v20110412.SimpleProperties;
import org.daltaren.graphmodel.xdistatements.v20110412.SimpleSubject;
import org.daltaren.graphmodel.xdistatements.v20110412.SocialGraphs;
import org.daltaren.graphmodel.xdistatements.v20120315.ComplexContexts;
import org.daltaren.graphmodel.xdistatements.v20120315.INamesINumbersSynonyms;
import org.daltaren.graphmodel.xdistatements.v20120315.LinkContract1;
import org.daltaren.graphmodel.xdistatements.v20120315.LinkContract2;
import org.daltaren.graphmodel.xdistatements.v20120315.LiteralContextAndVersioning;
import org.daltaren.graphmodel.xdistatements.v20120315.LocalGraphsAndXdiDiscovery;
import org.daltaren.graphmodel.xdistatements.v20120315.PersonasAndRoles;
import org.daltaren.graphmodel.xdistatements.v20120315.PolicyExpression;
import org.daltaren.graphmodel.xdistatements.v20120315.SimpleContextsAndOrdering;
import org.daltaren.graphmodel.xri.SimplePropertiesXri20110317;
import org.daltaren.graphmodel.xri.SynonymsPatternXri20110317;

/**
 * The Suite runner reads the class list from the annotation below. The class body stays empty
 * because it only carries these annotations.
 */
@RunWith(org.junit.runners.Suite.class)
@org.junit.runners.Suite.SuiteClasses({
        // Entries are grouped: parsing and variable tests first, then XRI pattern tests, then
        // statement sets by versioned package. Names such as LinkContracts, Messages and
        // SocialGraphs appear more than once, so a bare name always means the imported class, and
        // a fully qualified name means a class from another package.
        VariableTest.class,
        BuildGraphWithoutRoot.class,

        BuildGraphWithFakeNodes.class,
        XdiStatementParserTest.class,

        BuildGraphWithRemoteNode.class,
        GetOpFilterTypeParserTest.class,
        GetOpPredicateGenerationTest.class,
        GetOpFilterParserTest.class,

        DataUriSchemaParserTest.class,

        SimplePropertiesXri20110317.class,
        SynonymsPatternXri20110317.class,

        ComplexProperties.class,
        ComplexSubject.class,
        LinkContracts.class,
        Messages.class,
        RootContextsAndSynonyms.class,
        SimpleProperties.class,
        SimpleSubject.class,
        SocialGraphs.class,

        org.daltaren.graphmodel.xdistatements.v20110508.LinkContracts.class,
        org.daltaren.graphmodel.xdistatements.v20110508.RootContextsAndSynonyms.class,

        org.daltaren.graphmodel.xdistatements.v20110616.LinkContracts.class,
        org.daltaren.graphmodel.xdistatements.v20110616.Messages.class,

        org.daltaren.graphmodel.xdistatements.v20110620.LinkContracts.class,

        INamesINumbersSynonyms.class,
        LocalGraphsAndXdiDiscovery.class,
        org.daltaren.graphmodel.xdistatements.v20120315.SocialGraphs.class,
        LiteralContextAndVersioning.class,
        SimpleContextsAndOrdering.class,
        ComplexContexts.class,
        PersonasAndRoles.class,
        LinkContract1.class,
        LinkContract2.class,
        PolicyExpression.class,
        org.daltaren.graphmodel.xdistatements.v20120315.Messages.class
})
public class Suite {
}
