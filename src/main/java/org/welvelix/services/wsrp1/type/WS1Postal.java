package org.welvelix.services.wsrp1.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * None of these elements is required, so any field may be null and is then omitted. Output order
 * follows propOrder, not the order in which setters were called.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Postal", propOrder = {
        "name",
        "street",
        "city",
        "stateprov",
        "postalcode",
        "country",
        "organization",
        "extensions"
})
public class WS1Postal implements Serializable {

    protected String name;
    protected String street;
    protected String city;
    // With FIELD access the field names are the element names. Renaming stateprov or postalcode to
    // camel case would change the XML and break the matching propOrder entries.
    protected String stateprov;
    protected String postalcode;
    protected String country;
    protected String organization;
    protected List<WS1Extension> extensions;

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
     * Gets the value of the street property.
     *
     * @return possible object is {@link String }
     */
    public String getStreet() {
        return street;
    }

    /**
     * Sets the value of the street property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStreet(String value) {
        street = value;
    }

    /**
     * Gets the value of the city property.
     *
     * @return possible object is {@link String }
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCity(String value) {
        city = value;
    }

    /**
     * Gets the value of the stateprov property.
     *
     * @return possible object is {@link String }
     */
    public String getStateprov() {
        return stateprov;
    }

    /**
     * Sets the value of the stateprov property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStateprov(String value) {
        stateprov = value;
    }

    /**
     * Gets the value of the postalcode property.
     *
     * @return possible object is {@link String }
     */
    public String getPostalcode() {
        return postalcode;
    }

    /**
     * Sets the value of the postalcode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPostalcode(String value) {
        postalcode = value;
    }

    /**
     * Gets the value of the country property.
     *
     * @return possible object is {@link String }
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCountry(String value) {
        country = value;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return possible object is {@link String }
     */
    public String getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOrganization(String value) {
        organization = value;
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
        // Created lazily. The getter never returns null. Use clear() and addAll() to replace the
        // contents, since there is no setter.
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        return this.extensions;
    }

}
