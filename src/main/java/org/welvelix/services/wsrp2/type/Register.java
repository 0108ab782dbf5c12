/*
 * JAXB-bound registration request made of required registration data plus an optional lifetime and
 * user context, marshalled in propOrder sequence. Each accessor only reads or replaces its field,
 * so a value set to null is left out of the marshalled output.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds Register of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Register", propOrder = {"registrationData", "lifetime", "userContext"})
public class Register {
    @XmlElement(required = true)
    protected RegistrationData registrationData;
    // Stays null when the request carries no lifetime element.
    protected Lifetime lifetime;
    protected UserContext userContext;

    public RegistrationData getRegistrationData() {
        return registrationData;
    }

    public void setRegistrationData(RegistrationData value) {
        registrationData = value;
    }

    public Lifetime getLifetime() {
        return lifetime;
    }

    public void setLifetime(Lifetime value) {
        lifetime = value;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext value) {
        userContext = value;
    }
}
