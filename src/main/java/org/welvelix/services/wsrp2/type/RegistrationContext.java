/*
 * JAXB-bound context that identifies a registration through a required handle, with optional
 * opaque state bytes, a scheduled destruction lifetime and extensions, in propOrder sequence. The
 * scalar fields have plain getter and setter pairs, while the extensions list has only a getter,
 * which creates the list on first use.
 */
package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds RegistrationContext of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationContext", propOrder = {"registrationHandle", "registrationState", "scheduledDestruction", "extensions"})
public class RegistrationContext {
    @XmlElement(required = true)
    protected String registrationHandle;
    // Under the default JAXB mapping a byte array travels as base64 text. The getter and setter
    // pass this same array without copying it, so later edits to the array show up in this object.
    protected byte[] registrationState;
    protected Lifetime scheduledDestruction;
    protected List<Extension> extensions;

    public String getRegistrationHandle() {
        return registrationHandle;
    }

    public void setRegistrationHandle(String value) {
        registrationHandle = value;
    }

    public byte[] getRegistrationState() {
        return registrationState;
    }

    public void setRegistrationState(byte[] value) {
        registrationState = value;
    }

    public Lifetime getScheduledDestruction() {
        return scheduledDestruction;
    }

    public void setScheduledDestruction(Lifetime value) {
        scheduledDestruction = value;
    }

    /**
     * The live list of the extensions: changes to it are changes to this object.
     */
    public List<Extension> getExtensions() {
        // Creating the list lazily means callers never get null and add entries through the
        // returned list. JAXB fills the field directly under field access.
        if (extensions == null) {
            extensions = new ArrayList<Extension>();
        }
        return extensions;
    }
}
