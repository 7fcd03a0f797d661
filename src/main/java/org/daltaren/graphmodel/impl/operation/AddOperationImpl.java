/*
 * Applies "$add" by resolving the subject to a node and then branching on the statement's arc
 * type. A contextual statement attaches a new context node named by the object, and a literal one
 * attaches a new literal node under the predicate. Any other type attaches a relational arc to a
 * target found from the object. Every instance shares the builder singleton.
 */
package org.daltaren.graphmodel.impl.operation;

import org.daltaren.graphmodel.api.ContextNode;
import org.daltaren.graphmodel.api.GraphBuilder;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;

/**
 * "$add (S/P/O)" adds the statement's node or arc under the node S, or keeps the one there.
 */
@SuppressWarnings("serial")
public class AddOperationImpl extends AbstractOperation<XdiStatement> {

	private static final GraphBuilder BUILDER = GraphBuilderImpl.getInstance();

	public AddOperationImpl(final XdiStatement p_command, final XdiStatement p_statement) {
		super(p_command, p_statement, OperationType.ADD);
	}

	@Override
	public OperationResult apply(final RootNode p_rootNode) {
		final XdiStatement statement = getOperand();
		final XdiNode source = getNodeByXri(p_rootNode, statement.getSubject());
		final String predicate = statement.getPredicate().asString();
		final String object = statement.getObject().asString();
		// An unknown subject fails before anything is created or attached.
		if (source == null) {
			return OperationResultImpl.failure();
		}
		switch (statement.getType()) {
			case CONTEXTUAL:
				// a context the subject already has is reused, as createGraph does
				final XdiArc contextArc = Utils.getArcByXri(source, XdiStatement.ArcType.CONTEXTUAL, object);
				// Only an arc whose source is this node counts as an existing child; any other
				// match leads to a new context node.
				if (contextArc != null && contextArc.getSource().equals(source)) {
					// Returns the statement already stored rather than the requested one, so
					// repeating an add reports the existing context.
					return success(contextArc.getTarget().getXdiStatement());
				}
				final ContextNode contextNode = BUILDER.createContextNode();
				BUILDER.attachContextualArc(source, contextNode, object);
				return success(statement);
			case LITERAL:
				// a literal already under the predicate keeps its value; $mod changes it
				final XdiArc literalArc = Utils.getArcByXri(source, XdiStatement.ArcType.LITERAL, predicate);
				if (literalArc != null) {
					// The old value wins: adding "=abc/+age!/(data:,40)" where 33 is stored leaves
					// 33 and returns its statement.
					return success(literalArc.getTarget().getXdiStatement());
				}
				final LiteralNode literalNode = BUILDER.createLiteralNode(GraphBuilderImpl.extractLiteralValueString(object));
				BUILDER.attachLiteralArc(source, literalNode, predicate);
				return success(statement);
			default:
				// The lambda lets findRelationalTarget resolve XRIs against this root. A null
				// target fails the add with no arc attached.
				final XdiNode target = GraphBuilderImpl.findRelationalTarget(source, statement.getObject(), p_xri -> getNodeByXri(p_rootNode, p_xri));
				if (target == null) {
					return OperationResultImpl.failure();
				}
				BUILDER.attachRelationalArc(source, target, predicate);
				return success(statement);
		}
	}
}
