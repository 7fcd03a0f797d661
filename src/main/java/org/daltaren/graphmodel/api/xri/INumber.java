/*
 * String-renderable value type that declares no members beyond AsString.
 */
package org.daltaren.graphmodel.api.xri;

import org.daltaren.graphmodel.api.AsString;

public interface INumber extends AsString {
}
