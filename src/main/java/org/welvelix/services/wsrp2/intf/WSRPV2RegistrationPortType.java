/*
 * Declares the JAX-WS contract for the registration port: registering a consumer, changing or
 * removing that registration, and reading or setting how long it lasts. Annotations bind each Java
 * method to a SOAP operation with its action URI and element names in the types namespace.
 * getRegistrationLifetime, setRegistrationLifetime and register use bare style, so each takes and
 * returns one whole JAXB element. deregister and modifyRegistration are wrapped instead: the
 * runtime unpacks the request wrapper class into separate parameters and builds the response
 * wrapper from the results. For deregister, that means the returned extension list is placed in a
 * ReturnAny element as its extensions child. deregister and modifyRegistration take a
 * RegistrationContext, the same type that register returns.
 */
package org.welvelix.services.wsrp2.intf;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.welvelix.services.wsrp2.type.Extension;
import org.welvelix.services.wsrp2.type.GetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.Lifetime;
import org.welvelix.services.wsrp2.type.ObjectFactory;
import org.welvelix.services.wsrp2.type.Register;
import org.welvelix.services.wsrp2.type.RegistrationContext;
import org.welvelix.services.wsrp2.type.RegistrationData;
import org.welvelix.services.wsrp2.type.SetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.UserContext;

@WebService(targetNamespace = "urn:oasis:names:tc:wsrp:v2:intf", name = "WSRP_v2_Registration_PortType")
@XmlSeeAlso({ObjectFactory.class, org.w3._2001.xmlschema.ObjectFactory.class})
public interface WSRPV2RegistrationPortType
{

    /**
     * @return returns java.util.List&lt;org.welvelix.services.wsrp2.type.Extension&gt;
     * @throws InvalidRegistration
     * @throws OperationFailed
     * @throws OperationNotSupported
     * @throws ResourceSuspended
     */
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:deregister")
    @WebResult(name = "extensions", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types")
    @RequestWrapper(localName = "deregister", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", className = "org.welvelix.services.wsrp2.type.Deregister")
    @ResponseWrapper(localName = "deregisterResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", className = "org.welvelix.services.wsrp2.type.ReturnAny")
    public List<Extension> deregister(@WebParam(name = "registrationContext", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") RegistrationContext groupID,

        @WebParam(name = "userContext", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") UserContext userCtx) throws OperationNotSupported, ResourceSuspended, InvalidRegistration, OperationFailed;

    // The return type is void because the RegistrationState response wrapper is split into three
    // OUT holders: registration state bytes, scheduled destruction lifetime and extensions. The
    // caller passes Holder objects, and the implementation sets each value field, which the
    // runtime writes into the response. The wire names come from the @WebParam name attributes,
    // not the Java parameter names. For example, destructionTime travels as scheduledDestruction.
    // Renaming the Java parameters is therefore harmless, but editing a name attribute changes the
    // contract. Unlike deregister, this operation can also raise MissingParameters.
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:modifyRegistration")
    @RequestWrapper(localName = "modifyRegistration", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", className = "org.welvelix.services.wsrp2.type.ModifyRegistration")
    @ResponseWrapper(localName = "modifyRegistrationResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", className = "org.welvelix.services.wsrp2.type.RegistrationState")
    public void modifyRegistration(
        @WebParam(name = "registrationContext", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") RegistrationContext registrationParam,

        @WebParam(name = "registrationData", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") RegistrationData registrationInfo,

        @WebParam(name = "userContext", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") UserContext userCtx,

        @WebParam(mode = WebParam.Mode.OUT, name = "registrationState", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") Holder<byte[]> registrationState,

        @WebParam(mode = WebParam.Mode.OUT, name = "scheduledDestruction", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") Holder<Lifetime> destructionTime,

        @WebParam(mode = WebParam.Mode.OUT, name = "extensions", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") Holder<List<Extension>> extensions) throws OperationNotSupported, ResourceSuspended, InvalidRegistration, OperationFailed, MissingParameters;

    /**
     * @return returns org.welvelix.services.wsrp2.type.Lifetime
     * @throws AccessDenied
     * @throws InvalidRegistration
     * @throws InvalidHandle
     * @throws OperationFailed
     * @throws OperationNotSupported
     * @throws ModifyRegistrationRequired
     * @throws ResourceSuspended
     */
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:getRegistrationLifetime")
    @WebResult(name = "getRegistrationLifetimeResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", partName = "getRegistrationLifetimeResponse")
    public Lifetime getRegistrationLifetime(@WebParam(partName = "getRegistrationLifetime", name = "getRegistrationLifetime", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") GetRegistrationLifetime getRegistrationLifetime) throws OperationNotSupported, ResourceSuspended, InvalidRegistration, AccessDenied, ModifyRegistrationRequired, InvalidHandle, OperationFailed;

    /**
     * @return returns org.welvelix.services.wsrp2.type.Lifetime
     * @throws AccessDenied
     * @throws InvalidRegistration
     * @throws InvalidHandle
     * @throws OperationFailed
     * @throws OperationNotSupported
     * @throws ModifyRegistrationRequired
     * @throws ResourceSuspended
     */
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:setRegistrationLifetime")
    @WebResult(name = "setRegistrationLifetimeResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", partName = "setRegistrationLifetimeResponse")
    public Lifetime setRegistrationLifetime(@WebParam(partName = "setRegistrationLifetime", name = "setRegistrationLifetime", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") SetRegistrationLifetime setRegistrationLifetime) throws OperationNotSupported, ResourceSuspended, InvalidRegistration, AccessDenied, ModifyRegistrationRequired, InvalidHandle, OperationFailed;

    /**
     * @return returns org.welvelix.services.wsrp2.type.RegistrationContext
     * @throws MissingParameters
     * @throws OperationFailed
     * @throws OperationNotSupported
     */
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebMethod(action = "urn:oasis:names:tc:wsrp:v2:register")
    @WebResult(name = "registerResponse", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types", partName = "registerResponse")
    public RegistrationContext register(@WebParam(partName = "register", name = "register", targetNamespace = "urn:oasis:names:tc:wsrp:v2:types") Register register) throws OperationNotSupported, MissingParameters, OperationFailed;

}
