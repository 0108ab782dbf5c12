package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No element here is required, so every field may be null after unmarshalling. A bare instance
 * produces no child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletPropertyDescriptionResponse", propOrder = {
        "modelDescription",
        "resourceList",
        "extensions"
})
public class WS1PortletPropertyDescriptionResponse implements Serializable {

    // Null means no model description was sent, and the element is omitted on output.
    protected WS1ModelDescription modelDescription;
    protected WS1ResourceList resourceList;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the modelDescription property.
     *
     * @return possible object is {@link WS1ModelDescription }
     */
    public WS1ModelDescription getModelDescription() {
        return modelDescription;
    }

    /**
     * Sets the value of the modelDescription property.
     *
     * @param value allowed object is {@link WS1ModelDescription }
     */
    public void setModelDescription(WS1ModelDescription value) {
        modelDescription = value;
    }

    /**
     * Gets the value of the resourceList property.
     *
     * @return possible object is {@link WS1ResourceList }
     */
    public WS1ResourceList getResourceList() {
        return resourceList;
    }

    /**
     * Sets the value of the resourceList property.
     *
     * @param value allowed object is {@link WS1ResourceList }
     */
    public void setResourceList(WS1ResourceList value) {
        resourceList = value;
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
        // Created lazily. The getter never returns null, but it allocates an empty list on first
        // call.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
