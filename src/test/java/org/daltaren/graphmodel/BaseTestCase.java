/*
 * Shared base for graph tests, comparing graphs and statement lists against the list a subclass
 * returns from expectedXdiStatementList. Newline-separated statement text in a Properties entry is
 * parsed into XdiStatement objects, which can then be built into a graph with the TUtils builder.
 * Three checks reuse the expected list: build then extract, JSON encode then decode, and
 * extracting from a caller-supplied graph. Each check compares lists with removeAll, so results
 * depend on how XdiStatement defines equals. The default expected list is empty, so subclasses
 * override it to give the checks something to compare.
 */
package org.daltaren.graphmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.usage.JSONConvertor;

public abstract class BaseTestCase extends TestCase {
    /**
     * Source of statement text for the one-argument createGraph, keyed by property name.
     */
    protected final Properties m_properties = new Properties();

    @Override
    protected void setUp() throws Exception {
        super.setUp();
    }

    protected RootNode createGraph(final String p_propertiesKey) {
        return createGraph(p_propertiesKey, m_properties);
    }

    
    /**
     * Returns null, not an empty graph, when no statements are produced, for example when the key
     * or the properties are null; callers must check for null before using the result.
     */
    public static RootNode createGraph(final String p_propertiesKey, final Properties p_properties) {
        final List<XdiStatement> xdiStatementList = createXdiStatementList(p_propertiesKey, p_properties);
        if ((xdiStatementList == null) || xdiStatementList.isEmpty()) {
            return null;
        }

        return TUtils.BUILDER.createGraph(xdiStatementList);
    }

    /**
     * Each line of the property value becomes one statement, so "()/()/=abc\n=abc/()/+age" yields
     * two. String.split drops trailing empty strings, so a final newline adds no extra entry. A
     * null key or null properties give an empty, non-null list.
     */
    public static List<XdiStatement> createXdiStatementList(final String p_propertiesKey, final Properties p_properties) {
        final List<XdiStatement> list = new ArrayList<XdiStatement>();
        if ((p_propertiesKey != null) && (p_properties != null)) {
            final String value = p_properties.getProperty(p_propertiesKey);
            final String[] xdiStatements = value.split("\n");
            if ((xdiStatements != null) && (xdiStatements.length > 0)) {
                for (final String statement : xdiStatements) {
                    list.add(XdiStatementImpl.valueOf(statement));
                }
            }
        }
        return list;
    }

    protected List<XdiStatement> expectedXdiStatementList() {
        return new ArrayList<XdiStatement>();
    }

    /**
     * The check runs one way: whatever the extractor returns, minus the expected list, must be
     * empty. p_class is used only in the log line.
     */
    @SuppressWarnings("rawtypes")
    protected void testGraphCreationAndExtraction(final Class p_class) {
        System.out.println("Test graph creation and extraction " + p_class.getCanonicalName() + " ...");

        final List<XdiStatement> xdiStatements = expectedXdiStatementList();
        final RootNode graph = TUtils.BUILDER.createGraph(xdiStatements);
        final List<XdiStatement> extracted = TUtils.EXTRACTOR.extractXdiStatementList(graph);
        // removeAll drops every extracted entry equal to any expected one, so duplicates in the
        // extracted list are also cleared.
        extracted.removeAll(xdiStatements);
        assertTrue("Unexpected xdi statements: " + extracted, extracted.isEmpty());

        System.out.println("--------- Test passed!");
    }

    /**
     * Round trip through JSONConvertor: the expected list is encoded to a string and parsed back,
     * and no decoded statement may fall outside the expected list.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testJson(final Class p_class) throws ParseException {
        System.out.println("Test json convertion " + p_class.getCanonicalName() + "...");

        final List<XdiStatement> expectedList = expectedXdiStatementList();
        final String json = JSONConvertor.constructJson(expectedList);
        System.out.println("JSON string: " + json);
        final List<XdiStatement> constructedList = JSONConvertor.construct(json);

        constructedList.removeAll(expectedList);
        assertTrue("JSON Convertor found xdi statements that are not expected: " + constructedList,
                constructedList.isEmpty());

        System.out.println("--------- Test passed!");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void testXdiStatementsExtraction(final RootNode p_graph, final Class p_class) {
        System.out.println("Test xdi statements extraction " + p_class.getCanonicalName() + "...");

        final List<XdiStatement> extracted = TUtils.EXTRACTOR.extractXdiStatementList(p_graph);
        // Both ways: a hand-built graph must hold every expected statement and no other.
        final List<XdiStatement> missing = expectedXdiStatementList();
        missing.removeAll(extracted);
        assertTrue("Extractor misses some expected xdi statements: \n" + missing, missing.isEmpty());
        // A fresh expected list is fetched here because the one held in missing was already
        // reduced at the previous removeAll.
        extracted.removeAll(expectedXdiStatementList());
        assertTrue("Extractor extracts some xdi statements which is not expected: \n" + extracted, extracted.isEmpty());

        System.out.println("--------- Test passed!");
    }
}
