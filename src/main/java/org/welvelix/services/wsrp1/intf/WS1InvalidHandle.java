/*
 * Checked exception for the InvalidHandle fault, holding a fault bean that getFaultInfo returns so
 * the JAX-WS runtime can serialize it as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InvalidHandleFault;

/**
 * A received fault whose detail element has this name and namespace is turned into this exception.
 */
@WebFault(name = "InvalidHandle", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InvalidHandle extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InvalidHandleFault invalidHandle;
    /**
     * Kept equal across the fault classes here so serialized forms stay compatible.
     */
    public static final long      serialVersionUID = 20090803142135L;

    public WS1InvalidHandle() {
        super();
    }

    public WS1InvalidHandle(String message) {
        super(message);
    }

    public WS1InvalidHandle(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InvalidHandle(String message, WS1InvalidHandleFault faultInfo) {
        super(message);
        this.invalidHandle = faultInfo;
    }

    public WS1InvalidHandle(String message, WS1InvalidHandleFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidHandle = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InvalidHandleFault
     */
    public WS1InvalidHandleFault getFaultInfo() {
        // Null unless a faultInfo constructor supplied a bean.
        return invalidHandle;
    }

}
