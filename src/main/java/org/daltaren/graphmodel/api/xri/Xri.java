package org.daltaren.graphmodel.api.xri;

import org.daltaren.graphmodel.api.AsString;

/**
 * An XRI: the text that names a node or an arc.
 */
public interface Xri extends AsString {
}
