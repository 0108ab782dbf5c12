/*
 * Checked exception for the InconsistentParameters fault, pairing a message and optional cause
 * with a fault bean; getFaultInfo exposes that bean to the JAX-WS runtime, which writes it as the
 * SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1InconsistentParametersFault;

/**
 * The JAX-WS runtime matches a received fault detail against this name and namespace to pick this
 * class.
 */
@WebFault(name = "InconsistentParameters", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1InconsistentParameters extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1InconsistentParametersFault inconsistentParameters;
    /**
     * Shared with the other fault classes here; keep it fixed so serialized instances stay
     * readable.
     */
    public static final long              serialVersionUID = 20090803142135L;

    public WS1InconsistentParameters() {
        super();
    }

    public WS1InconsistentParameters(String message) {
        super(message);
    }

    public WS1InconsistentParameters(String message, Throwable cause) {
        super(message, cause);
    }

    public WS1InconsistentParameters(String message, WS1InconsistentParametersFault faultInfo) {
        super(message);
        this.inconsistentParameters = faultInfo;
    }

    public WS1InconsistentParameters(String message,
                                     WS1InconsistentParametersFault faultInfo,
                                     Throwable cause) {
        super(message, cause);
        this.inconsistentParameters = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1InconsistentParametersFault
     */
    public WS1InconsistentParametersFault getFaultInfo() {
        // Returns null if a constructor without faultInfo was used.
        return inconsistentParameters;
    }

}
