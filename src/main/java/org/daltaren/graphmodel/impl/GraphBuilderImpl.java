/*
 * Turns a list of statements into an in-memory node graph under a new root, and also serves as the
 * shared factory for nodes and arcs. createGraphInternally works in two passes over a copy of the
 * list: contextual and literal statements first, creating their nodes on demand, then every
 * remaining statement as a relational arc between nodes that already exist, optionally adding fake
 * target nodes under the root. All nodes sit in one flat list searched by exact stored XRI.
 * Finally bind hangs each node that has no parent from the root with a fake contextual arc.
 */
package org.daltaren.graphmodel.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.GraphBuilder;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RemoteRootNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.xri.XriImpl;

public class GraphBuilderImpl implements GraphBuilder {

	private static final GraphBuilder BUILDER = new GraphBuilderImpl();
	/**
	 * Start of a literal object string; extractLiteralValueString skips exactly this many
	 * characters, and GraphExtractorImpl writes the same symbols, followed by a comma, when it
	 * builds one.
	 */
	public static final String LITERAL_OBJECT_PREFIX = Symbols.OPENING_PARENTHESIS.getValue() + Symbols.LITERAL_DATA.getValue() + Symbols.COLON.getValue();
	/**
	 * Shared by every build in the process and never reset, so fake literal arcs get distinct
	 * predicates such as +fake0! and then +fake1!.
	 */
	private static int g_fakeArcCounter = 0;

	private GraphBuilderImpl() {
	}

	public static GraphBuilder getInstance() {
		return BUILDER;
	}

	@Override
	public RootNode createRootNode() {
		return new RootNodeImpl();
	}

	@Override
	public ContextNode createContextNode() {
		return new ContextNodeImpl();
	}

	@Override
	public RemoteRootNode createRemoteRootNode() {
		return new RemoteRootNodeImpl();
	}

	@Override
	public LiteralNode createLiteralNode(final LiteralNode.Value p_value) {
		return new LiteralNodeImpl(p_value);
	}

	@Override
	public LiteralNode createLiteralNode(final String p_value) {
		return createLiteralNode(new LiteralNodeImpl.ValueImpl(p_value));
	}

	private static XdiArc createArc(final XdiNode p_source, final XdiNode p_target, final String p_xriPart) {
		return new XdiArcImpl(p_source, p_target, new XriImpl(p_xriPart));
	}

	@Override
	public XdiArc attachContextualArc(final XdiNode p_source, final XdiNode p_target, final String p_xriPart) {
		final XdiArc arc = createArc(p_source, p_target, p_xriPart);
		// The arc goes into the sets of both its source and its target; getParent finds it from
		// the target side, and the extractor skips it there because its source differs.
		p_source.getContextualArcList().add(arc);
		p_target.getContextualArcList().add(arc);
		return arc;
	}

	@Override
	public XdiArc attachLiteralArc(final XdiNode p_source, final XdiNode p_target, final String p_predicate) {
		final XdiArc arc = createArc(p_source, p_target, p_predicate);
		p_source.getLiteralArcList().add(arc);
		p_target.getLiteralArcList().add(arc);
		return arc;
	}

	@Override
	public XdiArc attachLiteralArc(final XdiNode p_source, final XdiNode p_target) {
		return attachLiteralArc(p_source, p_target, Symbols.EXCLAMATION.getValue());
	}

	@Override
	public XdiArc attachRelationalArc(final XdiNode p_source, final XdiNode p_target, final String p_predicate) {
		final XdiArc arc = createArc(p_source, p_target, p_predicate);
		p_source.getRelationalArcList().add(arc);
		p_target.getRelationalArcList().add(arc);
		return arc;
	}


	@Override
	public RootNode createGraph(final List<XdiStatement> p_list) {
		return createGraphInternally(p_list, false);
	}


