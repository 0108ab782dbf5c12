package org.w3._2001.xmlschema;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the XML Schema namespace; the WSRP v2 port types need none of its elements.
 */
@XmlRegistry
public class ObjectFactory {
}
