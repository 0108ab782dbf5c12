/**
 * Puts each JAXB element declared in this package in the service namespace as a qualified name.
 */
@XmlSchema(namespace = "http://welvelix.org/soap/xfire", elementFormDefault = XmlNsForm.QUALIFIED)
package org.welvelix.soap.xfire;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
