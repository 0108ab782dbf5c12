/**
 * The WSRP v2 types; their elements are qualified in the types namespace.
 */
@XmlSchema(namespace = "urn:oasis:names:tc:wsrp:v2:types", elementFormDefault = XmlNsForm.QUALIFIED)
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
