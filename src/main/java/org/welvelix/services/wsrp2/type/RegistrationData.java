/*
 * JAXB-bound data a consumer supplies when registering, made of a name, an agent, a flag for GET
 * support and extensions, in that element order. The simple fields have getter and setter pairs,
 * and the extensions are reached only through a lazily created live list.
 */
package org.welvelix.services.wsrp2.type;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds RegistrationData of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistrationData", propOrder = {"consumerName", "consumerAgent", "methodGetSupported", "extensions"})
public class RegistrationData {
    @XmlElement(required = true)
    protected String consumerName;
    @XmlElement(required = true)
    protected String consumerAgent;
    // Because the field is primitive, it reads false when it was never set or the element was
    // absent. Nothing distinguishes that case from an explicit false.
    @XmlElement(required = true)
    protected boolean methodGetSupported;
    protected List<Extension> extensions;

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String value) {
        consumerName = value;
    }

    public String getConsumerAgent() {
        return consumerAgent;
    }

    public void setConsumerAgent(String value) {
        consumerAgent = value;
    }

    public boolean isMethodGetSupported() {
        return methodGetSupported;
    }

    public void setMethodGetSupported(boolean value) {
        methodGetSupported = value;
    }

    /**
     * The live list of the extensions: changes to it are changes to this object.
     */
    public List<Extension> getExtensions() {
        // The first call on an object without extensions stores an empty list, so the result is
        // never null.
        if (extensions == null) {
            extensions = new ArrayList<Extension>();
        }
        return extensions;
    }
}
