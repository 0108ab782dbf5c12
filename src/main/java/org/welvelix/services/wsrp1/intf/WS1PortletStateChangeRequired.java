/*
 * Checked exception for the PortletStateChangeRequired fault, keeping a fault bean next to the
 * message and optional cause; getFaultInfo returns that bean so the JAX-WS runtime can place it in
 * the SOAP fault detail.
 */
package org.welvelix.services.wsrp1.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp1.type.WS1PortletStateChangeRequiredFault;

/**
 * The runtime picks this class for a received fault detail with this name and namespace.
 */
@WebFault(name = "PortletStateChangeRequired", targetNamespace = "urn:oasis:names:tc:wsrp:v1:types")
public class WS1PortletStateChangeRequired extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private WS1PortletStateChangeRequiredFault portletStateChangeRequired;
    public static final long                   serialVersionUID = 20090803142135L;

    public WS1PortletStateChangeRequired() {
        super();
    }

    public WS1PortletStateChangeRequired(String message) {
        super(message);
    }

    public WS1PortletStateChangeRequired(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Passing null as faultInfo has the same effect as the message-only constructor.
     */
    public WS1PortletStateChangeRequired(String message, WS1PortletStateChangeRequiredFault faultInfo) {
        super(message);
        this.portletStateChangeRequired = faultInfo;
    }

    public WS1PortletStateChangeRequired(String message, WS1PortletStateChangeRequiredFault faultInfo, Throwable cause) {
        super(message, cause);
        this.portletStateChangeRequired = faultInfo;
    }

    /**
     * 
     * @return returns fault bean:
     *         org.welvelix.services.wsrp1.type.WS1PortletStateChangeRequiredFault
     */
    public WS1PortletStateChangeRequiredFault getFaultInfo() {
        // Null for the first three constructors.
        return portletStateChangeRequired;
    }

}
