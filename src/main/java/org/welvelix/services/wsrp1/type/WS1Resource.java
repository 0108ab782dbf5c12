package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * values and extensions are child elements. resourceName is an attribute and stays out of
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resource", propOrder = {"values", "extensions"})
public class WS1Resource implements Serializable {

    // Required in the schema, but an empty list writes no values elements. Add at least one value
    // for output that matches the type.
    @XmlElement(required = true)
    protected List<WS1ResourceValue> values;
    protected List<WS1Extension> extensions;
    // Required attribute in the schema only. A null name omits the attribute.
    @XmlAttribute(required = true)
    protected String resourceName;

    /**
     * Gets the value of the values property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore
     * any modification you make to the returned list will be present inside the JAXB object. This
     * is why there is not a <CODE>set</CODE> method for the values property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getValues().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link WS1ResourceValue }
     */
    public List<WS1ResourceValue> getValues() {
        // Created lazily. The getter never returns null.
        if (values == null) {
            values = new ArrayList<>();
        }
        return this.values;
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

    /**
     * Gets the value of the resourceName property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Sets the value of the resourceName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setResourceName(String value) {
        resourceName = value;
    }

}
