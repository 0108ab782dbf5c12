package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds RegistrationContext. The handle is the required element, and the state bytes and
 * extensions are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationContext", propOrder = {
        "registrationHandle",
        "registrationState",
        "extensions"
})
public class WS1RegistrationContext implements Serializable {

    // Required in the schema only. A null handle is not written.
    @XmlElement(required = true)
    protected String registrationHandle;
    // JAXB maps byte[] to base64 text by default. Both accessors pass the array reference through,
    // so later changes to that array alter this object's state.
    protected byte[] registrationState;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the registrationHandle property.
     *
     * @return possible object is {@link String }
     */
    public String getRegistrationHandle() {
        return registrationHandle;
    }

    /**
     * Sets the value of the registrationHandle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRegistrationHandle(String value) {
        registrationHandle = value;
    }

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