	private RootNode createGraphInternally(final List<XdiStatement> p_list, final boolean p_createFakeNodes) {
		// make a copy of the list
		final List<XdiStatement> copy = new ArrayList<XdiStatement>(p_list);

		// The root gets the parenthesis XRI so the fake-node path in injectRelationalStatement can
		// find it by lookup.
		final RootNode rootNode = createRootNode();
		((AbstractXdiNode) rootNode).setXri(Symbols.PARENTHESIS.getXri());
		// flat list of all created nodes, used for lookups by XRI
		final List<XdiNode> nodeList = new ArrayList<XdiNode>(Arrays.asList(rootNode));

		if (!copy.isEmpty()) {
			List<XdiStatement> handledSuccessfully = new ArrayList<XdiStatement>();
			// Contextual and literal statements all go first, whatever their order in the list,
			// because relational ones need both endpoints to exist already.
			for (final XdiStatement statement : copy) {
				final boolean injected = injectContextAndLiteralStatements(statement, nodeList);
				if (injected) {
					handledSuccessfully.add(statement);
				}
			}
			// analyze what is injected
			copy.removeAll(handledSuccessfully);

			// handle non injected statements
			for (final XdiStatement statement : copy) {
				// Each statement left is neither contextual nor literal; a failure here only
				// prints a message, and the graph is returned without that arc.
				injectRelationalStatement(statement, nodeList, p_createFakeNodes);
			}
		}

		// nodes without a parent get a fake contextual arc from the root
		bind(nodeList, rootNode);

		return rootNode;
	}


	@Override
	public RootNode createGraphWithFakeNodes(final List<XdiStatement> p_list) {
		return createGraphInternally(p_list, true);
	}

	private void bind(final List<XdiNode> p_nodeList, final RootNode p_rootNode) {
		for (final XdiNode n : p_nodeList) {
			if (n instanceof RootNode)
				continue;

			// Nodes whose getParent already gives a node keep their place; the rest are attached
			// directly under the root.
			if (n.getParent() != null)
				continue;

			// Marked fake so GraphExtractorImpl leaves it out when it turns contextual arcs back
			// into statements.
			XdiArc arc = BUILDER.attachContextualArc(p_rootNode, n, Symbols.PARENTHESIS.getValue());
			arc.setFake(true);
		}
	}


	private static void injectRelationalStatement(final XdiStatement p_statement, final List<XdiNode> p_nodeList, final boolean p_createFakeNodes) {
		Xri xriObject = p_statement.getObject();
		// The subject must match a stored XRI exactly; the source has no fallback forms, unlike
		// the target.
		XdiNode sourceNode = GraphBuilderImpl.getNodeByXri(p_nodeList, p_statement.getSubject());
		// without a source node the statement can't be injected
		if (sourceNode == null) {
			// TODO: add logging support!!
			System.out.println("ERROR: enable to inject statement, unable to identify sourceNode, statement: " + p_statement);
			return;
		}

		XdiNode targetNode = findRelationalTarget(sourceNode, xriObject, p_xri -> getNodeByXri(p_nodeList, p_xri));
		if (targetNode != null) {
			BUILDER.attachRelationalArc(sourceNode, targetNode, p_statement.getPredicate().asString());
			return;
		}

		String xriObjectStr = xriObject.asString();

		if (p_createFakeNodes) {
			final XdiNode rootNode = GraphBuilderImpl.getNodeByXri(p_nodeList, Symbols.PARENTHESIS.getXri());
			// if object has "()" - then replace it and construct a fake node
			String fakeTargetNodeXriStr = Utils.isEnclosedInParenthesis(xriObjectStr) ? Utils.cutParenthesis(xriObjectStr) : xriObjectStr;
			Xri fakeTargetNodeXri = new XriImpl(fakeTargetNodeXriStr);
			// An XRI containing a slash becomes a fake literal node with an empty value under a
			// uniquely named literal arc; any other becomes a fake context node under a contextual
			// arc. Both arcs are marked fake, so the extractor emits neither.
			if (fakeTargetNodeXriStr.contains(Symbols.SLASH.getValue())) {
				XdiNode fakeTargetNode = injectLiteralNode(p_nodeList, fakeTargetNodeXri, new LiteralNodeImpl.ValueImpl(""));
				fakeTargetNode.setFake(true);
				XdiArc arc = BUILDER.attachLiteralArc(rootNode, fakeTargetNode, "+fake" + g_fakeArcCounter + "!");
				arc.setFake(true);
				GraphBuilderImpl.g_fakeArcCounter++;
			} else {
				final XdiNode fakeTargetNode = injectContextNode(p_nodeList, fakeTargetNodeXri);
				fakeTargetNode.setFake(true);
				final XdiArc arc = BUILDER.attachContextualArc(rootNode, fakeTargetNode, Symbols.PARENTHESIS.getValue());
				arc.setFake(true);
			}
			// The node just injected is in the list under fakeTargetNodeXri, so this lookup
			// returns it.
			targetNode = getNodeByXri(p_nodeList, fakeTargetNodeXri);
			if (targetNode != null) {
				BUILDER.attachRelationalArc(sourceNode, targetNode, p_statement.getPredicate().asString());
				return;
			}
		}

		// Reached when fake nodes are off or no target was found; as with a missing source, the
		// statement is only printed and skipped.
		System.out.println("ERROR: enable to inject statement: " + p_statement + ", createFakes: " + p_createFakeNodes);
	}


