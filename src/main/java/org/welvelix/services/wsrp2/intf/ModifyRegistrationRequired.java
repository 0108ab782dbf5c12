package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault;

/**
 * The name and namespace match the ModifyRegistrationRequired element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "ModifyRegistrationRequired", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class ModifyRegistrationRequired extends Exception {

    private static final long serialVersionUID = 1L;

    private ModifyRegistrationRequiredFault modifyRegistrationRequired;

    public ModifyRegistrationRequired(String message, ModifyRegistrationRequiredFault faultInfo) {
        super(message);
        this.modifyRegistrationRequired = faultInfo;
    }

    public ModifyRegistrationRequired(String message, ModifyRegistrationRequiredFault faultInfo, Throwable cause) {
        super(message, cause);
        this.modifyRegistrationRequired = faultInfo;
    }

    public ModifyRegistrationRequiredFault getFaultInfo() {
        return modifyRegistrationRequired;
    }
}
