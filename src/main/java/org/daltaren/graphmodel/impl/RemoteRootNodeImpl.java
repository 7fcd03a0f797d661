package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.RemoteRootNode;

/**
 * Context node in parentheses, such as "(=!1111)", standing for the root of another graph.
 */
public class RemoteRootNodeImpl extends ContextNodeImpl implements RemoteRootNode {
}
