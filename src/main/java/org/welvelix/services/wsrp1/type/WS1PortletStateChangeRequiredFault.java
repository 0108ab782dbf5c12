/*
 * Declares a WS1Fault subtype with no members of its own, so this fault gets its own XML type
 * name.
 */
package org.welvelix.services.wsrp1.type;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds fields rather than getters, though this class declares no fields
 * itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortletStateChangeRequiredFault")
public class WS1PortletStateChangeRequiredFault extends WS1Fault implements Serializable {

}
