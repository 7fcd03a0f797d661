/*
 * Shared singleton entry points for tests. The builder turns statement lists into a graph, the
 * extractor lists a graph's statements back, and the factory turns command statements into
 * operations.
 */
package org.daltaren.graphmodel;

import org.daltaren.graphmodel.api.GraphBuilder;
import org.daltaren.graphmodel.api.GraphExtractor;
import org.daltaren.graphmodel.api.operation.OperationFactory;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;
import org.daltaren.graphmodel.impl.GraphExtractorImpl;
import org.daltaren.graphmodel.impl.operation.OperationFactoryImpl;

public class TUtils {
    public static final GraphBuilder BUILDER = GraphBuilderImpl.getInstance();
    public static final GraphExtractor EXTRACTOR = GraphExtractorImpl.getInstance();
    public static final OperationFactory OPERATION_FACTORY = OperationFactoryImpl.getInstance();
}
