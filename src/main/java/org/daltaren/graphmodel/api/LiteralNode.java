/*
 * Node type that holds a replaceable Value, which is itself string-renderable through AsString.
 */
package org.daltaren.graphmodel.api;

import org.daltaren.graphmodel.api.graph.XdiNode;

public interface LiteralNode extends XdiNode {
    Value getValue();

    void setValue(Value value);

    interface Value extends AsString {

    }

}
