/*
 * Checked exception for the OperationFailed fault; the bean passed to a faultInfo constructor is
 * what getFaultInfo returns and what the JAX-WS runtime writes as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1OperationFailedFault;

/**
 * A received fault whose detail has this name and namespace becomes this exception.
 */
@WebFault(name = "OperationFailed", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1OperationFailed extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1OperationFailedFault operationFailed;
    /**
     * Same serialization id as the other fault classes here.
     */
    public static final long        serialVersionUID = 20090803142135L;

    public WS1OperationFailed() {
        super();
    }

    public WS1OperationFailed(String message) {
        super(message);
    }

    public WS1OperationFailed(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1OperationFailed(String message, WS1OperationFailedFault faultInfo) {
        super(message);
        this.operationFailed = faultInfo;
    }

    public WS1OperationFailed(String message, WS1OperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.operationFailed = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1OperationFailedFault
     */
    public WS1OperationFailedFault getFaultInfo() {
        // Null when no faultInfo was given.
        return operationFailed;
    }

}
