/*
 * Base binding for the fault types, holding one message string that subclasses such as
 * InvalidRegistrationFault inherit and serialize as their only element.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds Fault of the WSRP v2 types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fault", propOrder = {"message"})
public class Fault {
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        message = value;
    }
}
