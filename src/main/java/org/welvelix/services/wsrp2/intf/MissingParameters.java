package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.MissingParametersFault;

/**
 * The name and namespace match the MissingParameters element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "MissingParameters", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class MissingParameters extends Exception {

    private static final long serialVersionUID = 1L;

    private MissingParametersFault missingParameters;

    public MissingParameters(String message, MissingParametersFault faultInfo) {
        super(message);
        this.missingParameters = faultInfo;
    }

    public MissingParameters(String message, MissingParametersFault faultInfo, Throwable cause) {
        super(message, cause);
        this.missingParameters = faultInfo;
    }

    public MissingParametersFault getFaultInfo() {
        return missingParameters;
    }
}
