package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.OperationNotSupportedFault;

/**
 * The name and namespace match the OperationNotSupported element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "OperationNotSupported", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class OperationNotSupported extends Exception {

    private static final long serialVersionUID = 1L;

    private OperationNotSupportedFault operationNotSupported;

    public OperationNotSupported(String message, OperationNotSupportedFault faultInfo) {
        super(message);
        this.operationNotSupported = faultInfo;
    }

    public OperationNotSupported(String message, OperationNotSupportedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.operationNotSupported = faultInfo;
    }

    public OperationNotSupportedFault getFaultInfo() {
        return operationNotSupported;
    }
}
