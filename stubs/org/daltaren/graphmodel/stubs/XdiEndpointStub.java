// Stand-in for an XDI endpoint, for tests and the example: it is not a real XDI server. It holds
// one graph in memory and answers each POSTed message by running the message's operations on it.
package org.daltaren.graphmodel.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.common.Utils;
import org.daltaren.graphmodel.impl.GraphBuilderImpl;
import org.daltaren.graphmodel.impl.operation.OperationFactoryImpl;
import org.daltaren.graphmodel.usage.JSONConvertor;

public class XdiEndpointStub {

    private XdiEndpointStub() {
    }

    /**
     * Usage: XdiEndpointStub port statements-file (one statement a line).
     */
    public static void main(String[] p_args) throws IOException {
        HttpServer server = start(Integer.parseInt(p_args[0]), readGraph(p_args[1]));
        System.out.println("XDI endpoint stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static RootNode readGraph(String p_statementsFile) throws IOException {
        return GraphBuilderImpl.getInstance().createGraph(Utils.convertTo(Files.readAllLines(Paths.get(p_statementsFile), StandardCharsets.UTF_8)));
    }

    /**
     * Listens on 127.0.0.1 at the port, or at a free one for port 0.
     */
    public static HttpServer start(int p_port, RootNode p_graph) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", p_port), 0);
        server.createContext("/", p_exchange -> answer(p_exchange, p_graph));
        server.start();
        return server;
    }

    /**
     * Runs every statement of the form field "message" that is an operation, and answers the JSON
     * of all their result statements, or "{}" when there are none.
     */
    private static synchronized void answer(HttpExchange p_exchange, RootNode p_graph) throws IOException {
        String body = new Scanner(p_exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        int status = 200;
        String json = "{}";
        try {
            List<XdiStatement> result = new ArrayList<XdiStatement>();
            for (String field : body.split("&")) {
                if (field.startsWith(Utils.MESSAGE_PARAMETER_KEY + "=")) {
                    String message = URLDecoder.decode(field.substring(Utils.MESSAGE_PARAMETER_KEY.length() + 1), "UTF-8");
                    for (XdiStatement statement : JSONConvertor.construct(message)) {
                        Operation operation = OperationFactoryImpl.getInstance().create(statement);
                        if (operation != null) {
                            result.addAll(operation.apply(p_graph).getList());
                        }
                    }
                }
            }
            if (!result.isEmpty()) {
                json = JSONConvertor.constructJson(result);
            }
        } catch (ParseException e) {
            status = 400;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        p_exchange.getResponseHeaders().set("Content-Type", "application/json");
        p_exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = p_exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
