/*
 * Carries a request for a registration's lifetime, in the same shape as the deregistration
 * request: a required registration context written first, then an optional user context.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds GetRegistrationLifetime of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetRegistrationLifetime", propOrder = {"registrationContext", "userContext"})
public class GetRegistrationLifetime {
    @XmlElement(required = true)
    protected RegistrationContext registrationContext;
    // Optional; when null, JAXB leaves the userContext element out of the XML.
    protected UserContext userContext;

    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    public void setRegistrationContext(RegistrationContext value) {
        registrationContext = value;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext value) {
        userContext = value;
    }
}
