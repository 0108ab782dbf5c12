/*
 * Checked exception for the InvalidSession fault, carrying a fault bean beside the message and
 * cause; getFaultInfo gives it to the JAX-WS runtime for the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InvalidSessionFault;

/**
 * Maps fault detail elements of this name and namespace onto this class.
 */
@WebFault(name = "InvalidSession", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InvalidSession extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InvalidSessionFault invalidSession;
    /**
     * Fixed serialization id, same as in the other fault classes here.
     */
    public static final long       serialVersionUID = 20090803142135L;

    public WS1InvalidSession() {
        super();
    }

    public WS1InvalidSession(String message) {
        super(message);
    }

    public WS1InvalidSession(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InvalidSession(String message, WS1InvalidSessionFault faultInfo) {
        super(message);
        this.invalidSession = faultInfo;
    }

    public WS1InvalidSession(String message, WS1InvalidSessionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidSession = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InvalidSessionFault
     */
    public WS1InvalidSessionFault getFaultInfo() {
        // Null if the exception was built without faultInfo.
        return invalidSession;
    }

}
