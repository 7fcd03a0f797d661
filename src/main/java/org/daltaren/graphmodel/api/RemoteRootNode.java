package org.daltaren.graphmodel.api;

/**
 * Context in parentheses, such as "(=!1111)", that stands for the root of another graph.
 */
public interface RemoteRootNode extends ContextNode {
}
