/*
 * Base class for the four operations, storing the command statement, the operand (a statement or
 * an XRI) and the type. Subclasses implement apply using two helpers: node lookup through the
 * graph extractor singleton, and building a successful result from statements. The link contract
 * node is simply the command's subject.
 */
package org.daltaren.graphmodel.impl.operation;

import java.util.ArrayList;
import java.util.Arrays;

import org.daltaren.graphmodel.api.AsString;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.api.graph.XdiNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.api.operation.OperationResult;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.api.xri.Xri;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;

/**
 * What every operation shares: its command statement, operand and type.
 */
@SuppressWarnings("serial")
public abstract class AbstractOperation<T extends AsString> implements Operation<T> {

	private final XdiStatement m_command;
	private final T m_operand;
	private final OperationType m_type;

	protected AbstractOperation(final XdiStatement p_command, final T p_operand, final OperationType p_type) {
		this.m_command = p_command;
		this.m_operand = p_operand;
		this.m_type = p_type;
	}

	@Override
	public XdiStatement getOriginalCommandStatement() {
		return m_command;
	}

	@Override
	public T getOperand() {
		return m_operand;
	}

	@Override
	public OperationType getType() {
		return m_type;
	}

	@Override
	public Xri getLinkContractNode() {
		return m_command.getSubject();
	}

	/**
	 * The operand as a command's object: a statement or a literal XRI in parentheses, a context
	 * XRI as it is.
	 */
	@Override
	public String generateCommandStatementObject() {
		final String operand = m_operand.asString();
		// A slash separates a statement or a literal XRI from a context XRI.
		// "=abc/+age!/(data:,33)" becomes "(=abc/+age!/(data:,33))" and "=abc/+age!" becomes
		// "(=abc/+age!)", while "=abc" stays as it is.
		return operand.contains(Symbols.SLASH.getValue())
				? Symbols.OPENING_PARENTHESIS.getValue() + operand + Symbols.CLOSING_PARENTHESIS.getValue()
				: operand;
	}

	protected static XdiNode getNodeByXri(final RootNode p_rootNode, final Xri p_xri) {
		return GraphExtractorImpl.getInstance().getNodeByXri(p_rootNode, p_xri);
	}

	protected static OperationResult success(final XdiStatement... p_statements) {
		// The varargs are copied into an ArrayList so the result list can grow or shrink later.
		// With no arguments the result is still successful but empty, and a null argument is kept
		// as a null element.
		return new OperationResultImpl(true, new ArrayList<XdiStatement>(Arrays.asList(p_statements)));
	}
}
