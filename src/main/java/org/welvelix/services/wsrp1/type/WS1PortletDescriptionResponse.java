package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper pairing one portlet description with an optional resource list. propOrder fixes
 * the output order: portletDescription, resourceList, extensions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletDescriptionResponse", propOrder = {
        "portletDescription",
        "resourceList",
        "extensions"
})
public class WS1PortletDescriptionResponse implements Serializable {

    // Required in the schema only. A null description is not written, and the output then lacks
    // the element the type demands.
    @XmlElement(required = true)
    protected WS1PortletDescription portletDescription;
    // Optional. A null list omits the element entirely.
    protected WS1ResourceList resourceList;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the portletDescription property.
     *
     * @return possible object is {@link WS1PortletDescription }
     */
    public WS1PortletDescription getPortletDescription() {
        return portletDescription;
    }

    /**
     * Sets the value of the portletDescription property.
     *
     * @param value allowed object is {@link WS1PortletDescription }
     */
    public void setPortletDescription(WS1PortletDescription value) {
        portletDescription = value;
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
        // Created lazily so callers can add extensions without a null check. The getter never
        // returns null.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