	/**
	 * Finds the object of a relational statement through the lookup: an exact XRI match, then
	 * source + "/" + object, then the object with its enclosing parentheses removed.
	 */
	public static XdiNode findRelationalTarget(final XdiNode p_source, final Xri p_object, final Function<Xri, XdiNode> p_lookup) {
		// there is an absolute Xri we can use
		XdiNode targetNode = p_lookup.apply(p_object);
		// if targetNode is null then try the XRI built as source/object
		if (targetNode == null) {
			// For example, source =a and object +b give the lookup key =a/+b.
			targetNode = p_lookup.apply(new XriImpl(p_source.getXri().asString(), Symbols.SLASH.getValue(), p_object.asString()));
		}
		// cross-references constructed with Parenthesis
		if (targetNode == null && Utils.isEnclosedInParenthesis(p_object.asString())) {
			// This undoes the parentheses GraphExtractorImpl.constructCrossReference puts around a
			// target XRI, so extracted cross-references resolve when the graph is built again.
			targetNode = p_lookup.apply(new XriImpl(Utils.cutParenthesis(p_object.asString())));
		}
		return targetNode;
	}

	/**
	 * Returns true only for contextual and literal statements, after creating any missing nodes
	 * and the arc; any other type changes nothing and returns false.
	 */
	private static boolean injectContextAndLiteralStatements(final XdiStatement p_statement, final List<XdiNode> p_nodeList) {
		final String predicateStr = p_statement.getPredicate().asString();
		final String objectStr = p_statement.getObject().asString();
		switch (p_statement.getType()) {
			case CONTEXTUAL:
				Xri sourceNodeXri = p_statement.getSubject();
				// Under the root, the object alone is the target XRI; under any other subject, the
				// target XRI is built from the subject and the object.
				Xri targetNodeXri = sourceNodeXri.asString().equals(Symbols.PARENTHESIS.getValue()) ?
						new XriImpl(objectStr) :
						new XriImpl(sourceNodeXri.asString(), objectStr);

				final XdiNode sourceNode = injectContextNode(p_nodeList, sourceNodeXri);
				// an object wholly in parentheses, such as "(=!1111)", is a remote root
				final XdiNode targetNode = injectContextNode(p_nodeList, targetNodeXri, Utils.isEnclosedInParenthesis(objectStr));
				BUILDER.attachContextualArc(sourceNode, targetNode, objectStr);
				return true;
			case LITERAL:
				// literal processing
				Xri sourceNodeXri_Lit = p_statement.getSubject();
				// The literal node's XRI is subject, slash, predicate, so a second literal
				// statement with the same subject and predicate reuses the first node and keeps
				// its first value.
				Xri targetNodeXri_Lit = new XriImpl(p_statement.getSubject().asString(), Symbols.SLASH.getValue(), predicateStr);
				LiteralNode.Value literalValue_Lit = new LiteralNodeImpl.ValueImpl(extractLiteralValueString(objectStr));

				XdiNode sourceNode_Lit = injectContextNode(p_nodeList, sourceNodeXri_Lit);
				XdiNode targetNode_Lit = injectLiteralNode(p_nodeList, targetNodeXri_Lit, literalValue_Lit);
				BUILDER.attachLiteralArc(sourceNode_Lit, targetNode_Lit, p_statement.getPredicate().asString());
				return true;
			default:
				return false;
		}
	}

