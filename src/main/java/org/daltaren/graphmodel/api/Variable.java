/*
 * Variable with a string form; Utils.getVariables builds these from text such as ($12).
 */
package org.daltaren.graphmodel.api;

public interface Variable extends AsString {
}
