/*
 * Joins subject, "/" and predicate into the XRI of a literal node, the same form XriEvaluator
 * gives literal nodes. It then replaces that node's value in place and returns the node's
 * statement, read after the change.
 */
package org.daltaren.graphmodel.impl.operation;

import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;
import org.daltaren.graphmodel.impl.LiteralNodeImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * "$mod (S/P/(data:,V))" sets V on the literal node S/P.
 */
@SuppressWarnings("serial")
public class ModifyOperationImpl extends AbstractOperation<XdiStatement> {

	public ModifyOperationImpl(final XdiStatement p_command, final XdiStatement p_statement) {
		super(p_command, p_statement, OperationType.MOD);
	}

	@Override
	public OperationResult apply(final RootNode p_rootNode) {
		final XdiStatement statement = getOperand();
		// For "=abc/+age!/(data:,40)" the lookup XRI is "=abc/+age!".
		final XdiNode node = getNodeByXri(p_rootNode, new XriImpl(statement.getSubject().asString(), Symbols.SLASH.getValue(), statement.getPredicate().asString()));
		// Fails with the graph unchanged when the XRI names no node or a non-literal node; $mod
		// never creates a literal.
		if (!(node instanceof LiteralNode)) {
			return OperationResultImpl.failure();
		}
		((LiteralNode) node).setValue(new LiteralNodeImpl.ValueImpl(GraphBuilderImpl.extractLiteralValueString(statement.getObject().asString())));
		return success(node.getXdiStatement());
	}
}
