/*
 * Builds a four-statement graph, applies a "$get =abc" command to it and prints the result as
 * JSON. It then wraps the same operation in a request, prints it, and prints the answer from the
 * endpoint given as the first argument. Without an argument, p_args[0] throws
 * ArrayIndexOutOfBoundsException, but only after the local result has printed.
 */
package org.daltaren.graphmodel.example;

import java.util.List;

import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.operation.OperationFactoryImpl;
import org.daltaren.graphmodel.usage.JSONConvertor;
import org.daltaren.graphmodel.usage.MessageRequestor;
import org.daltaren.graphmodel.usage.RequestGenerator;

/**
 * The library's example: a "$get" on a graph built from statements, then the same "$get" sent to
 * the XDI endpoint whose URL is the first argument.
 */
public class Example {

    public static void main(String[] p_args) throws Exception {
        // "=abc" hangs under the root "()" and gets the context "+age". The literal "+age!" holds
        // 33 under "=abc", and a date literal sits under the node "=abc+age".
        RootNode graph = GraphBuilderImpl.getInstance().createGraph(Utils.convert(
                "()/()/=abc",
                "=abc/()/+age",
                "=abc/+age!/(data:,33)",
                "=abc+age/$d!/(data:,2010-10-10T11:12:13Z)"));
        // The subject ends in "$do", so the factory accepts it, and plain "$get" yields a get with
        // no filter types.
        Operation get = OperationFactoryImpl.getInstance().create(XdiStatementImpl.valueOf("=example$do/$get/=abc"));
        System.out.println("Local $get =abc: " + JSONConvertor.constructJson(get.apply(graph).getList()));

        // The request is built from the same operation object that was just applied locally.
        List<XdiStatement> request = RequestGenerator.createRequest("=example", "=!1111", null, "token", get);
        System.out.println("Request:");
        Utils.printList(request);
        System.out.println("Answer of " + p_args[0] + ":");
        Utils.printList(MessageRequestor.sendRequest(p_args[0], request));
    }
}
