package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.AccessDeniedFault;

/**
 * The name and namespace match the AccessDenied element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "AccessDenied", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class AccessDenied extends Exception {

    private static final long serialVersionUID = 1L;

    private AccessDeniedFault accessDenied;

    public AccessDenied(String message, AccessDeniedFault faultInfo) {
        super(message);
        this.accessDenied = faultInfo;
    }

    public AccessDenied(String message, AccessDeniedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.accessDenied = faultInfo;
    }

    public AccessDeniedFault getFaultInfo() {
        return accessDenied;
    }
}
