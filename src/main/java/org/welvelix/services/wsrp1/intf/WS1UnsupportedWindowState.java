/*
 * Checked exception for the UnsupportedWindowState fault, carrying a fault bean with its message
 * and optional cause; getFaultInfo hands the bean to the JAX-WS runtime, which places it in the
 * SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1UnsupportedWindowStateFault;

/**
 * A received fault detail with this name and namespace is unmarshalled into this exception.
 */
@WebFault(name = "UnsupportedWindowState", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1UnsupportedWindowState extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1UnsupportedWindowStateFault unsupportedWindowState;
    public static final long              serialVersionUID = 20090803142135L;

    /**
     * This and the next two constructors store no bean, so getFaultInfo returns null.
     */
    public WS1UnsupportedWindowState() {
        super();
    }

    public WS1UnsupportedWindowState(String message) {
        super(message);
    }

    public WS1UnsupportedWindowState(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1UnsupportedWindowState(String message, WS1UnsupportedWindowStateFault faultInfo) {
        super(message);
        this.unsupportedWindowState = faultInfo;
    }

    public WS1UnsupportedWindowState(String message,
                                     WS1UnsupportedWindowStateFault faultInfo,
                                     Throwable cause) {
        super(message, cause);
        this.unsupportedWindowState = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1UnsupportedWindowStateFault
     */
    public WS1UnsupportedWindowStateFault getFaultInfo() {
        // Returns the bean given to the constructor.
        return unsupportedWindowState;
    }

}
