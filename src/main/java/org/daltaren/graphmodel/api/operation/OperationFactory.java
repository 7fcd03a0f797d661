/*
 * Turns one command statement into an Operation of raw type, which is why the rawtypes warning is
 * suppressed.
 */
package org.daltaren.graphmodel.api.operation;

import org.daltaren.graphmodel.api.graph.XdiStatement;

public interface OperationFactory {
    @SuppressWarnings("rawtypes")
    Operation create(XdiStatement command);
}
