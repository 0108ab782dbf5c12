package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binding of the PortletDescription type. With FIELD access JAXB reads and writes these
 * fields directly, so the lazy list creation in the getters is skipped during unmarshalling. Each
 * propOrder entry must match a field name exactly. The list fixes the element order on output, and
 * a misspelt or missing entry makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletDescription", propOrder = {
        "portletHandle",
        "markupTypes",
        "groupID",
        "description",
        "shortTitle",
        "title",
        "displayName",
        "keywords",
        "userCategories",
        "userProfileItems",
        "usesMethodGet",
        "defaultMarkupSecure",
        "onlySecure",
        "userContextStoredInSession",
        "templatesStoredInSession",
        "hasUserSpecificState",
        "doesUrlTemplateProcessing",
        "extensions"
})
public class WS1PortletDescription implements Serializable {

    // required=true only marks the element mandatory in the schema JAXB derives. Nothing here
    // stops the handle from being null, and a null handle is simply not written.
    @XmlElement(required = true)
    protected String portletHandle;
    // Required in the schema, but an empty list marshals to no markupTypes elements at all. Add at
    // least one entry to produce a document that matches the type.
    @XmlElement(required = true)
    protected List<WS1MarkupType> markupTypes;
    // Optional. A null value omits the element.
    protected String groupID;
    protected WS1LocalizedString description;
    protected WS1LocalizedString shortTitle;
    protected WS1LocalizedString title;
    protected WS1LocalizedString displayName;
    // Each keyword is written as its own repeated element, in list order. Duplicates are kept.
    protected List<WS1LocalizedString> keywords;
    protected List<String> userCategories;
    protected List<String> userProfileItems;
    // These Boolean flags are three-valued: null means the element was absent. defaultValue
    // records false in the schema only; the field is not set to false, so readers must treat null
    // as false or check it before unboxing.
    @XmlElement(defaultValue = "false")
    protected Boolean usesMethodGet;
    @XmlElement(defaultValue = "false")
    protected Boolean defaultMarkupSecure;
    @XmlElement(defaultValue = "false")
    protected Boolean onlySecure;
    @XmlElement(defaultValue = "false")
    protected Boolean userContextStoredInSession;
    @XmlElement(defaultValue = "false")
    protected Boolean templatesStoredInSession;
    @XmlElement(defaultValue = "false")
    protected Boolean hasUserSpecificState;
    @XmlElement(defaultValue = "false")
    protected Boolean doesUrlTemplateProcessing;
    // Extensions come last in propOrder, so they follow every standard element on output.
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the portletHandle property.
     *
     * @return possible object is {@link String }
     */
    public String getPortletHandle() {
        return portletHandle;
    }

    /**
     * Sets the value of the portletHandle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPortletHandle(String value) {
        portletHandle = value;
    }

    /**
     * Gets the value of the markupTypes property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the markupTypes property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getMarkupTypes().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1MarkupType }
     */
    public List<WS1MarkupType> getMarkupTypes() {
        // Created on first access so callers can add to it directly. The getter therefore never
        // returns null, but calling it on a read-only path still stores an empty list in the
        // object. To replace the contents, use clear() then addAll(), since there is no setter.
        if (markupTypes == null) {
            markupTypes = new ArrayList<>();
        }
        return this.markupTypes;
    }

    /**
     * Gets the value of the groupID property.
     *
     * @return possible object is {@link String }
     */
    public String getGroupID() {
        return groupID;
    }

    /**
     * Sets the value of the groupID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGroupID(String value) {
        groupID = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setDescription(WS1LocalizedString value) {
        description = value;
    }

    /**
     * Gets the value of the shortTitle property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getShortTitle() {
        return shortTitle;
    }

    /**
     * Sets the value of the shortTitle property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setShortTitle(WS1LocalizedString value) {
        shortTitle = value;
    }

    /**
     * Gets the value of the title property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setTitle(WS1LocalizedString value) {
        title = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setDisplayName(WS1LocalizedString value) {
        displayName = value;
    }

    /**
     * Gets the value of the keywords property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the keywords property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getKeywords().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1LocalizedString }
     */
    public List<WS1LocalizedString> getKeywords() {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        return this.keywords;
    }

    /**
     * Gets the value of the userCategories property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the userCategories property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getUserCategories().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getUserCategories() {
        if (userCategories == null) {
            userCategories = new ArrayList<>();
        }
        return this.userCategories;
    }

    /**
     * Gets the value of the userProfileItems property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the userProfileItems property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getUserProfileItems().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getUserProfileItems() {
        if (userProfileItems == null) {
            userProfileItems = new ArrayList<>();
        }
        return this.userProfileItems;
    }

    /**
     * Gets the value of the usesMethodGet property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isUsesMethodGet() {
        // Returns the raw Boolean. Unboxing it in a condition throws NullPointerException when the
        // element was absent.
        return usesMethodGet;
    }

    /**
     * Sets the value of the usesMethodGet property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setUsesMethodGet(Boolean value) {
        usesMethodGet = value;
    }

    /**
     * Gets the value of the defaultMarkupSecure property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDefaultMarkupSecure() {
        return defaultMarkupSecure;
    }

    /**
     * Sets the value of the defaultMarkupSecure property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDefaultMarkupSecure(Boolean value) {
        defaultMarkupSecure = value;
    }

    /**
     * Gets the value of the onlySecure property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isOnlySecure() {
        return onlySecure;
    }

    /**
     * Sets the value of the onlySecure property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setOnlySecure(Boolean value) {
        onlySecure = value;
    }

    /**
     * Gets the value of the userContextStoredInSession property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isUserContextStoredInSession() {
        return userContextStoredInSession;
    }

    /**
     * Sets the value of the userContextStoredInSession property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setUserContextStoredInSession(Boolean value) {
        userContextStoredInSession = value;
    }

    /**
     * Gets the value of the templatesStoredInSession property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isTemplatesStoredInSession() {
        return templatesStoredInSession;
    }

    /**
     * Sets the value of the templatesStoredInSession property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setTemplatesStoredInSession(Boolean value) {
        templatesStoredInSession = value;
    }

    /**
     * Gets the value of the hasUserSpecificState property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isHasUserSpecificState() {
        return hasUserSpecificState;
    }

    /**
     * Sets the value of the hasUserSpecificState property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setHasUserSpecificState(Boolean value) {
        hasUserSpecificState = value;
    }

    /**
     * Gets the value of the doesUrlTemplateProcessing property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDoesUrlTemplateProcessing() {
        return doesUrlTemplateProcessing;
    }

    /**
     * Sets the value of the doesUrlTemplateProcessing property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDoesUrlTemplateProcessing(Boolean value) {
        doesUrlTemplateProcessing = value;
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
