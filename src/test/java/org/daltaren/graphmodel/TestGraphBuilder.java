/*
 * Builds fixed graphs for test code. Each public static method returns the RootNode it obtained
 * from createRootNode, and every one follows the same sequence through TUtils.BUILDER: create the
 * root, create all context and literal nodes into locals, then wire them with contextual, literal
 * and relational arcs. Every attach call takes a source, a target and a label string. The class
 * has no fields, so the only state shared between calls is whatever the builder keeps. Many
 * methods build near-identical graphs that differ in a few labels or arcs, so changing one does
 * not change its siblings.
 */
package org.daltaren.graphmodel;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;

/**
 * Test code - test graphs
 * 
 */
public class TestGraphBuilder {

    /**
     * Hangs four context nodes off the root under distinct labels, two of them parenthesized, and
     * gives only number2Node children of its own. Relational arcs labelled "$$" run from the root
     * to both parenthesized nodes and from number2Node back to abcNode, while "$" runs from
     * abcNode to number2Node. abcNode and number2Node are therefore joined in both directions
     * under different labels. The sibling root-context builders further down drop the reverse arc
     * and use "$" or "$()" on the root arcs.
     */
    public static RootNode createPrimaryAndSecondaryAddresses20110324() {
        // graph is the root that every other node here is hung from, and the only handle the
        // caller gets back.
        RootNode graph = TUtils.BUILDER.createRootNode();

        ContextNode numberNode = TUtils.BUILDER.createContextNode();
        ContextNode nameNode = TUtils.BUILDER.createContextNode();
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode number2Node = TUtils.BUILDER.createContextNode();
        ContextNode peaPatchNode = TUtils.BUILDER.createContextNode();
        ContextNode gardenNode = TUtils.BUILDER.createContextNode();
        ContextNode lastNode = TUtils.BUILDER.createContextNode();

        // Apart from the parentheses, this label has the same text as the bare label given to
        // number2Node, yet the two become separate nodes: numberNode stays childless, and
        // number2Node gets the subtree.
        TUtils.BUILDER.attachContextualArc(graph, numberNode, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, nameNode, "(http://example.com/ox/=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, number2Node, "=!0999.a7b2.25fd.c609");

        // peaPatchNode, gardenNode and lastNode are siblings under number2Node, and the "$" arcs
        // below point the first two at lastNode. lastNode is therefore reachable both contextually
        // and relationally.
        TUtils.BUILDER.attachContextualArc(number2Node, peaPatchNode, "+pea-patch");
        TUtils.BUILDER.attachContextualArc(number2Node, gardenNode, "+garden");
        TUtils.BUILDER.attachContextualArc(number2Node, lastNode, "!1");

        // These arcs repeat the source/target pairs the root already has as contextual arcs, so
        // root→numberNode and root→nameNode each carry one contextual and one relational arc.
        TUtils.BUILDER.attachRelationalArc(graph, numberNode, "$$");
        TUtils.BUILDER.attachRelationalArc(graph, nameNode, "$$");
        TUtils.BUILDER.attachRelationalArc(abcNode, number2Node, "$");
        // Without this reverse arc, the relational part of this graph would match the later
        // root-context builder apart from the "$$" labels on the two root arcs.
        TUtils.BUILDER.attachRelationalArc(number2Node, abcNode, "$$");

        TUtils.BUILDER.attachRelationalArc(peaPatchNode, lastNode, "$");
        TUtils.BUILDER.attachRelationalArc(gardenNode, lastNode, "$");

        return graph;
    }

    /**
     * Same seven-node shape as the previous builder. The differences: nameNode's parenthesized
     * label holds only a URL prefix, and the root arcs to the two parenthesized nodes use "$"
     * instead of "$$". The reverse "$$" arc from numberAbcNode back to abcNode is kept.
     */
    public static RootNode createSynonymsGraph20110317() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        ContextNode numberNode = TUtils.BUILDER.createContextNode();
        ContextNode nameNode = TUtils.BUILDER.createContextNode();
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode numberAbcNode = TUtils.BUILDER.createContextNode();
        ContextNode peaPatchNode = TUtils.BUILDER.createContextNode();
        ContextNode gardenNode = TUtils.BUILDER.createContextNode();
        ContextNode lastNode = TUtils.BUILDER.createContextNode();

        TUtils.BUILDER.attachContextualArc(graph, numberNode, "(=!0999.a7b2.25fd.c609)");
        // This is the only root-context label in the file that is a bare URL prefix with nothing
        // appended after it.
        TUtils.BUILDER.attachContextualArc(graph, nameNode, "(http://example.com/)");
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, numberAbcNode, "=!0999.a7b2.25fd.c609");
        TUtils.BUILDER.attachContextualArc(numberAbcNode, peaPatchNode, "+pea-patch");
        TUtils.BUILDER.attachContextualArc(numberAbcNode, gardenNode, "+garden");
        TUtils.BUILDER.attachContextualArc(numberAbcNode, lastNode, "!1");

        // "$" here, where the first builder used "$$", so tests comparing these two graphs see
        // only the label change on these two arcs and the different nameNode label.
        TUtils.BUILDER.attachRelationalArc(graph, numberNode, "$");
        TUtils.BUILDER.attachRelationalArc(graph, nameNode, "$");
        TUtils.BUILDER.attachRelationalArc(abcNode, numberAbcNode, "$");
        // Together with the "$" arc above it, this makes abcNode and numberAbcNode point at each
        // other, one arc in each direction.
        TUtils.BUILDER.attachRelationalArc(numberAbcNode, abcNode, "$$");

        TUtils.BUILDER.attachRelationalArc(peaPatchNode, lastNode, "$");
        TUtils.BUILDER.attachRelationalArc(gardenNode, lastNode, "$");

