/*
 * Checked exception for the MissingParameters fault, pairing the usual message and cause with a
 * fault bean that getFaultInfo returns for the JAX-WS runtime to marshal as the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1MissingParametersFault;

/**
 * Name and namespace tie this class to the matching fault detail element.
 */
@WebFault(name = "MissingParameters", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1MissingParameters extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1MissingParametersFault missingParameters;
    public static final long          serialVersionUID = 20090803142135L;

    /**
     * This and the next two constructors set no fault bean.
     */
    public WS1MissingParameters() {
        super();
    }

    public WS1MissingParameters(String message) {
        super(message);
    }

    public WS1MissingParameters(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1MissingParameters(String message, WS1MissingParametersFault faultInfo) {
        super(message);
        this.missingParameters = faultInfo;
    }

    public WS1MissingParameters(String message, WS1MissingParametersFault faultInfo, Throwable cause) {
        super(message, cause);
        this.missingParameters = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1MissingParametersFault
     */
    public WS1MissingParametersFault getFaultInfo() {
        // Null unless a constructor was given one.
        return missingParameters;
    }

}
