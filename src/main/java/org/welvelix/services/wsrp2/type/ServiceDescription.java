package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds ServiceDescription of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceDescription", propOrder = {"requiresRegistration", "locales", "mayReturnRegistrationState", "extensions"})
public class ServiceDescription {
    @XmlElement(required = true)
    protected boolean requiresRegistration;
    protected List<String> locales;
    protected Boolean mayReturnRegistrationState;
    protected List<Extension> extensions;

    public boolean isRequiresRegistration() {
        return requiresRegistration;
    }

    public void setRequiresRegistration(boolean value) {
        requiresRegistration = value;
    }

    /**
     * The live list of the locales: changes to it are changes to this object.
     */
    public List<String> getLocales() {
        if (locales == null) {
            locales = new ArrayList<String>();
        }
        return locales;
    }

    public Boolean getMayReturnRegistrationState() {
        return mayReturnRegistrationState;
    }

    public void setMayReturnRegistrationState(Boolean value) {
        mayReturnRegistrationState = value;
    }

    /**
     * The live list of the extensions: changes to it are changes to this object.
     */
    public List<Extension> getExtensions() {
        if (extensions == null) {
            extensions = new ArrayList<Extension>();
        }
        return extensions;
    }
}
