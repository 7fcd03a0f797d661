package org.daltaren.graphmodel.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.GraphExtractor;
import org.daltaren.graphmodel.api.GraphTraversFunction;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * Singleton that turns a graph back into XRIs or statements by recursing from a node over its
 * outgoing arcs.
 */
public class GraphExtractorImpl implements GraphExtractor {

	private static final GraphExtractor EXTRACTOR = new GraphExtractorImpl();

	private GraphExtractorImpl() {
	}

	public static GraphExtractor getInstance() {
		return EXTRACTOR;
	}


	@Override
	public Set<Xri> extractXriList(RootNode p_node) {
		Set<Xri> result = new HashSet<Xri>();
		extractXriList(p_node, result);
		return result;
	}

	@Override
	public List<XdiStatement> extractXdiStatementList(final XdiNode p_xdiNode) {
		List<XdiStatement> result = new ArrayList<XdiStatement>();
		extractXdiStatementList(p_xdiNode, result);
		return result;
	}

	/**
	 * Each arc sits in both endpoints' sets, so only arcs whose source is this node are handled.
	 * Otherwise every statement would be emitted twice. The recursion has no visited set, so a
	 * contextual cycle would not terminate.
	 */
	private static void extractXdiStatementList(final XdiNode p_node, final List<XdiStatement> p_list) {

		// add contextual statements
		Set<XdiArc> contextualArcList = p_node.getContextualArcList();
		for (XdiArc arc : contextualArcList) {
			XdiNode source = arc.getSource();
			final XdiNode target = arc.getTarget();

			// we should not process arcs from secondary nodes (only from the primary one)
			if (!source.equals(p_node)) {
				// we will not process that arc
				// if arc's source node isn't the actual node
				// if that contextual arc is from a another node - it will be processed and added into result-list from that actual node
				continue;
			}

			// evaluating if arc is a part of "graph extraction" or it is just a additional link
			// inside graph
			// if arc isn't fake - then it is a real part of extraction
			if (!arc.isFake()) {
				// whenever we are creating a structure-statement we are using "parenthesis" as a linkXri "subject"-statement-"object" style
				p_list.add(new XdiStatementImpl(source.getXri(), Symbols.PARENTHESIS.getXri(), arc.getXri()));
			}

			// Descent continues through fake arcs, so nodes bound to the root are still extracted
			// even though their link statement is not.
			if (target instanceof ContextNode) {
				extractXdiStatementList(target, p_list);
			}

		}


		// add relational statements
		Set<XdiArc> relationalArcList = p_node.getRelationalArcList();
		for (XdiArc arc : relationalArcList) {
			XdiNode source = arc.getSource();

			// we should not process arcs from secondary nodes (only from the primary one)
			if (!source.equals(p_node)) {
				// we will not process that arc
				// if arc's source node isn't the actual node
				// if that relational arc is from a another node - it will be processed and added into result-list from that actual node
				continue;
			}


			XdiStatement xdiStatement = constructRelationalXdiStatement(arc);
			if (xdiStatement != null) {
				p_list.add(xdiStatement);
			}
		}

		// add Literal statements: arcs source == context & target == literal
		Set<XdiArc> literalArcList = p_node.getLiteralArcList();
		for (final XdiArc arc : literalArcList) {
			XdiNode source = arc.getSource();

			// we should not process arcs from secondary nodes (only from the primary one)
			if (!source.equals(p_node)) {
				// we will not process that arc
				// if arc's source node isn't the actual node
				// if that literal arc is from a another node - it will be processed and added into result-list from that actual node
				continue;
			}


			if (arc.getTarget() instanceof LiteralNode) {
				if (arc.isFake())
					continue;
				XdiStatement xdiStatement = constructLiteralStatementFromLiteralArc(arc);
				if (xdiStatement != null) {
					p_list.add(xdiStatement);
				}
			}
		}
	}


