/*
 * JAXB root element for the wrapped getTicket request; it is empty because all four inputs are
 * sent as headers.
 */
package org.welvelix.soap.xfire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getTicket")
public class GetTicket
{}
