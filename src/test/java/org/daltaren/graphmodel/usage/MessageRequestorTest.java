package org.daltaren.graphmodel.usage;

import java.util.HashSet;
import java.util.List;

import com.sun.net.httpserver.HttpServer;
import junit.framework.TestCase;

import org.daltaren.graphmodel.api.RootNode;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.impl.XdiStatementImpl;
import org.daltaren.graphmodel.impl.operation.OperationFactoryImpl;
import org.daltaren.graphmodel.stubs.XdiEndpointStub;

/**
 * A "$get" request sent to the stand-in endpoint comes back as the "$get" result of its graph.
 */
public class MessageRequestorTest extends TestCase {

    public void testSendRequest() throws Exception {
        final RootNode graph = XdiEndpointStub.readGraph("stubs/graph.txt");
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        final HttpServer server = XdiEndpointStub.start(0, graph);
        try {
            final Operation get = OperationFactoryImpl.getInstance().create(XdiStatementImpl.valueOf("=sender$do/$get/=abc+age"));
            final List<XdiStatement> answer = MessageRequestor.sendRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                    RequestGenerator.createRequest("=sender", "=!1111", null, "token", get));
            // The expected list comes from the graph object the server also holds.
            final List<XdiStatement> expected = get.apply(graph).getList();
            assertEquals(5, expected.size());
            // Comparing as sets ignores the order and duplicates of the answer.
            assertEquals(new HashSet<XdiStatement>(expected), new HashSet<XdiStatement>(answer));
        } finally {
            // Stopping in finally frees the port even when an assertion fails; 0 means no wait.
            server.stop(0);
        }
    }
}
