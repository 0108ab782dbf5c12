package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds only opaque state bytes plus extensions, the same content as the state part of
 * WS1RegistrationContext but without a handle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationState", propOrder = {
        "registrationState",
        "extensions"
})
public class WS1RegistrationState implements Serializable {

    // Written as base64 text. A null array omits the element. The accessors share the array
    // reference rather than copying it.
    protected byte[] registrationState;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the registrationState property.
     *
     * @return possible object is byte[]
     */
    public byte[] getRegistrationState() {
        return registrationState;
    }

    /**
     * Sets the value of the registrationState property.
     *
     * @param value allowed object is byte[]
     */
    public void setRegistrationState(byte[] value) {
        registrationState = value;
    }

    /**
     * Gets the value of the extensions property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the extensions property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getExtensions().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1Extension }
     */
    public List<WS1Extension> getExtensions() {
        // Created lazily. The getter never returns null.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
