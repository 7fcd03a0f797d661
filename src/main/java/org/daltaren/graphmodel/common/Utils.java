/*
 * Stateless static helpers shared across the model: checks on xri text, arc and node lookups over
 * a node's arc sets, conversion between statements and their string forms, extraction of ($n)
 * variables, lenient integer parsing, and lowercasing of statements. getVariables calls the
 * private extractVariableAndAddToList in a loop. getOrder builds on asInt, which in turn builds on
 * parseSilently. Apart from one constant, the class keeps no state.
 */
package org.daltaren.graphmodel.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.daltaren.graphmodel.api.AsString;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.Variable;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.VariableImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * Contain all common operations which can be applied to commons
 * feature of the API.
 *
 */
public class Utils {

    public static final String MESSAGE_PARAMETER_KEY = "message";

    /**
     * Private, so the class is used only through its static methods.
     */
    private Utils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Prints each element's asString on its own line to standard output.
     */
    public static void printList(Collection<? extends AsString> collection) {
        for (AsString statement : collection) {
            System.out.println(statement.asString());
        }
    }

    public static boolean isEnclosedInParenthesis(String data) {
        return data != null && data.startsWith("(") && data.endsWith(")");
    }

    /**
     * Removes one outer pair of parentheses, and only when the text is enclosed and also contains
     * the Symbols.SLASH value. In every other case the same Xri instance is returned, not a copy.
     */
    public static Xri normalize(Xri xri) {
        if (isEnclosedInParenthesis(xri.asString())
                && xri.asString().indexOf(Symbols.SLASH.getValue()) != -1) {
            return new XriImpl(cutParenthesis(xri.asString()));
        }
        return xri;
    }

    /**
     * Strips exactly one outer pair, so "((a))" becomes "(a)" and "()" becomes an empty string.
     * Null or unenclosed text comes back unchanged.
     */
    public static String cutParenthesis(String xri) {
        if (isEnclosedInParenthesis(xri)) {
            return xri.substring(1, xri.length() - 1);
        }
        return xri;
    }


    public static XdiArc getArcByXri(XdiNode contextNode, XdiStatement.ArcType arcType, String arcXri) {
        return getArcByXri(contextNode, arcType, new XriImpl(arcXri));
    }

    /**
     * Chooses the arc set by kind, then searches it by xri text. UNKNOWN matches no case, and a
     * null node, kind or xri also gives null.
     */
    public static XdiArc getArcByXri(XdiNode contextNode, XdiStatement.ArcType arcType, Xri arcXri) {
        XdiArc xdiArc = null;
        if (contextNode != null && arcType != null && arcXri != null) {
            switch (arcType) {
                case CONTEXTUAL:
                    xdiArc = Utils.getArcByXri(contextNode.getContextualArcList(), arcXri);
                    break;
                case LITERAL:
                    xdiArc = Utils.getArcByXri(contextNode.getLiteralArcList(), arcXri);
                    break;
                case RELATIONAL:
                    xdiArc = Utils.getArcByXri(contextNode.getRelationalArcList(), arcXri);
                    break;
            }
        }
        return xdiArc;
    }

    public static XdiArc getArcByXri(Collection<XdiArc> arcList, Xri arcXri) {
        return getArcByXri(arcList, arcXri.asString());
    }

    /**
     * Compares the full asString text exactly and returns the first match in the collection's
     * iteration order, or null when nothing matches.
     */
    public static XdiArc getArcByXri(Collection<XdiArc> arcList, String arcXri) {
        if (arcList != null && !arcList.isEmpty() && arcXri != null) {
            for (XdiArc arc : arcList) {
                if (arc.getXri().asString().equals(arcXri)) {
                    return arc;
                }
            }
        }
        return null;
    }

    /**
     * The first arc in the collection that leads to the node, null when there is none.
     */
    public static XdiArc getArcToNode(Collection<XdiArc> arcList, XdiNode node) {
        if (arcList != null) {
            for (XdiArc arc : arcList) {
                if (arc.getTarget().equals(node)) {
                    return arc;
                }
            }
        }
        return null;
    }

    /**
     * Only arcs whose source is this very node count. The match is made on the target node's xri
     * text, not on the arc's own xri.
     */
    public static XdiNode targetContextualNode(XdiNode contextNode, String contextXri) {
        if (contextNode != null && contextXri != null) {
            for (XdiArc arc : contextNode.getContextualArcList()) {
                if (arc.getSource().equals(contextNode) && arc.getTarget().getXri().asString().equals(contextXri)) {
                    return arc.getTarget();
                }
            }
        }
        return null;
    }


    /**
     * Never returns null: a null or empty input gives an empty list, and the input order is kept.
     */
    public static List<String> convert(List<XdiStatement> commandList) {
        List<String> resultList = new ArrayList<String>();
        if (commandList != null && !commandList.isEmpty()) {
            for (XdiStatement xdiStatement : commandList) {
                resultList.add(xdiStatement.asString());
            }
        }
        return resultList;
    }

