/*
 * Checked exception for the InvalidCookie fault: the constructors taking faultInfo keep the bean,
 * and getFaultInfo returns it for the JAX-WS runtime to place in the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InvalidCookieFault;

/**
 * Name and namespace identify the fault detail element that maps to this class.
 */
@WebFault(name = "InvalidCookie", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InvalidCookie extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InvalidCookieFault invalidCookie;
    public static final long      serialVersionUID = 20090803142135L;

    /**
     * This and the next two constructors leave the fault bean null.
     */
    public WS1InvalidCookie() {
        super();
    }

    public WS1InvalidCookie(String message) {
        super(message);
    }

    public WS1InvalidCookie(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InvalidCookie(String message, WS1InvalidCookieFault faultInfo) {
        super(message);
        this.invalidCookie = faultInfo;
    }

    public WS1InvalidCookie(String message, WS1InvalidCookieFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidCookie = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InvalidCookieFault
     */
    public WS1InvalidCookieFault getFaultInfo() {
        // Whatever bean the constructor received, null included.
        return invalidCookie;
    }

}
