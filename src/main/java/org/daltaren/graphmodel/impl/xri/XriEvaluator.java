package org.daltaren.graphmodel.impl.xri;

import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.common.Utils;

/**
 * Works out the XRI of a node from the arcs that lead to it: the root is "()", a child of the root
 * is its arc label, a deeper context node its parent's XRI followed by its label, and a literal
 * node its parent's XRI, "/" and its literal arc label.
 */
public class XriEvaluator {

	private XriEvaluator() {
	}

	/**
	 * Gives null for a node that no arc leads to yet.
	 */
	public static Xri evaluate(final XdiNode p_node) {
		if (p_node instanceof RootNode) {
			return Symbols.PARENTHESIS.getXri();
		}
		final boolean literal = p_node instanceof LiteralNode;
		// A literal node is found through its literal arc, and any other node through its
		// contextual arc.
		final XdiArc arc = Utils.getArcToNode(literal ? p_node.getLiteralArcList() : p_node.getContextualArcList(), p_node);
		if (arc == null) {
			return null;
		}
		final XdiNode parent = arc.getSource();
		if (literal) {
			// A literal arc "+age!" from =abc gives "=abc/+age!".
			return new XriImpl(parent.getXri().asString(), Symbols.SLASH.getValue(), arc.getXri().asString());
		}
		// Children of the root take no "()" prefix, so the result is "=abc" rather than "()=abc".
		// A child "+age" of =abc gives "=abc+age".
		return parent instanceof RootNode ? arc.getXri() : new XriImpl(parent.getXri().asString(), arc.getXri().asString());
	}
}
