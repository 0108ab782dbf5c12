/*
 * JAXB root element for the wrapped confirmation request; it has no fields because the confirm
 * flag travels in a SOAP header.
 */
package org.welvelix.soap.xfire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "confirmation")
public class Confirmation
{}