        return graph;
    }

    /**
     * Builds a "+tel" subtree under abcNode with two numbered children, a "$v" node holding two
     * more numbered children, two literals hung directly on abcTelNode, and one "$d!" literal on
     * each numbered child. In this builder, currentVerNode hangs off the root as "!2", and
     * abcTelNode's "$v" relational arc points at it. The two later complex-properties builders
     * instead point that arc at abcTelV2Node. abcTelV2Node points back at abcTelNode here as well.
     */
    public static RootNode createComplexPropertiesGraph20110328() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode currentVerNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTel1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTel2Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelVNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV2Node = TUtils.BUILDER.createContextNode();

        LiteralNode lit1 = TUtils.BUILDER.createLiteralNode("+1.206.555.1111");
        LiteralNode lit2 = TUtils.BUILDER.createLiteralNode("+1.206.555.2222");
        LiteralNode lit3 = TUtils.BUILDER.createLiteralNode("2010-11-11T11:11:11Z");
        LiteralNode lit4 = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        // currentVerNode sits at the root, not inside the "$v" subtree. Its "!2" label matches
        // abcTel2Node and abcTelV2Node only by text, not by position.
        TUtils.BUILDER.attachContextualArc(graph, currentVerNode, "!2");

        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel2Node, "!2");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTelVNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV2Node, "!2");

        // Every literal arc label in this file ends with "!", and no contextual or relational
        // label here does. abcTelNode thus has both a "!1" context child and a "!1!" literal.
        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit1, "!1!");
        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit2, "!2!");
        TUtils.BUILDER.attachLiteralArc(abcTel1Node, lit3, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcTel2Node, lit4, "$d!");

        // The "$v" relational arc leaves the subtree and targets the root-level currentVerNode
        // rather than the contextual child abcTelVNode that has the same label.
        TUtils.BUILDER.attachRelationalArc(abcTelNode, currentVerNode, "$v");
        // attachRelationalArc accepts a LiteralNode as target, as well as a ContextNode. lit1
        // receives three arcs from abcTelNode with different labels and lit2 receives two. The
        // graph therefore holds several relational arcs between one source and one target, told
        // apart only by label.
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home+fax");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home");
        // The "*2" arc goes to lit1 and "*1" to lit2, the reverse of the "!1!"/"!2!" literal arcs
        // that attach them.
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "*2");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "*1");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "+work");

        // With the contextual path abcTelNode → abcTelVNode → abcTelV2Node, this "$" arc closes a
        // directed loop. Any code that walks these graphs must stop on revisits.
        TUtils.BUILDER.attachRelationalArc(abcTelV2Node, abcTelNode, "$");

        return graph;
    }

    /**
     * Attaches "+tel", "+passport", two numbered children, a "()" node and a "$v" node directly to
     * abcContextNode, plus an "+age!" literal on abcContextNode itself. Only the two children of
     * the "()" node carry "$d!" literals. abcContextNode and abcV2ContextNode are joined both
     * ways, "$v" outward and "$" back, which forms a loop through abcVContextNode.
     */
    public static RootNode createComplexSubject20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abc2ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcParenthesisContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcParenthesis1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcParenthesis2ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcVContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcV1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcV2ContextNode = TUtils.BUILDER.createContextNode();

        LiteralNode number = TUtils.BUILDER.createLiteralNode("33");
        LiteralNode d1 = TUtils.BUILDER.createLiteralNode("2010-11-11T11:11:11Z");
        LiteralNode d2 = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcContextNode, "=abc");

        // abcTelContextNode, abcPassportContextNode, abc1ContextNode, abc2ContextNode and
        // abcV1ContextNode receive no further arcs, so they stay leaf contexts.
        TUtils.BUILDER.attachContextualArc(abcContextNode, abcTelContextNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcContextNode, abcPassportContextNode, "+passport");
        TUtils.BUILDER.attachContextualArc(abcContextNode, abc1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcContextNode, abc2ContextNode, "!2");
        // The "()" label gives abcParenthesisContextNode its own "!1"/"!2" children. These are
        // different nodes from abc1ContextNode and abc2ContextNode even though the labels repeat
        // one level up.
        TUtils.BUILDER.attachContextualArc(abcContextNode, abcParenthesisContextNode, "()");
        TUtils.BUILDER.attachContextualArc(abcParenthesisContextNode, abcParenthesis1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcParenthesisContextNode, abcParenthesis2ContextNode, "!2");
        TUtils.BUILDER.attachContextualArc(abcContextNode, abcVContextNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcVContextNode, abcV1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcVContextNode, abcV2ContextNode, "!2");

        // The outward "$v" arc skips abcVContextNode and targets its "!2" child directly. The "$"
        // arc back makes the pair mutually reachable.
        TUtils.BUILDER.attachRelationalArc(abcContextNode, abcV2ContextNode, "$v");
        TUtils.BUILDER.attachRelationalArc(abcV2ContextNode, abcContextNode, "$");

        // The number literal is attached to the subject node itself, whereas the two timestamps
        // hang one level below the "()" node.
        TUtils.BUILDER.attachLiteralArc(abcContextNode, number, "+age!");
        TUtils.BUILDER.attachLiteralArc(abcParenthesis1ContextNode, d1, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcParenthesis2ContextNode, d2, "$d!");

        return graph;
    }

    /**
     * Builds a passport subtree under abcContextNode with two numbered instances, a "()" node and
     * a "$v" node, each of the last two holding "!1"/"!2" children. Each numbered instance gets
     * "+country!", "+number!" and "$d!" literals, while the "()" children get only "$d!".
     * Relational arcs add "*1"/"*2" pointers to the instances and a two-way "$v"/"$" link between
     * the passport node and its "$v" node's second child.
     */
    public static RootNode createSimpleSubject20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassport1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassport2ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportParenthesisContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportParenthesis1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportParenthesis2ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportVContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportV1ContextNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportV2ContextNode = TUtils.BUILDER.createContextNode();

        LiteralNode country1 = TUtils.BUILDER.createLiteralNode("Canada");
        LiteralNode number1 = TUtils.BUILDER.createLiteralNode("987654321");
        LiteralNode d1 = TUtils.BUILDER.createLiteralNode("2005-01-01T00:00:00Z");
        LiteralNode country2 = TUtils.BUILDER.createLiteralNode("New Zealand");
        LiteralNode number2 = TUtils.BUILDER.createLiteralNode("123456789");
        LiteralNode d2 = TUtils.BUILDER.createLiteralNode("2010-10-01T00:00:00Z");
        LiteralNode d3 = TUtils.BUILDER.createLiteralNode("2010-11-11T11:11:11Z");
        LiteralNode d4 = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcContextNode, "=abc");
        TUtils.BUILDER.attachContextualArc(abcContextNode, abcPassportContextNode, "+passport");
        TUtils.BUILDER.attachContextualArc(abcPassportContextNode, abcPassport1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcPassportContextNode, abcPassport2ContextNode, "!2");
        TUtils.BUILDER.attachContextualArc(abcPassportContextNode, abcPassportParenthesisContextNode, "()");
        TUtils.BUILDER.attachContextualArc(abcPassportParenthesisContextNode, abcPassportParenthesis1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcPassportParenthesisContextNode, abcPassportParenthesis2ContextNode, "!2");
        TUtils.BUILDER.attachContextualArc(abcPassportContextNode, abcPassportVContextNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcPassportVContextNode, abcPassportV1ContextNode, "!1");
        TUtils.BUILDER.attachContextualArc(abcPassportVContextNode, abcPassportV2ContextNode, "!2");

        // These duplicate the contextual "!1"/"!2" edges to the same two children under a second
        // label, so each instance is reachable from the passport node by two arcs.
        TUtils.BUILDER.attachRelationalArc(abcPassportContextNode, abcPassport1ContextNode, "*1");
        TUtils.BUILDER.attachRelationalArc(abcPassportContextNode, abcPassport2ContextNode, "*2");
        // Loop: abcPassportContextNode → abcPassportVContextNode → abcPassportV2ContextNode by
        // contextual arcs, then back to the passport node by this "$" arc, with "$v" as a direct
        // shortcut.
        TUtils.BUILDER.attachRelationalArc(abcPassportContextNode, abcPassportV2ContextNode, "$v");
        TUtils.BUILDER.attachRelationalArc(abcPassportV2ContextNode, abcPassportContextNode, "$");

        // Both instances get the same three literal labels, so the only way to tell country1 from
        // country2 is the parent instance node.
        TUtils.BUILDER.attachLiteralArc(abcPassport1ContextNode, country1, "+country!");
        TUtils.BUILDER.attachLiteralArc(abcPassport1ContextNode, number1, "+number!");
        TUtils.BUILDER.attachLiteralArc(abcPassport1ContextNode, d1, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcPassport2ContextNode, country2, "+country!");
        TUtils.BUILDER.attachLiteralArc(abcPassport2ContextNode, number2, "+number!");
        TUtils.BUILDER.attachLiteralArc(abcPassport2ContextNode, d2, "$d!");
        // The "()" children carry timestamps only. abcPassportV1ContextNode and
        // abcPassportV2ContextNode get no literal at all.
        TUtils.BUILDER.attachLiteralArc(abcPassportParenthesis1ContextNode, d3, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcPassportParenthesis2ContextNode, d4, "$d!");

        return graph;
    }

    /**
     * Places one identifier at the root both parenthesized and bare, plus a second identifier only
     * in parenthesized form. Under the bare node it builds a "$msg" → "!1234" → "$do" chain ending
     * in "$add", "$get" and "$for" leaves. The message node carries a "$d!" literal and a "$()"
     * relational arc to the second parenthesized node, and the root has a "$()" arc to the first.
     */
    public static RootNode createMessages20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode c1 = TUtils.BUILDER.createContextNode();
        ContextNode c2 = TUtils.BUILDER.createContextNode();
        ContextNode c3 = TUtils.BUILDER.createContextNode();
        ContextNode c2msg = TUtils.BUILDER.createContextNode();
        ContextNode c2msg1234 = TUtils.BUILDER.createContextNode();
        ContextNode c2msg1234Do = TUtils.BUILDER.createContextNode();
        ContextNode c2msg1234DoGet = TUtils.BUILDER.createContextNode();
        ContextNode c2msg1234DoAdd = TUtils.BUILDER.createContextNode();
        ContextNode c2msg1234DoFor = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, c1, "(=!0999.a7b2.25fd.c609)");
        // c2 is the bare form of c1's label and the only one of the three root children with
        // descendants. c3 has no bare counterpart in this graph.
        TUtils.BUILDER.attachContextualArc(graph, c2, "=!0999.a7b2.25fd.c609");
        TUtils.BUILDER.attachContextualArc(graph, c3, "(=!0111.2222.3333.4444)");
        TUtils.BUILDER.attachContextualArc(c2, c2msg, "$msg");
        TUtils.BUILDER.attachContextualArc(c2msg, c2msg1234, "!1234");
        TUtils.BUILDER.attachContextualArc(c2msg1234, c2msg1234Do, "$do");
        // c2msg1234DoAdd, c2msg1234DoGet and c2msg1234DoFor have no outgoing arcs or literals of
        // any kind.
        TUtils.BUILDER.attachContextualArc(c2msg1234Do, c2msg1234DoAdd, "$add");
        TUtils.BUILDER.attachContextualArc(c2msg1234Do, c2msg1234DoGet, "$get");
        TUtils.BUILDER.attachContextualArc(c2msg1234Do, c2msg1234DoFor, "$for");

        TUtils.BUILDER.attachLiteralArc(c2msg1234, lit, "$d!");

        // Both "$()" arcs target parenthesized nodes: the root points at its own child c1, and the
        // message node points across to the root-level c3.
        TUtils.BUILDER.attachRelationalArc(graph, c1, "$()");
        TUtils.BUILDER.attachRelationalArc(c2msg1234, c3, "$()");

        return graph;
    }

    /**
     * Builds the same nodes, literals and arcs, in the same order, as the later complex-properties
     * builder that also ends with the two-way "$"/"$v" pair. The only difference from the first
     * complex-properties builder is that the root-level currentVerNode is dropped and the "$v"
     * relational arc targets abcTelV2Node instead.
     */
    public static RootNode createComplexPropertiesGraph20110401() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTel1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTel2Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelVNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV2Node = TUtils.BUILDER.createContextNode();

        LiteralNode lit1 = TUtils.BUILDER.createLiteralNode("+1.206.555.1111");
        LiteralNode lit2 = TUtils.BUILDER.createLiteralNode("+1.206.555.2222");
        LiteralNode lit3 = TUtils.BUILDER.createLiteralNode("2010-11-11T11:11:11Z");
        LiteralNode lit4 = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel2Node, "!2");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTelVNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV2Node, "!2");

        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit1, "!1!");
        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit2, "!2!");
        TUtils.BUILDER.attachLiteralArc(abcTel1Node, lit3, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcTel2Node, lit4, "$d!");

        // As in the first complex-properties builder, lit1 is targeted three times and lit2 twice
        // from the same source. These arcs exist only as relational arcs, alongside the
        // "!1!"/"!2!" literal arcs.
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home+fax");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "*2");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "*1");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "+work");

        // abcTelNode and abcTelV2Node are joined in both directions here, "$" inward and "$v"
        // outward. abcTelV2Node is also reachable contextually through abcTelVNode.
        TUtils.BUILDER.attachRelationalArc(abcTelV2Node, abcTelNode, "$");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, abcTelV2Node, "$v");

        return graph;
    }

    /**
     * Under abcNode sits a "!1" node holding a "$" child and a "$do" node with "$get", "$add" and
     * "$for" children. The "$" child points by "$" at abcTelNode and at the "+age!" literal.
     * abc1DoNode points by "$()" at the parenthesized xyzNode. The "$" child of the "$get" node
     * points back at abc1Node.
     */
    public static RootNode createLinkContracts20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1Node = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoGetNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoAddNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoForNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoGetDollarNode = TUtils.BUILDER.createContextNode();
        ContextNode abcDollarNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzNode = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("33");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        // xyzNode exists only under its parenthesized label in this graph. Its only other arc is
        // the "$()" relational arc from abc1DoNode.
        TUtils.BUILDER.attachContextualArc(graph, xyzNode, "(=xyz)");

        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcNode, abcPassNode, "+passport");
        TUtils.BUILDER.attachContextualArc(abcNode, abc1Node, "!1");
        // abcDollarNode is a context child labelled "$". The later link-contract builders drop it
        // and attach "($)" relational arcs directly from the "!1" node.
        TUtils.BUILDER.attachContextualArc(abc1Node, abcDollarNode, "$");
        TUtils.BUILDER.attachContextualArc(abc1Node, abc1DoNode, "$do");
        TUtils.BUILDER.attachContextualArc(abc1DoNode, abc1DoGetNode, "$get");
        TUtils.BUILDER.attachContextualArc(abc1DoNode, abc1DoAddNode, "$add");
        TUtils.BUILDER.attachContextualArc(abc1DoNode, abc1DoForNode, "$for");
        // abc1DoGetDollarNode's "$" arc back to abc1Node closes the loop abc1Node → abc1DoNode →
        // abc1DoGetNode → abc1DoGetDollarNode → abc1Node.
        TUtils.BUILDER.attachContextualArc(abc1DoGetNode, abc1DoGetDollarNode, "$");

        TUtils.BUILDER.attachLiteralArc(abcNode, lit, "+age!");
        // The two "$" arcs from abcDollarNode share a label but differ in target kind, one a
        // ContextNode and one the LiteralNode already attached to abcNode by "+age!".
        TUtils.BUILDER.attachRelationalArc(abcDollarNode, abcTelNode, "$");
        TUtils.BUILDER.attachRelationalArc(abcDollarNode, lit, "$");
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, xyzNode, "$()");
        // abcPassNode, abc1DoAddNode and abc1DoForNode are never wired further, so they remain
        // leaves.
        TUtils.BUILDER.attachRelationalArc(abc1DoGetDollarNode, abc1Node, "$");

        return graph;
    }

    /**
     * Puts parenthesized and bare "=abc" nodes at the root, a bare "=xyz", a parenthesized URL
     * node and a "+seattle" → "+soccer" chain. Three distinct "=xyz" nodes exist: at the root,
     * under the URL node and under the soccer node. abcNode reaches each of them by one relational
     * arc with its own label.
     */
    public static RootNode createSocialGraph20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcParenNode = TUtils.BUILDER.createContextNode();
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzNode = TUtils.BUILDER.createContextNode();

        ContextNode faceNode = TUtils.BUILDER.createContextNode();
        ContextNode faceXyzNode = TUtils.BUILDER.createContextNode();

        ContextNode seatNode = TUtils.BUILDER.createContextNode();
        ContextNode seatSoccerNode = TUtils.BUILDER.createContextNode();
        ContextNode seatSoccerXyzNode = TUtils.BUILDER.createContextNode();

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcParenNode, "(=abc)");
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        // Because a label only distinguishes children of one parent, the three "=xyz" arcs on
        // different parents create three separate nodes. Which one a relational arc reaches is
        // fixed only by the node variable passed in.
        TUtils.BUILDER.attachContextualArc(graph, xyzNode, "=xyz");

        // faceNode and seatNode exist only to scope their own "=xyz" descendants. Neither carries
        // relational arcs or literals.
        TUtils.BUILDER.attachContextualArc(graph, faceNode, "(http://facebook.com)");
        TUtils.BUILDER.attachContextualArc(graph, seatNode, "+seattle");
        TUtils.BUILDER.attachContextualArc(faceNode, faceXyzNode, "=xyz");

        TUtils.BUILDER.attachContextualArc(seatNode, seatSoccerNode, "+soccer");
        TUtils.BUILDER.attachContextualArc(seatSoccerNode, seatSoccerXyzNode, "=xyz");

        // The root's "$()" arc targets its own parenthesized child, as the message builders do.
        TUtils.BUILDER.attachRelationalArc(graph, abcParenNode, "$()");
        // The two-part "+best+friend" label goes to the root-level xyzNode, while single-part
        // labels go to the nested "=xyz" nodes.
        TUtils.BUILDER.attachRelationalArc(abcNode, xyzNode, "+best+friend");
        TUtils.BUILDER.attachRelationalArc(abcNode, faceXyzNode, "+friend");
        TUtils.BUILDER.attachRelationalArc(abcNode, seatSoccerXyzNode, "+teammate");

        return graph;
    }

    /**
     * Builds an "+age" subtree under abcNode with a "$v" node holding "!1"/"!2" children. Literals
     * sit at every level: "+age!" on abcNode, "$d!" on abcAgeNode and on both version children,
     * and "!1!" on the "$v" node. No relational arcs are attached. The later simple-properties
     * builder repeats this and adds two.
     */
    public static RootNode createSimplePropertiesGraph20110324() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeVNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeV1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeV2Node = TUtils.BUILDER.createContextNode();

        LiteralNode literal33Node = TUtils.BUILDER.createLiteralNode("33");
        // literalDate1Node and literalDate3Node are created as two separate nodes even though
        // their text matches.
        LiteralNode literalDate1Node = TUtils.BUILDER.createLiteralNode("2010-10-10T11:12:13Z");
        LiteralNode literal32Node = TUtils.BUILDER.createLiteralNode("32");
        LiteralNode literalDate2Node = TUtils.BUILDER.createLiteralNode("2010-09-09T10:11:12Z");
        LiteralNode literalDate3Node = TUtils.BUILDER.createLiteralNode("2010-10-10T11:12:13Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(abcNode, abcAgeNode, "+age");
        TUtils.BUILDER.attachContextualArc(abcAgeNode, abcAgeVNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcAgeVNode, abcAgeV1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcAgeVNode, abcAgeV2Node, "!2");

        // abcNode holds both a "+age" context child and a "+age!" literal. The trailing "!" keeps
        // the two labels distinct.
        TUtils.BUILDER.attachLiteralArc(abcNode, literal33Node, "+age!");
        TUtils.BUILDER.attachLiteralArc(abcAgeNode, literalDate1Node, "$d!");
        // abcAgeVNode holds a "!1!" literal next to its "!1" context child abcAgeV1Node.
        TUtils.BUILDER.attachLiteralArc(abcAgeVNode, literal32Node, "!1!");
        TUtils.BUILDER.attachLiteralArc(abcAgeV1Node, literalDate2Node, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcAgeV2Node, literalDate3Node, "$d!");

        return graph;
    }

    /**
     * Same seven nodes and contextual arcs as the first root-context builder. The root arcs to the
     * two parenthesized nodes use "$", and there is no reverse arc from number2Node to abcNode, so
     * abcNode → number2Node is one-way.
     */
    public static RootNode createRootContextsAndSynonyms20110508() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        ContextNode numberNode = TUtils.BUILDER.createContextNode();
        ContextNode nameNode = TUtils.BUILDER.createContextNode();
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode number2Node = TUtils.BUILDER.createContextNode();
        ContextNode peaPatchNode = TUtils.BUILDER.createContextNode();
        ContextNode gardenNode = TUtils.BUILDER.createContextNode();
        ContextNode lastNode = TUtils.BUILDER.createContextNode();

        TUtils.BUILDER.attachContextualArc(graph, numberNode, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, nameNode, "(http://example.com/ox/=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, number2Node, "=!0999.a7b2.25fd.c609");

        TUtils.BUILDER.attachContextualArc(number2Node, peaPatchNode, "+pea-patch");
        TUtils.BUILDER.attachContextualArc(number2Node, gardenNode, "+garden");
        TUtils.BUILDER.attachContextualArc(number2Node, lastNode, "!1");

        // "$" here, compared with "$$" in the first builder and "$()" in the builder that follows.
        TUtils.BUILDER.attachRelationalArc(graph, numberNode, "$");
        TUtils.BUILDER.attachRelationalArc(graph, nameNode, "$");
        TUtils.BUILDER.attachRelationalArc(abcNode, number2Node, "$");

        TUtils.BUILDER.attachRelationalArc(peaPatchNode, lastNode, "$");
        TUtils.BUILDER.attachRelationalArc(gardenNode, lastNode, "$");

        return graph;
    }

    /**
     * Identical to the previous builder except that the root's relational arcs to the two
     * parenthesized nodes are labelled "$()". A test comparing the two sees a difference only in
     * those two labels.
     */
    public static RootNode createRootContextsAndSynonyms20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        ContextNode numberNode = TUtils.BUILDER.createContextNode();
        ContextNode nameNode = TUtils.BUILDER.createContextNode();
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode number2Node = TUtils.BUILDER.createContextNode();
        ContextNode peaPatchNode = TUtils.BUILDER.createContextNode();
        ContextNode gardenNode = TUtils.BUILDER.createContextNode();
        ContextNode lastNode = TUtils.BUILDER.createContextNode();

        TUtils.BUILDER.attachContextualArc(graph, numberNode, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, nameNode, "(http://example.com/ox/=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, number2Node, "=!0999.a7b2.25fd.c609");

        TUtils.BUILDER.attachContextualArc(number2Node, peaPatchNode, "+pea-patch");
        TUtils.BUILDER.attachContextualArc(number2Node, gardenNode, "+garden");
        TUtils.BUILDER.attachContextualArc(number2Node, lastNode, "!1");

        // "$()" from the root to a parenthesized child, the label also used by the message and
        // social builders.
        TUtils.BUILDER.attachRelationalArc(graph, numberNode, "$()");
        TUtils.BUILDER.attachRelationalArc(graph, nameNode, "$()");
        TUtils.BUILDER.attachRelationalArc(abcNode, number2Node, "$");

        TUtils.BUILDER.attachRelationalArc(peaPatchNode, lastNode, "$");
        TUtils.BUILDER.attachRelationalArc(gardenNode, lastNode, "$");

        return graph;
    }

    /**
     * Repeats the simple-properties graph node for node and literal for literal, then adds two
     * relational arcs: a "!2" arc from abcAgeVNode to lit1 and a "$v" arc from abcAgeNode to
     * abcAgeV2Node.
     */
    public static RootNode createSimpleProperties20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeVNode = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeV1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcAgeV2Node = TUtils.BUILDER.createContextNode();

        LiteralNode lit1 = TUtils.BUILDER.createLiteralNode("33");
        LiteralNode lit2 = TUtils.BUILDER.createLiteralNode("2010-10-10T11:12:13Z");
        LiteralNode lit3 = TUtils.BUILDER.createLiteralNode("32");
        LiteralNode lit4 = TUtils.BUILDER.createLiteralNode("2010-09-09T10:11:12Z");
        LiteralNode lit5 = TUtils.BUILDER.createLiteralNode("2010-10-10T11:12:13Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(abcNode, abcAgeNode, "+age");
        TUtils.BUILDER.attachContextualArc(abcAgeNode, abcAgeVNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcAgeVNode, abcAgeV1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcAgeVNode, abcAgeV2Node, "!2");

        TUtils.BUILDER.attachLiteralArc(abcNode, lit1, "+age!");
        TUtils.BUILDER.attachLiteralArc(abcAgeNode, lit2, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcAgeVNode, lit3, "!1!");
        TUtils.BUILDER.attachLiteralArc(abcAgeV1Node, lit4, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcAgeV2Node, lit5, "$d!");

        // lit1 is attached by "+age!" to abcNode, not to abcAgeVNode, so this arc points across
        // the tree at another node's literal. Together with the "!1!" literal, it gives
        // abcAgeVNode entries under both "!1" and "!2".
        TUtils.BUILDER.attachRelationalArc(abcAgeVNode, lit1, "!2");
        // The "$v" arc skips abcAgeVNode and targets its "!2" child directly, as the
        // complex-properties builders do for "+tel". There is no "$" arc back in this graph.
        TUtils.BUILDER.attachRelationalArc(abcAgeNode, abcAgeV2Node, "$v");

        return graph;
    }

    /**
     * Builds the same nodes, literals and arcs, in the same order, as the earlier
     * complex-properties builder that ends with the two-way "$"/"$v" pair. Returning two equal
     * graphs from separate methods lets callers build two independent instances.
     */
    public static RootNode createComplexPropertiesGraph20110404() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTel1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTel2Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelVNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV1Node = TUtils.BUILDER.createContextNode();
        ContextNode abcTelV2Node = TUtils.BUILDER.createContextNode();

        LiteralNode lit1 = TUtils.BUILDER.createLiteralNode("+1.206.555.1111");
        LiteralNode lit2 = TUtils.BUILDER.createLiteralNode("+1.206.555.2222");
        LiteralNode lit3 = TUtils.BUILDER.createLiteralNode("2010-11-11T11:11:11Z");
        LiteralNode lit4 = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTel2Node, "!2");
        TUtils.BUILDER.attachContextualArc(abcTelNode, abcTelVNode, "$v");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abcTelVNode, abcTelV2Node, "!2");

        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit1, "!1!");
        TUtils.BUILDER.attachLiteralArc(abcTelNode, lit2, "!2!");
        TUtils.BUILDER.attachLiteralArc(abcTel1Node, lit3, "$d!");
        TUtils.BUILDER.attachLiteralArc(abcTel2Node, lit4, "$d!");

        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home+fax");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "+home");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit1, "*2");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "*1");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, lit2, "+work");

        TUtils.BUILDER.attachRelationalArc(abcTelV2Node, abcTelNode, "$");
        TUtils.BUILDER.attachRelationalArc(abcTelNode, abcTelV2Node, "$v");

        return graph;
    }

    /**
     * Flattens the older link-contract shape. abc1Node points by "($)" directly at abcTelNode and
     * at the "+age!" literal, with no intermediate "$" child. Its "$do" node uses "$get", "$()"
     * and "$add" as relational arcs rather than as context children. Both parenthesized and bare
     * "=xyz" exist at the root, and the bare one holds a "$msg" child.
     */
    public static RootNode createLinkContracts20110412() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1Node = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzMsgNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzParenNode = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("33");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, xyzParenNode, "(=xyz)");
        TUtils.BUILDER.attachContextualArc(graph, xyzNode, "=xyz");

        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcNode, abcPassportNode, "+passport");
        TUtils.BUILDER.attachContextualArc(abcNode, abc1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abc1Node, abc1DoNode, "$do");
        TUtils.BUILDER.attachContextualArc(xyzNode, xyzMsgNode, "$msg");

        TUtils.BUILDER.attachLiteralArc(abcNode, lit, "+age!");

        // Both "($)" arcs share source and label and differ only in target, one a ContextNode and
        // one a LiteralNode.
        TUtils.BUILDER.attachRelationalArc(abc1Node, abcTelNode, "($)");
        TUtils.BUILDER.attachRelationalArc(abc1Node, lit, "($)");
        // With the contextual "$do" arc, this "$get" arc makes abc1Node and abc1DoNode a two-node
        // loop.
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, abc1Node, "$get");
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, xyzParenNode, "$()");
        // "$()" targets the parenthesized xyzParenNode, while "$add" targets a child of the bare
        // xyzNode, so both forms of "=xyz" are in use.
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, xyzMsgNode, "$add");

        return graph;
    }

    /**
     * Gives each of two identifiers a parenthesized and a bare root node, always attaching the
     * parenthesized one first. The first bare node holds "$msg" → "!1234" → "$do", and the second
     * holds a "!1" child. The message node gets a "$d!" literal and a "$()" arc to the second
     * parenthesized node. Its "$do" node points by "$get" at the second identifier's "!1" child.
     */
    public static RootNode createMessages20110412() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode num1 = TUtils.BUILDER.createContextNode();
        ContextNode num1Paren = TUtils.BUILDER.createContextNode();
        ContextNode num2 = TUtils.BUILDER.createContextNode();
        ContextNode num2Paren = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg1234 = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg1234Do = TUtils.BUILDER.createContextNode();
        ContextNode num2_1 = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, num1Paren, "(=!0999.a7b2.25fd.c609)");
        TUtils.BUILDER.attachContextualArc(graph, num1, "=!0999.a7b2.25fd.c609");
        TUtils.BUILDER.attachContextualArc(graph, num2Paren, "(=!0111.2222.3333.4444)");
        TUtils.BUILDER.attachContextualArc(graph, num2, "=!0111.2222.3333.4444");
        TUtils.BUILDER.attachContextualArc(num2, num2_1, "!1");
        TUtils.BUILDER.attachContextualArc(num1, num1Msg, "$msg");
        TUtils.BUILDER.attachContextualArc(num1Msg, num1Msg1234, "!1234");
        TUtils.BUILDER.attachContextualArc(num1Msg1234, num1Msg1234Do, "$do");

        TUtils.BUILDER.attachLiteralArc(num1Msg1234, lit, "$d!");

        TUtils.BUILDER.attachRelationalArc(graph, num1Paren, "$()");
        // The message node points at the parenthesized form of the second identifier, while the
        // "$get" below points at a child of its bare form.
        TUtils.BUILDER.attachRelationalArc(num1Msg1234, num2Paren, "$()");
        // This "$get" arc is the only link from the first identifier's subtree into the second's.
        // The older message builder had leaf "$get"/"$add"/"$for" children instead.
        TUtils.BUILDER.attachRelationalArc(num1Msg1234Do, num2_1, "$get");

        return graph;
    }

    /**
     * Copies the previous link-contract graph and adds a "=jkl" root node with a "$policy" → "!1"
     * → "$uri" chain. abc1DoNode gains a "$for" arc to the "!1" node of that chain. Everything
     * else is attached with the same labels in the same order.
     */
    public static RootNode createLinkContracts20110508() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode abcNode = TUtils.BUILDER.createContextNode();
        ContextNode abcTelNode = TUtils.BUILDER.createContextNode();
        ContextNode abcPassportNode = TUtils.BUILDER.createContextNode();
        ContextNode abc1Node = TUtils.BUILDER.createContextNode();
        ContextNode abc1DoNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzMsgNode = TUtils.BUILDER.createContextNode();
        ContextNode xyzParenNode = TUtils.BUILDER.createContextNode();

        ContextNode jklNode = TUtils.BUILDER.createContextNode();
        ContextNode policyNode = TUtils.BUILDER.createContextNode();
        ContextNode policy1Node = TUtils.BUILDER.createContextNode();
        ContextNode uriNode = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("33");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, abcNode, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, xyzParenNode, "(=xyz)");
        TUtils.BUILDER.attachContextualArc(graph, xyzNode, "=xyz");
        TUtils.BUILDER.attachContextualArc(graph, jklNode, "=jkl");

        TUtils.BUILDER.attachContextualArc(abcNode, abcTelNode, "+tel");
        TUtils.BUILDER.attachContextualArc(abcNode, abcPassportNode, "+passport");
        TUtils.BUILDER.attachContextualArc(abcNode, abc1Node, "!1");
        TUtils.BUILDER.attachContextualArc(abc1Node, abc1DoNode, "$do");
        TUtils.BUILDER.attachContextualArc(xyzNode, xyzMsgNode, "$msg");
        TUtils.BUILDER.attachContextualArc(jklNode, policyNode, "$policy");
        TUtils.BUILDER.attachContextualArc(policyNode, policy1Node, "!1");
        // uriNode has no outgoing arcs or literals; the "$for" arc targets its parent policy1Node,
        // not this node.
        TUtils.BUILDER.attachContextualArc(policy1Node, uriNode, "$uri");

        TUtils.BUILDER.attachLiteralArc(abcNode, lit, "+age!");

        TUtils.BUILDER.attachRelationalArc(abc1Node, abcTelNode, "($)");
        TUtils.BUILDER.attachRelationalArc(abc1Node, lit, "($)");
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, abc1Node, "$get");
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, xyzParenNode, "$()");
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, xyzMsgNode, "$add");
        // "$for" joins a third top-level subtree to the "$do" node, which now holds outward arcs
        // labelled "$get", "$()", "$add" and "$for".
        TUtils.BUILDER.attachRelationalArc(abc1DoNode, policy1Node, "$for");

        return graph;
    }

    /**
     * Rebuilds the link-contract graph with numbered identifiers. The root gets the parenthesized
     * and bare "=!1111", "=abc", "=!2222", "=!3333", a parenthesized node whose label spells a
     * path, a "($1)" variable node and "@!4444" with its policy chain. The "$do" node under
     * "=!1111"/"!1" points by "$()" at two root nodes, by "$add" at the variable's "$msg" child
     * and by "$for" at the policy. The variable points by "$" at the path-labelled node.
     */
    public static RootNode createLinkContracts20110616() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode _1111Paren = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _2222 = TUtils.BUILDER.createContextNode();
        ContextNode _3333 = TUtils.BUILDER.createContextNode();
        ContextNode _linkContractDo = TUtils.BUILDER.createContextNode();
        ContextNode variable1 = TUtils.BUILDER.createContextNode();
        ContextNode _4444 = TUtils.BUILDER.createContextNode();

        ContextNode _1111_tel = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport = TUtils.BUILDER.createContextNode();
        ContextNode _1111_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_1_do = TUtils.BUILDER.createContextNode();

        ContextNode variable1_msg = TUtils.BUILDER.createContextNode();

        ContextNode _4444_policy = TUtils.BUILDER.createContextNode();
        ContextNode _4444_policy_1 = TUtils.BUILDER.createContextNode();
        ContextNode _4444_policy_1_uri = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("33");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, _1111Paren, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _2222, "=!2222");
        TUtils.BUILDER.attachContextualArc(graph, _3333, "=!3333");
        // _linkContractDo has no children and is reached relationally only through the "$" arc
        // from variable1.
        TUtils.BUILDER.attachContextualArc(graph, _linkContractDo, "(=!1111!1$do/$())");
        // variable1 both owns the "$msg" child that the "$add" arc targets and points at
        // _linkContractDo. It is the only node in the file attached under a "($1)" label.
        TUtils.BUILDER.attachContextualArc(graph, variable1, "($1)");
        // "@!4444" is the only root label in the file using the "@" prefix. The policy chain below
        // it matches the one under "=jkl" in the previous builder.
        TUtils.BUILDER.attachContextualArc(graph, _4444, "@!4444");

        TUtils.BUILDER.attachContextualArc(_1111, _1111_tel, "+tel");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_passport, "+passport");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_1, "!1");
        TUtils.BUILDER.attachContextualArc(_1111_1, _1111_1_do, "$do");
        TUtils.BUILDER.attachContextualArc(variable1, variable1_msg, "$msg");
        TUtils.BUILDER.attachContextualArc(_4444, _4444_policy, "$policy");
        TUtils.BUILDER.attachContextualArc(_4444_policy, _4444_policy_1, "!1");
        TUtils.BUILDER.attachContextualArc(_4444_policy_1, _4444_policy_1_uri, "$uri");

        TUtils.BUILDER.attachLiteralArc(_1111, lit, "+age!");

        // The root points by "$" at its own parenthesized child, and abc points by "$" at the bare
        // _1111. Both arcs join a node to an identifier rather than to a sibling subtree.
        TUtils.BUILDER.attachRelationalArc(graph, _1111Paren, "$");
        TUtils.BUILDER.attachRelationalArc(_1111_1, _1111_tel, "($)");
        TUtils.BUILDER.attachRelationalArc(_1111_1, lit, "($)");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _1111_1, "$get");
        // Two "$()" arcs leave the same source with the same label toward different targets, _2222
        // and _3333. Both are childless root nodes.
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _2222, "$()");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _3333, "$()");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, variable1_msg, "$add");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _4444_policy_1, "$for");
        TUtils.BUILDER.attachRelationalArc(variable1, _linkContractDo, "$");

        return graph;
    }

    /**
     * Same node set, arc set and attach order as the previous message builder, with shorter
     * identifier labels. The root's arc to the first parenthesized node is labelled "$" instead of
     * "$()".
     */
    public static RootNode createMessages20110616() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode num1 = TUtils.BUILDER.createContextNode();
        ContextNode num1Paren = TUtils.BUILDER.createContextNode();
        ContextNode num2 = TUtils.BUILDER.createContextNode();
        ContextNode num2Paren = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg1234 = TUtils.BUILDER.createContextNode();
        ContextNode num1Msg1234Do = TUtils.BUILDER.createContextNode();
        ContextNode num2_1 = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("2010-12-22T22:22:22Z");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, num1Paren, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph, num1, "=!1111");
        TUtils.BUILDER.attachContextualArc(graph, num2Paren, "(=!2222)");
        TUtils.BUILDER.attachContextualArc(graph, num2, "=!2222");
        TUtils.BUILDER.attachContextualArc(num2, num2_1, "!1");
        TUtils.BUILDER.attachContextualArc(num1, num1Msg, "$msg");
        TUtils.BUILDER.attachContextualArc(num1Msg, num1Msg1234, "!1234");
        TUtils.BUILDER.attachContextualArc(num1Msg1234, num1Msg1234Do, "$do");

        TUtils.BUILDER.attachLiteralArc(num1Msg1234, lit, "$d!");

        // "$" here where the older message builders used "$()". The message node's arc to
        // num2Paren keeps "$()".
        TUtils.BUILDER.attachRelationalArc(graph, num1Paren, "$");
        TUtils.BUILDER.attachRelationalArc(num1Msg1234, num2Paren, "$()");
        TUtils.BUILDER.attachRelationalArc(num1Msg1234Do, num2_1, "$get");

        return graph;
    }

    /**
     * Drops the path-labelled and variable nodes of the previous link-contract builder and adds a
     * second "$do" under a nested "=!2222" child of _1111. "$is" replaces "$" on identity arcs,
     * and "$is$do" replaces "$()". Both "$do" nodes point by "$is$do" at _2222, and the nested one
     * also points by "$add" at _2222_msg.
     */
    public static RootNode createLinkContracts20110620() {
        RootNode graph = TUtils.BUILDER.createRootNode();

        // node definition
        ContextNode _1111Paren = TUtils.BUILDER.createContextNode();
        ContextNode _1111 = TUtils.BUILDER.createContextNode();
        ContextNode abc = TUtils.BUILDER.createContextNode();
        ContextNode _2222 = TUtils.BUILDER.createContextNode();
        ContextNode _3333 = TUtils.BUILDER.createContextNode();
        ContextNode _2222_msg = TUtils.BUILDER.createContextNode();
        ContextNode _4444 = TUtils.BUILDER.createContextNode();

        ContextNode _1111_2222 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_2222_do = TUtils.BUILDER.createContextNode();

        ContextNode _1111_tel = TUtils.BUILDER.createContextNode();
        ContextNode _1111_passport = TUtils.BUILDER.createContextNode();
        ContextNode _1111_1 = TUtils.BUILDER.createContextNode();
        ContextNode _1111_1_do = TUtils.BUILDER.createContextNode();

        ContextNode _4444_policy = TUtils.BUILDER.createContextNode();
        ContextNode _4444_policy_1 = TUtils.BUILDER.createContextNode();
        ContextNode _4444_policy_1_uri = TUtils.BUILDER.createContextNode();

        LiteralNode lit = TUtils.BUILDER.createLiteralNode("33");

        // graph connections
        TUtils.BUILDER.attachContextualArc(graph, _1111Paren, "(=!1111)");
        TUtils.BUILDER.attachContextualArc(graph, _1111, "=!1111");
        TUtils.BUILDER.attachContextualArc(graph, abc, "=abc");
        TUtils.BUILDER.attachContextualArc(graph, _2222, "=!2222");
        TUtils.BUILDER.attachContextualArc(graph, _3333, "=!3333");
        TUtils.BUILDER.attachContextualArc(graph, _4444, "@!4444");

        TUtils.BUILDER.attachContextualArc(_1111, _1111_tel, "+tel");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_passport, "+passport");
        TUtils.BUILDER.attachContextualArc(_1111, _1111_1, "!1");
        // The "=!2222" label is used on two parents, the root and _1111. They yield separate
        // nodes, and only the nested one, _1111_2222, gets a "$do" child.
        TUtils.BUILDER.attachContextualArc(_1111, _1111_2222, "=!2222");
        TUtils.BUILDER.attachContextualArc(_1111_2222, _1111_2222_do, "$do");
        TUtils.BUILDER.attachContextualArc(_1111_1, _1111_1_do, "$do");
        TUtils.BUILDER.attachContextualArc(_2222, _2222_msg, "$msg");
        TUtils.BUILDER.attachContextualArc(_4444, _4444_policy, "$policy");
        TUtils.BUILDER.attachContextualArc(_4444_policy, _4444_policy_1, "!1");
        TUtils.BUILDER.attachContextualArc(_4444_policy_1, _4444_policy_1_uri, "$uri");

        TUtils.BUILDER.attachLiteralArc(_1111, lit, "+age!");

        // Here "$is" fills the role "$" had in the previous link-contract builder, for both this
        // root arc and abc → _1111.
        TUtils.BUILDER.attachRelationalArc(graph, _1111Paren, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_1, _1111_tel, "($)");
        TUtils.BUILDER.attachRelationalArc(_1111_1, lit, "($)");
        TUtils.BUILDER.attachRelationalArc(abc, _1111, "$is");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _1111_1, "$get");
        // Both "$is$do" arcs leave _1111_1_do toward root-level nodes. _3333 receives this arc but
        // has no children, so it is a leaf target.
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _2222, "$is$do");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _3333, "$is$do");
        TUtils.BUILDER.attachRelationalArc(_1111_1_do, _4444_policy_1, "$for");
        // _1111_2222_do is the source of two arcs into the _2222 subtree: one at _2222 itself and
        // one at its "$msg" child. This replaces the "$add" arc that earlier builders sent from
        // the "!1"/"$do" node.
        TUtils.BUILDER.attachRelationalArc(_1111_2222_do, _2222, "$is$do");
        TUtils.BUILDER.attachRelationalArc(_1111_2222_do, _2222_msg, "$add");

        return graph;
    }

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private TestGraphBuilder() {
    }
}
