package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.InvalidHandleFault;

/**
 * The name and namespace match the InvalidHandle element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "InvalidHandle", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class InvalidHandle extends Exception {

    private static final long serialVersionUID = 1L;

    private InvalidHandleFault invalidHandle;

    public InvalidHandle(String message, InvalidHandleFault faultInfo) {
        super(message);
        this.invalidHandle = faultInfo;
    }

    public InvalidHandle(String message, InvalidHandleFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidHandle = faultInfo;
    }

    public InvalidHandleFault getFaultInfo() {
        return invalidHandle;
    }
}
