package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * label, hint and extensions are child elements in that order. name and type are attributes and
 * stay out of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyDescription", propOrder = {"label", "hint", "extensions"})
public class WS1PropertyDescription implements Serializable {

    protected WS1LocalizedString label;
    protected WS1LocalizedString hint;
    protected List<WS1Extension> extensions;
    // Required in the schema only. A null name omits the attribute.
    @XmlAttribute(required = true)
    protected String name;
    // Holds a qualified name, so its meaning rests on the namespace URI and local part, not the
    // prefix. QName.equals ignores the prefix, so compare with it rather than with string forms.
    @XmlAttribute(required = true)
    protected QName type;

    /**
     * Gets the value of the label property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setLabel(WS1LocalizedString value) {
        label = value;
    }

    /**
     * Gets the value of the hint property.
     *
     * @return possible object is {@link WS1LocalizedString }
     */
    public WS1LocalizedString getHint() {
        return hint;
    }

    /**
     * Sets the value of the hint property.
     *
     * @param value allowed object is {@link WS1LocalizedString }
     */
    public void setHint(WS1LocalizedString value) {
        hint = value;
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
        // Created lazily. The getter never returns null, and there is no setter to swap in another
        // list.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link QName }
     */
    public QName getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link QName }
     */
    public void setType(QName value) {
        type = value;
    }

}
