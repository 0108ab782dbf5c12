/*
 * Declares the SOAP contract for reading a producer's service description. Its one operation takes
 * a GetServiceDescription element and returns a ServiceDescription, or ends with one of four
 * declared checked exceptions. Bare parameter style makes the request element itself the message
 * part, with no wrapper around it. The result travels as the getServiceDescriptionResponse element
 * in the types namespace.
 */
package org.welvelix.services.wsrp2.intf;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.welvelix.services.wsrp2.type.GetServiceDescription;
import org.welvelix.services.wsrp2.type.ObjectFactory;
import org.welvelix.services.wsrp2.type.ServiceDescription;

/**
 * The implementation class names this interface by its full name in endpointInterface, so moving
 * or renaming it breaks that binding.
 */
@WebService(targetNamespace = "urn:oasis:names:tc:wsrp:v2:intf", name = "WSRP_v2_ServiceDescription_PortType")
@XmlSeeAlso({ObjectFactory.class, org.w3._2001.xmlschema.ObjectFactory.class})
public interface WSRPV2ServiceDescriptionPortType
{

    /**
     * @return returns org.welvelix.services.wsrp2.type.ServiceDescription
     * @throws InvalidRegistration
     * @throws ModifyRegistrationRequired
     * @throws OperationFailed
     * @throws ResourceSuspended
     */
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:getServiceDescription")
    @WebResult(name = "getServiceDescriptionResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", partName = "getServiceDescriptionResponse")
    public ServiceDescription getServiceDescription(@WebParam(partName = "getServiceDescription", name = "getServiceDescription", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") GetServiceDescription getServiceDescription) throws ResourceSuspended, InvalidRegistration, ModifyRegistrationRequired, OperationFailed;

}
