/*
 * Checked exception for the AccessDenied fault; a constructor stores the fault bean and
 * getFaultInfo returns it so the JAX-WS runtime can marshal it as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1AccessDeniedFault;

/**
 * Name and namespace must match the detail element for a received fault to be mapped onto this
 * class.
 */
@WebFault(name = "AccessDenied", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1AccessDenied extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1AccessDeniedFault accessDenied;
    public static final long     serialVersionUID = 20090803142135L;

    public WS1AccessDenied() {
        super();
    }

    public WS1AccessDenied(String message) {
        super(message);
    }

    public WS1AccessDenied(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1AccessDenied(String message, WS1AccessDeniedFault faultInfo) {
        super(message);
        this.accessDenied = faultInfo;
    }

    public WS1AccessDenied(String message, WS1AccessDeniedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.accessDenied = faultInfo;
    }

    /**
     * 
     * @return returns fault bean: org.welvelix.services.wsrp1.type.WS1AccessDeniedFault
     */
    public WS1AccessDeniedFault getFaultInfo() {
        // Null when built by a constructor without faultInfo.
        return accessDenied;
    }

}
