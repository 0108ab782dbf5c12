/*
 * Checked exception for the InvalidRegistration fault; the two constructors that take faultInfo
 * store the bean, and getFaultInfo returns it so the JAX-WS runtime can write it into the SOAP
 * fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InvalidRegistrationFault;

/**
 * This name and namespace are what the runtime matches a received fault detail against.
 */
@WebFault(name = "InvalidRegistration", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InvalidRegistration extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InvalidRegistrationFault invalidRegistration;
    public static final long            serialVersionUID = 20090803142135L;

    /**
     * Without a faultInfo argument, this and the next two constructors leave getFaultInfo
     * returning null.
     */
    public WS1InvalidRegistration() {
        super();
    }

    public WS1InvalidRegistration(String message) {
        super(message);
    }

    public WS1InvalidRegistration(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InvalidRegistration(String message, WS1InvalidRegistrationFault faultInfo) {
        super(message);
        // Stored as given; a null faultInfo is accepted.
        this.invalidRegistration = faultInfo;
    }

    public WS1InvalidRegistration(String message,
                                  WS1InvalidRegistrationFault faultInfo,
                                  Throwable cause) {
        super(message, cause);
        this.invalidRegistration = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InvalidRegistrationFault
     */
    public WS1InvalidRegistrationFault getFaultInfo() {
        return invalidRegistration;
    }

}