	/**
	 * Strips the literal prefix and the closing character from a literal object string
	 * and returns what follows the first comma, if any.
	 */
	public static String extractLiteralValueString(String p_str) {
		// The input must be longer than the prefix, or substring throws. If the text between
		// prefix and final character is ",hello", the comma is at index 0 and "hello" is returned;
		// "a,b,c" gives "b,c", since only the first comma splits; text without a comma comes back
		// whole and trimmed.
		String literalStr = p_str.substring(LITERAL_OBJECT_PREFIX.length(), p_str.length() - 1).trim();
		int commaIndex = literalStr.indexOf(Symbols.COMMA.getValue());
		if (commaIndex != -1) {
			literalStr = literalStr.substring(commaIndex + 1).trim();
		}

		return literalStr;
	}

	/**
	 * In case when {@link XdiNode} doesn't exist in the list the new {@link XdiNode} will be created
	 * and pushed in the list.
	 */
	private static XdiNode injectContextNode(final List<XdiNode> p_nodeList, final Xri p_xri) {
		return injectContextNode(p_nodeList, p_xri, false);
	}

	private static XdiNode injectContextNode(final List<XdiNode> p_nodeList, final Xri p_xri, final boolean p_remoteRoot) {
		XdiNode node = GraphBuilderImpl.getNodeByXri(p_nodeList, p_xri);
		if (node == null) {
			node = p_remoteRoot ? BUILDER.createRemoteRootNode() : BUILDER.createContextNode();
			((AbstractXdiNode) node).setXri(p_xri);
			p_nodeList.add(node);
		}
		return node;
	}

	/**
	 * In case when {@link XdiNode} doesn't exist in the list the new {@link XdiNode} will be created
	 * and pushed in the list.
	 */
	private static XdiNode injectLiteralNode(final List<XdiNode> p_nodeList, final Xri p_xri, final LiteralNode.Value p_value) {
		XdiNode node = GraphBuilderImpl.getNodeByXri(p_nodeList, p_xri);
		if (node == null) {
			// An existing node is returned with its old value; p_value is used only for a new
			// node.
			node = BUILDER.createLiteralNode(p_value);
			((AbstractXdiNode) node).setXri(p_xri);
			p_nodeList.add(node);
		}
		return node;
	}


	/**
	 * Scans in order and returns the first node whose stored XRI equals p_xri, or null; reading
	 * getXriWithoutEvaluation means a lookup never triggers XriEvaluator. Every element must be an
	 * AbstractXdiNode or the cast throws ClassCastException, and each call is linear in the list
	 * size.
	 */
	private static XdiNode getNodeByXri(final Collection<? extends XdiNode> p_list, final Xri p_xri) {
		if (p_list == null || p_list.isEmpty()) {
			return null;
		}
		for (XdiNode n : p_list) {
			AbstractXdiNode node = (AbstractXdiNode) n;
			if (p_xri.equals(node.getXriWithoutEvaluation())) {
				return n;
			}
		}
		return null;
	}
}