    /**
     * Strings that parseSilently turns into null are dropped without error, so the result can be
     * shorter than the input.
     */
    public static List<XdiStatement> convertTo(List<String> commandList) {
        List<XdiStatement> resultList = new ArrayList<XdiStatement>();
        if (commandList != null && !commandList.isEmpty()) {
            for (String s : commandList) {
                XdiStatement xdiStatement = XdiStatementImpl.parseSilently(s);
                if (xdiStatement != null) {
                    resultList.add(xdiStatement);
                }
            }
        }
        return resultList;
    }

    public static List<XdiStatement> convert(String... data) {
        return Utils.convertTo(Arrays.asList(data));
    }

    /**
     * Resumes the scan where the last variable ended. It stops when a scan returns -1 or after 100
     * calls, so at most 100 variables are collected. Example: "x($12)/($3)" yields "($12)" with
     * the next start at 6, then "($3)" with the next start at 11, and then the next scan finds no
     * "($" and returns -1.
     */
    public static Set<Variable> getVariables(String data) {
        Set<Variable> variables = new HashSet<>();
        int index = 0;
        int interruptCycle = 0;
        do {
            index = extractVariableAndAddToList(data, variables, index);
        } while (index != -1 && ++interruptCycle < 100);
        return variables;
    }

    /**
     * Finds the next "($" at or after startIndex and reads the digits that follow; the first
     * non-digit must be ")" for a match. Text of length 4 or less is rejected at once, so "($1)"
     * on its own yields nothing, while "x($12)" yields "($12)" and returns 6, the index just past
     * ")".
     */
    private static int extractVariableAndAddToList(String data, Set<Variable> variables, int startIndex) {
        if (data != null && data.length() > 4) {
            int index = data.indexOf("($", startIndex);
            // "($" at the very end has no character after it to scan and gives no variable.
            if (index != -1 && index + 2 < data.length()) {
                int i = 2;
                int endIndex = -1;
                int interruptCycle = 0;
                // Scanning starts at the character after "$". endIndex is set one past the first
                // non-digit, so "($)" with no digits closes at once and still counts as a
                // variable.
                do  {
                    if (!Character.isDigit(data.substring(index+i, index+i + 1).charAt(0))) {
                        endIndex = index+i+1;
                        break;
                    }
                    i++;
                } while (index + i < data.length() && ++interruptCycle < 100);

                // A non-digit other than ")", as in "($1a)", returns -1. That also ends
                // getVariables' loop, so any later variables in the text are not read.
                if (endIndex != -1 && data.substring(endIndex - 1, endIndex).equals(")")) {
                    variables.add(new VariableImpl(data.substring(index, endIndex)));
                    return endIndex;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Checks only for the two-character prefix "=!" or "@!".
     */
    public static boolean isINum(String p_str) {
        return p_str.startsWith("=!") || p_str.startsWith("@!");
    }


    /**
     * Any parse failure gives -1, which cannot be told apart from an input of "-1".
     */
    public static int parseSilently(String data) {
        int retValue = -1;
        try {
            retValue = Integer.parseInt(data);
        } catch (Exception ignored) {
        }
        return retValue;
    }

    /**
     * Subject and predicate are always lowercased. The object keeps its case only for LITERAL
     * statements, where it is rebuilt from the same text. A null statement gives null.
     */
    public static XdiStatement smartLowerCase(XdiStatement xdiStatement) {
        if (xdiStatement != null) {
            Xri object = xdiStatement.getObject();
            Xri newSubject = toLowercase(xdiStatement.getSubject());
            Xri newPredicate = toLowercase(xdiStatement.getPredicate());
            Xri newObject;
            if (xdiStatement.getType() == XdiStatement.ArcType.LITERAL) {
                newObject = new XriImpl(object.asString());
            } else {
                newObject = toLowercase(object);
            }
            return new XdiStatementImpl(newSubject, newPredicate, newObject);
        }
        return null;
    }

    public static Xri toLowercase(Xri data) {
        if (data != null) {
            // The no-argument toLowerCase follows the default locale.
            return new XriImpl(data.asString().toLowerCase());
        }
        return null;
    }

    /**
     * Drops the first character and parses the rest, so a one-character prefix followed by 7 gives
     * 7. A lone character, a non-numeric rest, null or empty text gives -1.
     */
    public static int asInt(String xri) {
        if (xri != null && xri.length() > 0) {
            return Utils.parseSilently(xri.substring(1));
        }
        return -1;
    }

    /**
     * Looks among the source node's relational arcs for one that joins the same source and target
     * and whose xri begins with the ASTERISK symbol. It reads the number after that xri's first
     * character through asInt and stops at the first such arc. The result is -1 when no such arc
     * exists or when the number does not parse.
     */
    public static int getOrder(XdiArc xdiArc) {
        int order = -1;

        for (XdiArc arc : xdiArc.getSource().getRelationalArcList()) {

            if (arc.getTarget().equals(xdiArc.getTarget()) && arc.getSource().equals(xdiArc.getSource())) {
                String xri = arc.getXri().asString();
                if (xri.startsWith(Symbols.ASTERISK.getValue())) {
                    order = Utils.asInt(xri);
                    break;
                }
            }
        }
        return order;
    }

}
