/*
 * Local EJB home whose create method obtains a RestEJBConnectorLocal instance.
 */
package org.welvelix.services.ws.rest.ejb21;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RestEJBConnectorLocalHome extends EJBLocalHome
{
    public RestEJBConnectorLocal create() throws CreateException;
}
