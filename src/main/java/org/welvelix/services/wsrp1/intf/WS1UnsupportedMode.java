/*
 * Checked exception for the UnsupportedMode fault; the fault bean from a faultInfo constructor is
 * returned by getFaultInfo, which the JAX-WS runtime reads when writing the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1UnsupportedModeFault;

/**
 * Ties this class to the fault detail element of this name and namespace.
 */
@WebFault(name = "UnsupportedMode", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1UnsupportedMode extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1UnsupportedModeFault unsupportedMode;
    /**
     * Same fixed serialization id as the other fault classes here.
     */
    public static final long       serialVersionUID = 20090803142135L;

    public WS1UnsupportedMode() {
        super();
    }

    public WS1UnsupportedMode(String message) {
        super(message);
    }

    public WS1UnsupportedMode(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1UnsupportedMode(String message, WS1UnsupportedModeFault faultInfo) {
        super(message);
        this.unsupportedMode = faultInfo;
    }

    public WS1UnsupportedMode(String message, WS1UnsupportedModeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unsupportedMode = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1UnsupportedModeFault
     */
    public WS1UnsupportedModeFault getFaultInfo() {
        // Null unless a bean was passed in.
        return unsupportedMode;
    }

}
