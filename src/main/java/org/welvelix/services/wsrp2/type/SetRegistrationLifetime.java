/*
 * JAXB-bound request to change a registration's lifetime: the required registration context comes
 * first, then an optional user context, then the lifetime, as propOrder lists them. Each accessor
 * only reads or replaces a single field.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds SetRegistrationLifetime of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRegistrationLifetime", propOrder = {"registrationContext", "userContext", "lifetime"})
public class SetRegistrationLifetime {
    @XmlElement(required = true)
    protected RegistrationContext registrationContext;
    protected UserContext userContext;
    // Not marked required, so a request may omit the lifetime and leave this field null.
    protected Lifetime lifetime;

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

    public Lifetime getLifetime() {
        return lifetime;
    }

    public void setLifetime(Lifetime value) {
        lifetime = value;
    }
}
