package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds RegistrationData. The nine elements are written in propOrder order whatever the order the
 * fields were set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationData", propOrder = {
        "consumerName",
        "consumerAgent",
        "methodGetSupported",
        "consumerModes",
        "consumerWindowStates",
        "consumerUserScopes",
        "customUserProfileData",
        "registrationProperties",
        "extensions"
})
public class WS1RegistrationData implements Serializable {

    // consumerName and consumerAgent are required in the schema only. Null values are omitted, not
    // rejected.
    @XmlElement(required = true)
    protected String consumerName;
    @XmlElement(required = true)
    protected String consumerAgent;
    // A primitive boolean, unlike the Boolean flags in WS1PortletDescription. It is always
    // written, is false when never set, and cannot express absence; an absent element leaves it
    // false.
    protected boolean methodGetSupported;
    // These string lists are omitted entirely when empty, so "none" and "not sent" look the same
    // on the wire.
    protected List<String> consumerModes;
    protected List<String> consumerWindowStates;
    protected List<String> consumerUserScopes;
    protected List<String> customUserProfileData;
    // Each entry carries its own name attribute. Entries with duplicate names are kept as separate
    // items.
    protected List<WS1Property> registrationProperties;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the consumerName property.
     *
     * @return possible object is {@link String }
     */
    public String getConsumerName() {
        return consumerName;
    }

    /**
     * Sets the value of the consumerName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConsumerName(String value) {
        consumerName = value;
    }

    /**
     * Gets the value of the consumerAgent property.
     *
     * @return possible object is {@link String }
     */
    public String getConsumerAgent() {
        return consumerAgent;
    }

    /**
     * Sets the value of the consumerAgent property.
     *
     * @param value allowed object is {@link String }
     */
    public void setConsumerAgent(String value) {
        consumerAgent = value;
    }

    /**
     * Gets the value of the methodGetSupported property.
     */
    public boolean isMethodGetSupported() {
        // Returns false both when the value was sent as false and when it was never set.
        return methodGetSupported;
    }

    /**
     * Sets the value of the methodGetSupported property.
     */
    public void setMethodGetSupported(boolean value) {
        methodGetSupported = value;
    }

    /**
     * Gets the value of the consumerModes property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the consumerModes property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getConsumerModes().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getConsumerModes() {
        // Created lazily. The getter never returns null, and callers add to it directly because
        // there is no setter.
        if (consumerModes == null) {
            consumerModes = new ArrayList<>();
        }
        return this.consumerModes;
    }

    /**
     * Gets the value of the consumerWindowStates property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the consumerWindowStates property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getConsumerWindowStates().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getConsumerWindowStates() {
        if (consumerWindowStates == null) {
            consumerWindowStates = new ArrayList<>();
        }
        return this.consumerWindowStates;
    }

    /**
     * Gets the value of the consumerUserScopes property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the consumerUserScopes property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getConsumerUserScopes().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getConsumerUserScopes() {
        if (consumerUserScopes == null) {
            consumerUserScopes = new ArrayList<>();
        }
        return this.consumerUserScopes;
    }

    /**
     * Gets the value of the customUserProfileData property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the customUserProfileData property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getCustomUserProfileData().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getCustomUserProfileData() {
        if (customUserProfileData == null) {
            customUserProfileData = new ArrayList<>();
        }
        return this.customUserProfileData;
    }

    /**
     * Gets the value of the registrationProperties property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the registrationProperties property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getRegistrationProperties().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1Property }
     */
    public List<WS1Property> getRegistrationProperties() {
        if (registrationProperties == null) {
            registrationProperties = new ArrayList<>();
        }
        return this.registrationProperties;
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
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
