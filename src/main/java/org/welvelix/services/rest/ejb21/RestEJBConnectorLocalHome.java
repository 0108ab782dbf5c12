/*
 * Local home whose create returns a RestEJBConnectorLocal and declares CreateException on failure.
 */
package org.welvelix.services.rest.ejb21;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RestEJBConnectorLocalHome extends EJBLocalHome
{

   public RestEJBConnectorLocal create() throws CreateException;

}
