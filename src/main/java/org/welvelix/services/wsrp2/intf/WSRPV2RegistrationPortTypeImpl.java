/*
 * Implements the WSRP v2 registration port with two in-memory maps keyed by a generated handle:
 * one holds each registration's data, the other the lifetimes that were set. register adds an
 * entry. Every other call first resolves its handle through handle(), which throws
 * InvalidRegistration for a handle not in the data map. Lifetimes are kept as the consumer sent
 * them, stamped with the producer's current time. A registration without one has no entry in the
 * lifetime map.
 */
package org.welvelix.services.wsrp2.intf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.Holder;

import org.welvelix.services.wsrp2.type.Extension;
import org.welvelix.services.wsrp2.type.GetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.InvalidRegistrationFault;
import org.welvelix.services.wsrp2.type.Lifetime;
import org.welvelix.services.wsrp2.type.MissingParametersFault;
import org.welvelix.services.wsrp2.type.Register;
import org.welvelix.services.wsrp2.type.RegistrationContext;
import org.welvelix.services.wsrp2.type.RegistrationData;
import org.welvelix.services.wsrp2.type.SetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.UserContext;

/**
 * Keeps the consumer registrations of this producer by handle, with their data and lifetime. The
 * registration state handed to the consumer is its consumer name.
 */
@WebService(serviceName = "WSRP_v2_Registration_Service", portName = "WSRP_v2_Registration_Port", targetNamespace = "urn:oasis:names:tc:wsrp:v2:wsdl", endpointInterface = "org.welvelix.services.wsrp2.intf.WSRPV2RegistrationPortType")
public class WSRPV2RegistrationPortTypeImpl implements WSRPV2RegistrationPortType
{

    /**
     * Concurrent maps, as the port may serve requests on several threads. They reject null keys
     * and values, hence the checks before each put.
     */
    private final Map<String, RegistrationData> registrations = new ConcurrentHashMap<String, RegistrationData>();

    /**
     * Holds an entry only for registrations with a lifetime. A missing entry reads as null in
     * getRegistrationLifetime and modifyRegistration.
     */
    private final Map<String, Lifetime> lifetimes = new ConcurrentHashMap<String, Lifetime>();

    public RegistrationContext register(Register register) throws MissingParameters
    {
        // Validated before a handle is made, so a bad request stores nothing.
        RegistrationData data = register == null ? null : register.getRegistrationData();
        if (data == null || data.getConsumerName() == null)
        {
            throw new MissingParameters("The registration data and its consumer name are required", new MissingParametersFault());
        }
        // The 36-character text of a random UUID.
        String handle = UUID.randomUUID().toString();
        registrations.put(handle, data);
        RegistrationContext context = new RegistrationContext();
        context.setRegistrationHandle(handle);
        // For a consumer name of "portal", the state is its 6 UTF-8 bytes.
        context.setRegistrationState(state(data));
        if (register.getLifetime() != null)
        {
            lifetimes.put(handle, now(register.getLifetime()));
            // The scheduled destruction handed back is the stamped Lifetime just stored.
            context.setScheduledDestruction(lifetimes.get(handle));
        }
        return context;
    }

    public List<Extension> deregister(RegistrationContext groupID, UserContext userCtx) throws InvalidRegistration
    {
        // Checks the handle first, so an unknown one throws and leaves both maps unchanged. The
        // second remove reuses the handle already validated.
        registrations.remove(handle(groupID));
        lifetimes.remove(groupID.getRegistrationHandle());
        return new ArrayList<Extension>();
    }

    public void modifyRegistration(RegistrationContext registrationParam, RegistrationData registrationInfo,
        UserContext userCtx, Holder<byte[]> registrationState, Holder<Lifetime> destructionTime,
        Holder<List<Extension>> extensions) throws InvalidRegistration, MissingParameters
    {
        // Resolved before the data check, so an unknown handle is reported even when the data is
        // also missing.
        String handle = handle(registrationParam);
        if (registrationInfo == null || registrationInfo.getConsumerName() == null)
        {
            throw new MissingParameters("The registration data and its consumer name are required", new MissingParametersFault());
        }
        registrations.put(handle, registrationInfo);
        registrationState.value = state(registrationInfo);
        // The lifetime is left as it was; the holder reports it, or null when none is set.
        destructionTime.value = lifetimes.get(handle);
        extensions.value = new ArrayList<Extension>();
    }

    public Lifetime getRegistrationLifetime(GetRegistrationLifetime getRegistrationLifetime) throws InvalidRegistration
    {
        // Null when the registration has no lifetime.
        return lifetimes.get(handle(getRegistrationLifetime.getRegistrationContext()));
    }

    public Lifetime setRegistrationLifetime(SetRegistrationLifetime setRegistrationLifetime) throws InvalidRegistration
    {
        String handle = handle(setRegistrationLifetime.getRegistrationContext());
        if (setRegistrationLifetime.getLifetime() == null)
        {
            // no lifetime: the registration lasts until it is deregistered
            lifetimes.remove(handle);
            return null;
        }
        // Replaces any earlier lifetime.
        lifetimes.put(handle, now(setRegistrationLifetime.getLifetime()));
        return lifetimes.get(handle);
    }

    /**
     * @return the handle of a known registration
     * @throws InvalidRegistration for a missing or unknown handle
     */
    private String handle(RegistrationContext context) throws InvalidRegistration
    {
        String handle = context == null ? null : context.getRegistrationHandle();
        if (handle == null || !registrations.containsKey(handle))
        {
            InvalidRegistrationFault fault = new InvalidRegistrationFault();
            fault.setMessage("Unknown registration handle: " + handle);
            throw new InvalidRegistration(fault.getMessage(), fault);
        }
        return handle;
    }

    private static byte[] state(RegistrationData data)
    {
        return data.getConsumerName().getBytes(StandardCharsets.UTF_8);
    }

    /** Stamps the lifetime with the producer's current time. */
    private static Lifetime now(Lifetime lifetime)
    {
        try
        {
            // Overwrites only the current time and leaves the other fields as the consumer sent
            // them. A DatatypeFactory is looked up on each call.
            lifetime.setCurrentTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
            return lifetime;
        }
        catch (DatatypeConfigurationException e)
        {
            // No DatatypeFactory implementation was found. It is rethrown unchecked, as the
            // callers declare only WSRP faults.
            throw new IllegalStateException(e);
        }
    }
}
