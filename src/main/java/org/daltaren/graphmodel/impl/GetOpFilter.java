package org.daltaren.graphmodel.impl;

import java.util.List;

import org.daltaren.graphmodel.api.GetOpFilterType;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.common.Utils;

/**
 * Filter carried by a "$get" predicate: the statement types asked for, then an optional
 * expression in parentheses, as in "$get$literal($and(xri=*age/!)(value>36))".
 */
public class GetOpFilter {

	private final List<GetOpFilterType> m_types;
	private final String m_expression;

	public GetOpFilter(final List<GetOpFilterType> p_types, final String p_expression) {
		this.m_types = p_types;
		this.m_expression = p_expression != null ? p_expression : "";
	}

	/**
	 * Gives null unless the text is "$get" followed only by known types and an optional
	 * expression in parentheses.
	 */
	public static GetOpFilter valueOf(final String p_predicate) {
		if (p_predicate == null || !p_predicate.startsWith(OperationType.GET.getValue())) {
			return null;
		}
		// The first "(" ends the types, and everything from it on is the expression.
		// "$get$literal($and(...))" gives types "$literal" and expression "($and(...))".
		final int expressionIndex = p_predicate.indexOf(Symbols.OPENING_PARENTHESIS.getValue());
		final String expression = expressionIndex == -1 ? "" : p_predicate.substring(expressionIndex);
		String types = p_predicate.substring(OperationType.GET.getValue().length(), expressionIndex == -1 ? p_predicate.length() : expressionIndex);
		final List<GetOpFilterType> typeList = GetOpFilterType.returnIfFindInString(types);
		// Each found type must sit at the front of what is left. A repeat or unknown text leaves a
		// remainder and gives null, as "$get$literal$literal" does.
		for (final GetOpFilterType type : typeList) {
			if (!types.startsWith(type.getValue())) {
				return null;
			}
			types = types.substring(type.getValue().length());
		}
		if (!types.isEmpty() || !(expression.isEmpty() || Utils.isEnclosedInParenthesis(expression))) {
			return null;
		}
		// A plain "$get" gives an empty type list, which GetOperationImpl takes as no filtering.
		return new GetOpFilter(typeList, expression);
	}

	public List<GetOpFilterType> getTypes() {
		return m_types;
	}

	public String getExpression() {
		return m_expression;
	}

	public boolean contains(final GetOpFilterType p_type) {
		return m_types.contains(p_type);
	}
}
