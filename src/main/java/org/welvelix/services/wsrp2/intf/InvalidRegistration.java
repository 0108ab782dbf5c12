package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.InvalidRegistrationFault;

/**
 * The name and namespace match the InvalidRegistration element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "InvalidRegistration", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class InvalidRegistration extends Exception {

    private static final long serialVersionUID = 1L;

    private InvalidRegistrationFault invalidRegistration;

    public InvalidRegistration(String message, InvalidRegistrationFault faultInfo) {
        super(message);
        this.invalidRegistration = faultInfo;
    }

    public InvalidRegistration(String message, InvalidRegistrationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.invalidRegistration = faultInfo;
    }

    public InvalidRegistrationFault getFaultInfo() {
        return invalidRegistration;
    }
}
