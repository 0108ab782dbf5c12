package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.WebFault;

import org.welvelix.services.wsrp2.type.ResourceSuspendedFault;

/**
 * The name and namespace match the ResourceSuspended element of the WSRP v2 types schema, which carries the
 * fault bean in the SOAP fault detail.
 */
@WebFault(name = "ResourceSuspended", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
public class ResourceSuspended extends Exception {

    private static final long serialVersionUID = 1L;

    private ResourceSuspendedFault resourceSuspended;

    public ResourceSuspended(String message, ResourceSuspendedFault faultInfo) {
        super(message);
        this.resourceSuspended = faultInfo;
    }

    public ResourceSuspended(String message, ResourceSuspendedFault faultInfo, Throwable cause) {
        super(message, cause);
        this.resourceSuspended = faultInfo;
    }

    public ResourceSuspendedFault getFaultInfo() {
        return resourceSuspended;
    }
}
