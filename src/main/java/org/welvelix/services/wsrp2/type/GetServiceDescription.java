/*
 * Carries a service-description request whose three fields are all optional and written in
 * propOrder sequence. The locale list has no setter and is created by its getter on first use.
 */
package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds GetServiceDescription of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServiceDescription", propOrder = {"registrationContext", "desiredLocales", "userContext"})
public class GetServiceDescription {
    protected RegistrationContext registrationContext;
    // May stay null until getDesiredLocales runs; read it through that getter, which never returns
    // null.
    protected List<String> desiredLocales;
    protected UserContext userContext;

    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    public void setRegistrationContext(RegistrationContext value) {
        registrationContext = value;
    }

    /**
     * The live list of the desiredLocales: changes to it are changes to this object.
     */
    public List<String> getDesiredLocales() {
        // The first call stores a new empty list, so later calls return that same list and
        // additions stick.
        if (desiredLocales == null) {
            desiredLocales = new ArrayList<String>();
        }
        return desiredLocales;
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public void setUserContext(UserContext value) {
        userContext = value;
    }
}
