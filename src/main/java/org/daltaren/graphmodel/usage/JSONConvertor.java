/*
 * Converts between lists of XDI statements and a JSON object that maps each subject-and-predicate
 * key to an array of object strings. It also builds or flattens a graph around that conversion.
 * construct parses the JSON and joins each key with each of its values into a statement.
 * constructJson groups statements by key and strips the literal prefix from object strings.
 * constructGraph and the RootNode overload of constructJson wrap these two methods with the shared
 * graph builder and extractor.
 */
package org.daltaren.graphmodel.usage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONValue;
import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.api.GraphBuilder;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class JSONConvertor {

    private static final GraphBuilder GRAPH_BUILDER = GraphBuilderImpl.getInstance();
    /**
     * Makes the parser return ArrayList for arrays and HashMap for objects, so the raw Map and
     * List casts in construct hold for the parsed containers.
     */
    private static final ContainerFactory CONTAINER_FACTORY = new ContainerFactory() {
        @Override
        public List creatArrayContainer() {
            return new ArrayList();
        }

        @Override
        public Map createObjectContainer() {
            return new HashMap();
        }
    };

    private JSONConvertor() {
    }

    /**
     * Statements are parsed first, so malformed JSON throws ParseException before any graph is
     * built.
     */
    public static RootNode constructGraph(String p_jsonString) throws ParseException {
        return GRAPH_BUILDER.createGraph(construct(p_jsonString));
    }

    public static List<XdiStatement> construct(String p_jsonString) throws ParseException {
        Object object = new JSONParser().parse(p_jsonString, CONTAINER_FACTORY);
        // A top-level array or scalar is rejected, since only a JSON object can be read as key to
        // value-list pairs.
        if (!(object instanceof Map)) {
            throw new ParseException(ParseException.ERROR_UNEXPECTED_EXCEPTION);
        }

        Map<String, List<String>> jsonMap = (Map) object;
        // The set drops equal statements, such as one value listed twice under a key, but the
        // returned list then follows HashSet order rather than the JSON order.
        Set<XdiStatement> set = new HashSet<XdiStatement>();
        for (Map.Entry<String, List<String>> entry : jsonMap.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            // Keys with a null or empty array produce no statements.
            if (value != null && !value.isEmpty()) {
                for (String v : value) {
                    StringBuilder statementString = new StringBuilder();
                    // Values under a key ending in the EXCLAMATION symbol pass through
                    // constractLiteralValuePart before they are joined to the key.
                    if (key.endsWith(Symbols.EXCLAMATION.getValue())) {
                        v = GraphExtractorImpl.constractLiteralValuePart(v);
                    }
                    statementString.append(key).append(Symbols.SLASH.getValue()).append(v);
                    XdiStatement xdiStatement = XdiStatementImpl.valueOf(statementString.toString());
                    // A null result from valueOf is skipped, so that value adds no statement.
                    if (xdiStatement != null) {
                        set.add(xdiStatement);
                    }

                }
            }
        }
        return new ArrayList<XdiStatement>(set);
    }

    public static String constructJson(RootNode p_rootNode) {
        return constructJson(GraphExtractorImpl.getInstance().extractXdiStatementList(p_rootNode));
    }

    public static String constructJson(List<XdiStatement> p_list) {
        if (p_list == null || p_list.isEmpty()) {
            // Null or empty input yields an empty string, not the text of an empty JSON object.
            return "";
        }
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        for (XdiStatement statement : p_list) {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(statement.getSubject().asString()).append(Symbols.SLASH.getValue()).append(statement.getPredicate().asString());
            String key = keyBuilder.toString();
            String objectString = statement.getObject().asString();
            // Statements that share subject and predicate append to one list, so two objects under
            // key K give {"K": [o1, o2]}. Repeated objects stay in the list.
            if (result.containsKey(key)){
                List<String> strings = result.get(key);
                strings.add(objectString.startsWith(GraphBuilderImpl.LITERAL_OBJECT_PREFIX)
                        ? GraphBuilderImpl.extractLiteralValueString(objectString) : objectString);
            }else{
                String objValue;
                if (objectString.startsWith(GraphBuilderImpl.LITERAL_OBJECT_PREFIX)){
                    objValue = GraphBuilderImpl.extractLiteralValueString(objectString);
                }else {
                    objValue = objectString;
                }
                List<String> value = new ArrayList<String>();
                value.add(objValue);
                result.put(key, value);
            }
        }

        return JSONValue.toJSONString(result);
    }
      
    
}
