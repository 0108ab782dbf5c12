package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Three independent lists. An empty list produces no elements, so an instance with nothing added
 * marshals with no children.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyList", propOrder = {
        "properties",
        "resetProperties",
        "extensions"
})
public class WS1PropertyList implements Serializable {

    protected List<WS1Property> properties;
    // Kept separate from properties. Nothing here stops the same name from appearing in both
    // lists, or twice within one.
    protected List<WS1ResetProperty> resetProperties;
    protected List<WS1Extension> extensions;

    /**
     * Gets the value of the properties property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the properties property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1Property }
     */
    public List<WS1Property> getProperties() {
        // Created lazily so entries can be added directly. The getter never returns null.
        if (properties == null) {
            properties = new ArrayList<>();
        }
        return this.properties;
    }

    /**
     * Gets the value of the resetProperties property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the resetProperties property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getResetProperties().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1ResetProperty }
     */
    public List<WS1ResetProperty> getResetProperties() {
        if (resetProperties == null) {
            resetProperties = new ArrayList<>();
        }
        return this.resetProperties;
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
