/*
 * Sends XDI statements to a URL as a form-encoded HTTP POST and reads the reply back as
 * statements. The overloads turn plain strings or statement lists into JSON through JSONConvertor.
 * sendRequestInternal performs the single POST, and JSONConvertor.construct parses the response
 * body.
 */
package org.daltaren.graphmodel.usage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.simple.parser.ParseException;
import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.common.Utils;

public class MessageRequestor {

    public static List<String> sendRequest2(String p_url, List<String> p_xdiStatementsList) throws IOException, ParseException {
        // Strings become statements through Utils.convertTo before sending, and the reply goes
        // back to strings through Utils.convert.
        return Utils.convert(sendRequest(p_url, Utils.convertTo(p_xdiStatementsList)));
    }

    public static List<XdiStatement> sendRequest(String p_url, List<XdiStatement> p_xdiStatementsList) throws IOException, ParseException {
        return sendRequest(p_url, JSONConvertor.constructJson(p_xdiStatementsList));
    }

    public static List<XdiStatement> sendRequest(String p_url, String p_xdiStatementsAsJsonToSend) throws IOException, ParseException {
        String jsonValue = sendRequestInternal(p_url, p_xdiStatementsAsJsonToSend);
        return JSONConvertor.construct(jsonValue);
    }

    private static String sendRequestInternal(String p_url, String p_xdiStatementsAsJsonToSend) throws IOException {
        // A fresh client is made on every call, and the finally block shuts down its connection
        // manager even when execute throws.
        HttpClient httpclient = new DefaultHttpClient();

        try {
            // do POST
            HttpPost httppost = new HttpPost(p_url);
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            // The whole JSON text goes in one form field, named by Utils.MESSAGE_PARAMETER_KEY.
            nameValuePairs.add(new BasicNameValuePair(Utils.MESSAGE_PARAMETER_KEY, p_xdiStatementsAsJsonToSend));
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpclient.execute(httppost);
            // A missing response or entity gives an empty string, which the caller then passes to
            // construct.
            if (httpResponse == null || httpResponse.getEntity() == null) return "";
            // toString without a charset decodes with the platform default encoding.
            return IOUtils.toString(httpResponse.getEntity().getContent());
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
    }

}
