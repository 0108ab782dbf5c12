/*
 * Checked exception for the UnsupportedLocale fault; constructors taking faultInfo store the bean
 * and getFaultInfo returns it for the JAX-WS runtime to emit as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1UnsupportedLocaleFault;

/**
 * Name and namespace identify the fault detail element mapped to this class.
 */
@WebFault(name = "UnsupportedLocale", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1UnsupportedLocale extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1UnsupportedLocaleFault unsupportedLocale;
    /**
     * Keep fixed so previously serialized instances can still be read.
     */
    public static final long         serialVersionUID = 20090803142135L;

    public WS1UnsupportedLocale() {
        super();
    }

    public WS1UnsupportedLocale(String message) {
        super(message);
    }

    public WS1UnsupportedLocale(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1UnsupportedLocale(String message, WS1UnsupportedLocaleFault faultInfo) {
        super(message);
        this.unsupportedLocale = faultInfo;
    }

    public WS1UnsupportedLocale(String message, WS1UnsupportedLocaleFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unsupportedLocale = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1UnsupportedLocaleFault
     */
    public WS1UnsupportedLocaleFault getFaultInfo() {
        // Null when built without faultInfo or with a null one.
        return unsupportedLocale;
    }

}
