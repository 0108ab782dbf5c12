package org.welvelix.services.wsrp2.intf;

import javax.jws.WebService;

import org.welvelix.services.wsrp2.type.GetServiceDescription;
import org.welvelix.services.wsrp2.type.ServiceDescription;

/**
 * Describes this producer: consumers register before they use it, it may hand them a
 * registration state, and it speaks English; it offers no portlets of its own.
 */
@WebService(serviceName = "WSRP_v2_ServiceDescription_Service", portName = "WSRP_v2_ServiceDescription_Port", targetNamespace = "urn:oasis:names:tc:wsrp:v2:wsdl", endpointInterface = "org.welvelix.services.wsrp2.intf.WSRPV2ServiceDescriptionPortType")
public class WSRPV2ServiceDescriptionPortTypeImpl implements WSRPV2ServiceDescriptionPortType
{

    public ServiceDescription getServiceDescription(GetServiceDescription getServiceDescription)
    {
        ServiceDescription description = new ServiceDescription();
        description.setRequiresRegistration(true);
        description.setMayReturnRegistrationState(Boolean.TRUE);
        description.getLocales().add("en");
        return description;
    }

}
