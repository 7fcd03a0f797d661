/*
 * Walks a graph depth-first, checking the function's terminate condition before applying it to
 * each node. Contextual targets are visited recursively first, then the literal nodes this node's
 * own literal arcs point to, which are applied but not recursed into. A return only ends the
 * current branch, so the function must keep reporting termination once met to halt the whole walk.
 */
package org.daltaren.graphmodel.impl;

import java.util.Set;

import org.daltaren.graphmodel.api.GraphTraversFunction;
import org.daltaren.graphmodel.api.GraphTraverser;
import org.daltaren.graphmodel.api.LiteralNode;
import org.daltaren.graphmodel.api.graph.XdiArc;
import org.daltaren.graphmodel.api.graph.XdiNode;

public class GraphTraverserImpl implements GraphTraverser {

	private static final GraphTraverser INSTANCE = new GraphTraverserImpl();

	private GraphTraverserImpl() {
	}

	public static GraphTraverser getInstance() {
		return INSTANCE;
	}

	@Override
	public void traverse(XdiNode p_node, GraphTraversFunction p_function) {
		traverseInternal(p_node, p_function);
	}

	private void traverseInternal(XdiNode p_node, GraphTraversFunction p_function) {
		if (p_node == null) {
			return;
		}

		// check if we have to terminate processing
		if (p_function.getTerminateCondition(p_node)) {
			return;
		}

		// applying some function
		p_function.apply(p_node);

		// add contextual nodes
		Set<XdiArc> contextualArcList = p_node.getContextualArcList();
		for (XdiArc arc : contextualArcList) {
			final XdiNode target = arc.getTarget();
			// Arcs sit on both ends, so an arc entering this node has it as target; skipping it
			// stops the walk from revisiting the node.
			if (!target.equals(p_node)) {
				traverseInternal(target, p_function);
			}
		}


		// add literal value nodes
		Set<XdiArc> literalArcList = p_node.getLiteralArcList();
		for (XdiArc arc : literalArcList) {
			final XdiNode target = arc.getTarget();
			if (target instanceof LiteralNode && arc.getSource().equals(p_node)) {
				// we have to check if we have to terminate processing
				if (p_function.getTerminateCondition(target)) {
					return;
				}
				p_function.apply(target);
			}
		}

	}


}
