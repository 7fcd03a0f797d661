/*
 * Gives a Serializable type one string form through asString; the statement, variable, literal
 * value and name types here all extend it.
 */
package org.daltaren.graphmodel.api;

import java.io.Serializable;

public interface AsString extends Serializable {
    String asString();
}
