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
 * value and extensions are child elements. lang is an attribute and stays out of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceValue", propOrder = {"value", "extensions"})
public class WS1ResourceValue implements Serializable {

    @XmlElement(required = true)
    protected String value;
    protected List<WS1Extension> extensions;
    // Bound to the xml:lang attribute through the XML namespace. A null value omits it.
    @XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        // this. is needed because the parameter named value shadows the field. Without it, the
        // parameter would be assigned to itself and the field left unchanged.
        this.value = value;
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
     * Gets the value of the lang property.
     *
     * @return possible object is {@link String }
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLang(String value) {
        lang = value;
    }

}
