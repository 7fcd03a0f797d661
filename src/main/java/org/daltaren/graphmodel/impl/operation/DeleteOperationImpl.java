/*
 * Reads the operand as a whole statement first; if that parses, only a matching relational arc
 * leaving the subject can be removed. Otherwise the operand is treated as the XRI of a literal or
 * context node, and the arc into that node is removed. In both cases detach unlinks the arc from
 * all three arc lists of both ends and returns the removed statement.
 */
package org.daltaren.graphmodel.impl.operation;

import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

/**
 * "$del (S/P/O)" removes that relational arc, "$del (S/P)" the literal node S/P and "$del X" the
 * context node X from its parent. Arcs from elsewhere into a removed part stay.
 */
@SuppressWarnings("serial")
public class DeleteOperationImpl extends AbstractOperation<Xri> {

	public DeleteOperationImpl(final XdiStatement p_command, final Xri p_xri) {
		super(p_command, p_xri, OperationType.DEL);
	}

	@Override
	public OperationResult apply(final RootNode p_rootNode) {
		final XdiStatement statement = XdiStatementImpl.parseSilently(getOperand().asString());
		// A literal XRI such as "=abc/+age!" has only two parts, so parseSilently gives null and
		// it takes the node path below.
		if (statement != null) {
			final XdiNode source = getNodeByXri(p_rootNode, statement.getSubject());
			if (source != null) {
				for (final XdiArc arc : source.getRelationalArcList()) {
					// The source check skips arcs that only arrive at this node. The rebuilt
					// statement text must match the operand exactly.
					if (arc.getSource().equals(source) && statement.equals(GraphExtractorImpl.constructRelationalXdiStatement(arc))) {
						return detach(arc, statement);
					}
				}
			}
			// A statement operand never falls back to node deletion, even when no arc matched.
			return OperationResultImpl.failure();
		}
		final XdiNode node = getNodeByXri(p_rootNode, getOperand());
		final XdiArc arc = node == null ? null
				: Utils.getArcToNode(node.getType() == XdiStatement.ArcType.LITERAL ? node.getLiteralArcList() : node.getContextualArcList(), node);
		return arc != null ? detach(arc, node.getXdiStatement()) : OperationResultImpl.failure();
	}

	/**
	 * Removes the arc from both its ends.
	 */
	private static OperationResult detach(final XdiArc p_arc, final XdiStatement p_statement) {
		// Both ends keep their own arc lists, so the arc is removed from each. Calling remove on a
		// list that lacks it changes nothing.
		for (final XdiNode node : new XdiNode[]{p_arc.getSource(), p_arc.getTarget()}) {
			node.getContextualArcList().remove(p_arc);
			node.getLiteralArcList().remove(p_arc);
			node.getRelationalArcList().remove(p_arc);
		}
		return success(p_statement);
	}
}
