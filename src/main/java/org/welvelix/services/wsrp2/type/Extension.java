package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds Extension of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Extension", propOrder = {"any"})
public class Extension {
    // the extension element itself, kept as a DOM element
    @XmlAnyElement
    protected Object any;
    public Object getAny() {
        return any;
    }

    public void setAny(Object value) {
        any = value;
    }
}
