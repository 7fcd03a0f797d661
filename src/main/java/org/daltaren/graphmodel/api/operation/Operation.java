/*
 * Serializable operation with an operand of type T. apply runs it against a RootNode and reports
 * the outcome as an OperationResult. The accessors give the statement it was built from, its
 * operand, its type and a link contract xri.
 */
package org.daltaren.graphmodel.api.operation;

import java.io.Serializable;

import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.xri.Xri;

public interface Operation<T> extends Serializable {
    OperationResult apply(RootNode rootNode);

    XdiStatement getOriginalCommandStatement();

    T getOperand();

    OperationType getType();

    Xri getLinkContractNode();

    String generateCommandStatementObject();
}
