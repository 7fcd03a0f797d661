/*
 * Picks the operation from the predicate in a fixed order. Any predicate GetOpFilter accepts gives
 * a get, and "$del" gives a delete. "$add" and "$mod" need a parenthesised statement object of a
 * fitting arc type. The single shared instance holds no state.
 */
package org.daltaren.graphmodel.impl.operation;

import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.api.operation.OperationFactory;
import org.daltaren.graphmodel.api.operation.OperationType;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.GetOpFilter;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

/**
 * Singleton that turns a "...$do/operation/object" command into its operation, or gives null when
 * the subject, predicate or object does not fit one.
 */
public class OperationFactoryImpl implements OperationFactory {

	private static final OperationFactory FACTORY = new OperationFactoryImpl();
	private static final String COMMAND_SUBJECT_SUFFIX = "$do";

	private OperationFactoryImpl() {
	}

	public static OperationFactory getInstance() {
		return FACTORY;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Operation create(final XdiStatement p_command) {
		// A subject such as "=example$do" passes; anything else is rejected before the predicate
		// is looked at.
		if (p_command == null || !p_command.getSubject().asString().endsWith(COMMAND_SUBJECT_SUFFIX)) {
			return null;
		}
		final String predicate = p_command.getPredicate().asString();
		final String object = p_command.getObject().asString();
		// Tried first because get predicates may carry types and an expression, so
		// "$get$literal(...)" still maps to a get.
		final GetOpFilter filter = GetOpFilter.valueOf(predicate);
		if (filter != null) {
			return new GetOperationImpl(p_command, Utils.normalize(p_command.getObject()), filter);
		}
		if (predicate.equals(OperationType.DEL.getValue())) {
			return new DeleteOperationImpl(p_command, Utils.normalize(p_command.getObject()));
		}
		// $add and $mod take a whole statement in parentheses
		final XdiStatement statement = Utils.isEnclosedInParenthesis(object) ? XdiStatementImpl.parseSilently(Utils.cutParenthesis(object)) : null;
		if (statement == null) {
			return null;
		}
		// A statement whose predicate and object disagree on being literal is UNKNOWN, so
		// "=abc/+age!/=x" cannot be added and gives null.
		if (predicate.equals(OperationType.ADD.getValue()) && statement.getType() != XdiStatement.ArcType.UNKNOWN) {
			return new AddOperationImpl(p_command, statement);
		}
		// $mod takes only literal statements; contextual or relational ones give null.
		if (predicate.equals(OperationType.MOD.getValue()) && statement.getType() == XdiStatement.ArcType.LITERAL) {
			return new ModifyOperationImpl(p_command, statement);
		}
		// Also reached for any other predicate, such as "$foo", even with a valid statement
		// object.
		return null;
	}
}
