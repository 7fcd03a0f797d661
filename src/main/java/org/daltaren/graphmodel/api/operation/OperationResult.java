/*
 * Outcome of Operation.apply: a success flag and a list of statements.
 */
package org.daltaren.graphmodel.api.operation;

import java.util.List;

import org.daltaren.graphmodel.api.graph.XdiStatement;

public interface OperationResult {
    boolean getSuccessful();

    List<XdiStatement> getList();
}
