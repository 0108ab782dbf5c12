package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type. XmlRootElement lets it be marshalled on its
 * own as the releaseSessions element, unlike the other classes here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "registrationContext",
        "sessionIDs"
})
@XmlRootElement(name = "releaseSessions")
public class WS1ReleaseSessions implements Serializable {

    // Because it is nillable, a null context is written as an element with xsi:nil="true" rather
    // than left out.
    @XmlElement(required = true, nillable = true)
    protected WS1RegistrationContext registrationContext;
    // Required in the schema, but an empty list writes no sessionIDs elements. Duplicate IDs are
    // kept.
    @XmlElement(required = true)
    protected List<String> sessionIDs;

    /**
     * Gets the value of the registrationContext property.
     *
     * @return possible object is {@link WS1RegistrationContext }
     */
    public WS1RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    /**
     * Sets the value of the registrationContext property.
     *
     * @param value allowed object is {@link WS1RegistrationContext }
     */
    public void setRegistrationContext(WS1RegistrationContext value) {
        registrationContext = value;
    }

    /**
     * Gets the value of the sessionIDs property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the sessionIDs property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getSessionIDs().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getSessionIDs() {
        // Created lazily so IDs can be added directly. The getter never returns null.
        if (sessionIDs == null) {
            sessionIDs = new ArrayList<>();
        }
        return this.sessionIDs;
    }

}
