/*
 * Checked exception for the UnsupportedMimeType fault, wrapping a fault bean that getFaultInfo
 * returns so the JAX-WS runtime can serialize it as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1UnsupportedMimeTypeFault;

/**
 * The runtime maps a received fault detail with this name and namespace to this class.
 */
@WebFault(name = "UnsupportedMimeType", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1UnsupportedMimeType extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1UnsupportedMimeTypeFault unsupportedMimeType;
    public static final long          serialVersionUID = 20090803142135L;

    /**
     * This and the next two constructors leave the bean null.
     */
    public WS1UnsupportedMimeType() {
        super();
    }

    public WS1UnsupportedMimeType(String message) {
        super(message);
    }

    public WS1UnsupportedMimeType(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1UnsupportedMimeType(String message, WS1UnsupportedMimeTypeFault faultInfo) {
        super(message);
        this.unsupportedMimeType = faultInfo;
    }

    public WS1UnsupportedMimeType(String message, WS1UnsupportedMimeTypeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.unsupportedMimeType = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1UnsupportedMimeTypeFault
     */
    public WS1UnsupportedMimeTypeFault getFaultInfo() {
        // Returns the stored bean, null if none was given.
        return unsupportedMimeType;
    }

}
