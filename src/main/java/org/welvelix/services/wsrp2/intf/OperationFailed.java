package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.OperationFailedFault;

/**
 * The name and namespace match the OperationFailed element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "OperationFailed", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class OperationFailed extends Exception {

    private static final long serialVersionUID = 1L;

    private OperationFailedFault operationFailed;

    public OperationFailed(String message, OperationFailedFault faultInfo) {
        super(message);
        this.operationFailed = faultInfo;
    }

    public OperationFailed(String message, OperationFailedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.operationFailed = faultInfo;
    }

    public OperationFailedFault getFaultInfo() {
        return operationFailed;
    }
}
