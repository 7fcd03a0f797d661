/*
 * Builds the statement list of one XDI request message, identified by a sender and a random
 * message number. The varargs Operation overload turns each operation into a statement. It then
 * calls the other overload, which adds header statements for the target graph, the timestamp, an
 * optional link contract and the access token, placed before the operation statements. asXmlDate
 * supplies the timestamp through the shared DatatypeFactory.
 */
package org.daltaren.graphmodel.usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.daltaren.graphmodel.api.graph.XdiStatement;
import org.daltaren.graphmodel.api.operation.Operation;
import org.daltaren.graphmodel.impl.XdiStatementImpl;

public class RequestGenerator {

    public static final DatatypeFactory DATATYPE_FACTORY = createFactory();
    public static final String JWT_TOKEN_VERSION = "JWT-0.6";

    private RequestGenerator() {
    }

    public static List<XdiStatement> createRequest(String p_sender, String p_graphId, String p_linkContract, String p_accessToken, Operation... p_operations) {
        List<XdiStatement> statementList = new ArrayList<XdiStatement>();        
        // One UUID is shared by every statement, which ties the headers and the operations to the
        // same message.
        String msgNumber = UUID.randomUUID().toString();
        if (p_operations!= null && p_operations.length>0){
            for(Operation op : p_operations){
                // The operation type value becomes the predicate and
                // generateCommandStatementObject supplies the object. A null or empty operations
                // array adds no statements here, leaving only the headers.
                String s = String.format("%s$msg!%s$do/%s/%s", p_sender, msgNumber, op.getType().getValue(), op.generateCommandStatementObject());
                statementList.add(XdiStatementImpl.valueOf(s));
            }
        }
        return createRequest(p_sender, p_graphId, p_linkContract, p_accessToken, msgNumber,  statementList.toArray(new XdiStatement[statementList.size()]));
    }


    public static List<XdiStatement> createRequest(String p_sender, String p_graphId, String p_linkContract, String p_accessToken, String p_msgNum, XdiStatement... p_statementsToAdd) {
        List<XdiStatement> result = new ArrayList<XdiStatement>();
        result.add(XdiStatementImpl.valueOf(String.format("%s$msg!%s/$()/(%s)", p_sender, p_msgNum, p_graphId)));
        result.add(XdiStatementImpl.valueOf(String.format("%s$msg!%s/$d!/(data:,%s)", p_sender, p_msgNum, asXmlDate(new Date()))));
        // A null or empty link contract omits this $do header entirely.
        if (p_linkContract != null && p_linkContract.length() > 0) {
            result.add(XdiStatementImpl.valueOf(String.format("%s$msg!%s/$do/%s", p_sender, p_msgNum, p_linkContract)));
        }
        // A null access token is formatted as the text null.
        result.add(XdiStatementImpl.valueOf(String.format("%s$msg!%s/{%s}$token!/(data:,%s)", p_sender, p_msgNum, JWT_TOKEN_VERSION, p_accessToken)));
        if (p_statementsToAdd != null && p_statementsToAdd.length > 0) {
            Collections.addAll(result, p_statementsToAdd);
        }
        return result;
    }


    /**
     * When configuration fails, the stack trace is printed and DATATYPE_FACTORY is left null.
     */
    private static DatatypeFactory createFactory() {
        try {
            return DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String asXmlDate(Date p_date) {
        GregorianCalendar gc = new GregorianCalendar();
        // The calendar uses the default time zone, so the XML text carries that zone's offset.
        gc.setTimeInMillis(p_date.getTime());
        return DATATYPE_FACTORY.newXMLGregorianCalendar(gc).toXMLFormat();
    }


}