	public static XdiStatement constructRelationalXdiStatement(final XdiArc p_arc) {
		if (p_arc != null) {
			final XdiNode target = p_arc.getTarget();
			final XdiNode source = p_arc.getSource();
			if (target instanceof ContextNode || target instanceof RootNode) {
				// constructing relational statement; the root is written "()"
				return new XdiStatementImpl(source.getXri(), p_arc.getXri(), target.getXri());
			} else if (target instanceof LiteralNode) {
				// Looks only at the first literal arc of the target. If its source is this same
				// node, the literal arc's XRI becomes the object. Otherwise the target is written
				// as a parenthesised cross-reference.
				final Iterator<XdiArc> iterator = target.getLiteralArcList().iterator();
				if (iterator.hasNext()) {
					final XdiArc literalArc = iterator.next();
					if (literalArc != null && literalArc.getSource().equals(source)) {
						return new XdiStatementImpl(source.getXri(), p_arc.getXri(), literalArc.getXri());
					} else {
						return constructCrossReference(p_arc);
					}
				} else {
					return constructCrossReference(p_arc);
				}
			}
		}
		// Also returned when the target is neither a context, root nor literal node.
		return null;
	}

	public static XdiStatement constructLiteralStatementFromLiteralArc(final XdiArc p_arc) {
		if (p_arc != null && p_arc.getTarget() instanceof LiteralNode && p_arc.getSource() instanceof ContextNode) {
			// constructing literal statement
			return new XdiStatementImpl(p_arc.getSource().getXri(), p_arc.getXri(),
					constractLiteralNodePart((LiteralNode) p_arc.getTarget()));
		} else {
			return null;
		}
	}


	public static XdiStatement constructCrossReference(final XdiArc p_arc) {
		// start to create a cross-reference
		// enclose target node's XRI in parentheses ()
		final Xri objectXri = new XriImpl(
				Symbols.OPENING_PARENTHESIS.getValue(),
				p_arc.getTarget().getXri().asString(),
				Symbols.CLOSING_PARENTHESIS.getValue()
		);
		return new XdiStatementImpl(p_arc.getSource().getXri(), p_arc.getXri(), objectXri);
	}

	private static Xri constractLiteralNodePart(final LiteralNode p_node) {
		return new XriImpl(constractLiteralValuePart(p_node.getValue().asString()));
	}

	/**
	 * Writes the prefix followed by a comma before the value, which is the form
	 * extractLiteralValueString parses back by cutting after the first comma.
	 */
	public static String constractLiteralValuePart(final String p_literalValue) {
		final StringBuilder s = new StringBuilder();
		s.append(Symbols.OPENING_PARENTHESIS.getValue())
				.append(Symbols.LITERAL_DATA.getValue())
				.append(Symbols.COLON.getValue())
				.append(Symbols.COMMA.getValue())
				.append(p_literalValue)
				.append(Symbols.CLOSING_PARENTHESIS.getValue());
		return s.toString();
	}


	private static void extractXriList(final XdiNode p_node, final Set<Xri> p_list) {
		// add contextual nodes
		Set<XdiArc> contextualArcList = p_node.getContextualArcList();
		for (final XdiArc arc : contextualArcList) {
			final XdiNode target = arc.getTarget();

			// Skips incoming arcs, since those target this node itself.
			if (!target.equals(p_node)) {
				p_list.add(target.getXri());
				extractXriList(target, p_list);
			}
		}

		// add literal value nodes
		Set<XdiArc> literalArcList = p_node.getLiteralArcList();
		for (final XdiArc arc : literalArcList) {
			final XdiNode target = arc.getTarget();
			if (target instanceof LiteralNode && arc.getSource().equals(p_node)) {
				p_list.add(target.getXri());
			}
		}
	}


	@Override
	public XdiNode getNodeByXri(final XdiNode p_xdiNode, final Xri p_nodeXri) {
		// traverse the graph searching for a node with the given XRI

		GraphTraversFunction traversingFunction = new GraphTraversFunction() {
			private XdiNode m_terminateNode = null;

			@Override
			public void apply(XdiNode p_node) {
				// do nothing
			}

			@Override
			public boolean getTerminateCondition(XdiNode p_node) {
				if (m_terminateNode != null) {
					return true;
				}
				if (p_node.getXri().equals(p_nodeXri)) {
					m_terminateNode = p_node;
					return true;
				}
				return false;
			}

			@Override
			public XdiNode getTerminateNode() {
				return m_terminateNode;
			}
		};

		GraphTraverserImpl.getInstance().traverse(p_xdiNode, traversingFunction);

		return traversingFunction.getTerminateNode();
	}
}
