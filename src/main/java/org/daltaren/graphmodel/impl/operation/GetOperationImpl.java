/*
 * Resolves the operand XRI to a node, then collects either the literal node's own statement or
 * every statement the extractor gives below a context node. When the filter names types,
 * statements of kinds not asked for are dropped. generatePredicate rebuilds the predicate from the
 * filter, so any predicate that GetOpFilter.valueOf accepts comes back unchanged.
 */
package org.daltaren.graphmodel.impl.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.daltaren.graphmodel.api.GetOpFilterType;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.DataUriSchema;
import org.daltaren.graphmodel.impl.GetOpFilter;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * "$get X" gives the statements below context node X, "$get (S/P)" the statement of literal node
 * S/P. The filter's types keep only the statements of those kinds; its expression is only carried
 * in the predicate.
 */
@SuppressWarnings("serial")
public class GetOperationImpl extends AbstractOperation<Xri> {

	private final GetOpFilter m_filter;

	public GetOperationImpl(final XdiStatement p_command, final String p_xri) {
		// Uses an empty filter, so apply keeps every statement and generatePredicate gives plain
		// "$get".
		this(p_command, new XriImpl(p_xri), new GetOpFilter(new ArrayList<GetOpFilterType>(), ""));
	}

	public GetOperationImpl(final XdiStatement p_command, final Xri p_xri, final GetOpFilter p_filter) {
		super(p_command, p_xri, OperationType.GET);
		this.m_filter = p_filter;
	}

	/**
	 * "$get", the filter types in order, then the expression.
	 */
	public String generatePredicate() {
		final StringBuilder predicate = new StringBuilder(OperationType.GET.getValue());
		for (final GetOpFilterType type : m_filter.getTypes()) {
			predicate.append(type.getValue());
		}
		return predicate.append(m_filter.getExpression()).toString();
	}

	@Override
	public OperationResult apply(final RootNode p_rootNode) {
		final XdiNode node = getNodeByXri(p_rootNode, getOperand());
		if (node == null) {
			return OperationResultImpl.failure();
		}
		final List<XdiStatement> list = new ArrayList<XdiStatement>();
		// A literal node such as "=abc/+age!" contributes just its own statement.
		if (node instanceof LiteralNode) {
			list.add(node.getXdiStatement());
		} else {
			list.addAll(GraphExtractorImpl.getInstance().extractXdiStatementList(node));
		}
		// An empty type list means every collected statement is returned.
		if (!m_filter.getTypes().isEmpty()) {
			for (final Iterator<XdiStatement> iterator = list.iterator(); iterator.hasNext(); ) {
				// Removes through the iterator so the list can shrink while it is being walked.
				if (!isAskedFor(iterator.next())) {
					iterator.remove();
				}
			}
		}
		return new OperationResultImpl(true, list);
	}

	private boolean isAskedFor(final XdiStatement p_statement) {
		final XdiStatement.ArcType type = p_statement.getType();
		// && binds tighter than ||, giving three cases: contextual asked and contextual statement,
		// literal asked and literal statement, or binary asked, literal statement and base64
		// object. With "$get$binary", "(data:,33)" is dropped, because its header is empty, while
		// "(data:image/png;base64,...)" is kept.
		return m_filter.contains(GetOpFilterType.CONTEXTUAL) && type == XdiStatement.ArcType.CONTEXTUAL
				|| m_filter.contains(GetOpFilterType.LITERAL) && type == XdiStatement.ArcType.LITERAL
				|| m_filter.contains(GetOpFilterType.BINARY) && type == XdiStatement.ArcType.LITERAL
				&& DataUriSchema.fromDataUriString(p_statement.getObject().asString()).isBinary();
	}
}
