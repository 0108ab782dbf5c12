/*
 * JAXB-bound request that modifies a registration, carrying the registration context, the
 * replacement registration data and an optional user context. With field access the protected
 * fields are what gets read and written, and propOrder fixes the order of their elements in the
 * XML.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds ModifyRegistration of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModifyRegistration", propOrder = {"registrationContext", "registrationData", "userContext"})
public class ModifyRegistration {
    // Required only in the generated schema; the setter accepts null without any check.
    @XmlElement(required = true)
    protected RegistrationContext registrationContext;
    @XmlElement(required = true)
    protected RegistrationData registrationData;
    // Not marked required, so this stays null when the element is absent.
    protected UserContext userContext;

    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    public void setRegistrationContext(RegistrationContext value) {
        registrationContext = value;
    }

    public RegistrationData getRegistrationData() {
        return registrationData;
    }

    public void setRegistrationData(RegistrationData value) {
        registrationData = value;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext value) {
        userContext = value;
    }
}
