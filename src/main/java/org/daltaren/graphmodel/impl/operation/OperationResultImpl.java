/*
 * Pairs a success flag with an operation's statement list, storing the list as given rather than
 * copying it.
 */
package org.daltaren.graphmodel.impl.operation;

import java.util.ArrayList;
import java.util.List;

import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.OperationResult;

/**
 * Success flag and statements of an applied operation; a failure has an empty list.
 */
public class OperationResultImpl implements OperationResult {

	private final boolean m_successful;
	private final List<XdiStatement> m_list;

	public OperationResultImpl(final boolean p_successful, final List<XdiStatement> p_list) {
		this.m_successful = p_successful;
		this.m_list = p_list;
	}

	public static OperationResult failure() {
		// Each failure gets its own empty ArrayList, so adding to one failure's list never shows
		// up in another.
		return new OperationResultImpl(false, new ArrayList<XdiStatement>());
	}

	@Override
	public boolean getSuccessful() {
		return m_successful;
	}

	@Override
	public List<XdiStatement> getList() {
		return m_list;
	}
}
