/*
 * JAXB root element for the confirmation reply; it is empty, matching an operation that returns
 * nothing.
 */
package org.welvelix.soap.xfire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "confirmationResponse")
public class ConfirmationResponse
{}
