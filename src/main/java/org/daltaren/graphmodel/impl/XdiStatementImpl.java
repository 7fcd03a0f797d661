package org.daltaren.graphmodel.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.Variable;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.xri.XriImpl;

/**
 * Statement "subject/predicate/object"; equal to any statement with the same text.
 */
public class XdiStatementImpl implements XdiStatement {

	private final Xri m_subject;
	private final Xri m_predicate;
	private final Xri m_object;

	public XdiStatementImpl(final Xri p_subject, final Xri p_predicate, final Xri p_object) {
		this.m_subject = p_subject;
		this.m_predicate = p_predicate;
		this.m_object = p_object;
	}

	/**
	 * Splits the text on the slashes outside parentheses. Gives null unless there are exactly
	 * three non-empty parts.
	 */
	public static XdiStatement valueOf(final String p_statement) {
		final List<String> parts = new ArrayList<String>();
		// Depth counts open parentheses, so slashes inside an object do not split.
		// "=a/$add/(=b/+c/=d)" gives three parts.
		int depth = 0;
		int start = 0;
		for (int i = 0; i < p_statement.length(); i++) {
			final String c = p_statement.substring(i, i + 1);
			if (c.equals(Symbols.OPENING_PARENTHESIS.getValue())) {
				depth++;
			} else if (c.equals(Symbols.CLOSING_PARENTHESIS.getValue())) {
				// An unbalanced ")" makes depth negative, and later slashes then no longer split.
				depth--;
			} else if (c.equals(Symbols.SLASH.getValue()) && depth == 0) {
				parts.add(p_statement.substring(start, i));
				start = i + 1;
			}
		}
		// The text after the last top-level slash is always a part. A trailing slash therefore
		// leaves an empty part, and "=a/b" has only two parts; both give null.
		parts.add(p_statement.substring(start));
		if (parts.size() != 3 || parts.contains("")) {
			return null;
		}
		return new XdiStatementImpl(new XriImpl(parts.get(0)), new XriImpl(parts.get(1)), new XriImpl(parts.get(2)));
	}

	/**
	 * Like valueOf, but gives null instead of throwing, null input included.
	 */
	public static XdiStatement parseSilently(final String p_statement) {
		try {
			return valueOf(p_statement);
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Override
	public Xri getSubject() {
		return m_subject;
	}

	@Override
	public Xri getPredicate() {
		return m_predicate;
	}

	@Override
	public Xri getObject() {
		return m_object;
	}

	/**
	 * A "()" predicate is contextual; a predicate ending in "!" with a "(data:" object is literal;
	 * only one of those two literal marks is unknown; anything else is relational.
	 */
	@Override
	public ArcType getType() {
		// Contextual is checked first, so a "()" predicate wins whatever the object is.
		if (m_predicate.asString().equals(Symbols.PARENTHESIS.getValue())) {
			return ArcType.CONTEXTUAL;
		}
		final boolean literalPredicate = m_predicate.asString().endsWith(Symbols.EXCLAMATION.getValue());
		// "+age!" with "(data:,33)" is literal, while "+age!" with "=x" or "+age" with
		// "(data:,33)" is unknown.
		final boolean literalObject = m_object.asString().startsWith(GraphBuilderImpl.LITERAL_OBJECT_PREFIX);
		if (literalPredicate && literalObject) {
			return ArcType.LITERAL;
		}
		// OperationFactoryImpl refuses UNKNOWN statements for both $add and $mod.
		return literalPredicate || literalObject ? ArcType.UNKNOWN : ArcType.RELATIONAL;
	}

	@Override
	public Set<Variable> getVariables() {
		return Utils.getVariables(asString());
	}

	/**
	 * A "$add" statement whose object holds a variable.
	 */
	@Override
	public boolean isAddVariableStatement() {
		// Only the object is searched, so a variable in the subject or predicate does not count.
		return m_predicate.asString().equals(OperationType.ADD.getValue()) && !Utils.getVariables(m_object.asString()).isEmpty();
	}

	@Override
	public String asString() {
		return m_subject.asString() + Symbols.SLASH.getValue() + m_predicate.asString() + Symbols.SLASH.getValue() + m_object.asString();
	}

	@Override
	public boolean equals(final Object p_other) {
		// Equality is by joined text, so (a/b, c, d) and (a, b/c, d) both read "a/b/c/d" and are
		// equal.
		return p_other instanceof XdiStatement && asString().equals(((XdiStatement) p_other).asString());
	}

	@Override
	public int hashCode() {
		return asString().hashCode();
	}

	@Override
	public String toString() {
		return asString();
	}
}
