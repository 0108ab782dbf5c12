/*
 * Publishes the same three service overloads as an EJB remote view, callable across JVMs.
 */
package org.welvelix.services.ws.rest.ejb3;

import javax.ejb.Remote;

@Remote
public interface RestEJBConnectorRemote extends RestEJBConnector {
}
