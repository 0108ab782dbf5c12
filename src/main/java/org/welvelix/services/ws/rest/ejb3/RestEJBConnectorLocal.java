/*
 * Publishes the connector's three service overloads as an EJB local business view.
 */
package org.welvelix.services.ws.rest.ejb3;

import javax.ejb.Local;

@Local
public interface RestEJBConnectorLocal extends RestEJBConnector {
}
