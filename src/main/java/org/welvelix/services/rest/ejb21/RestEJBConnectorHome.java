/*
 * Remote home whose create call yields a RestEJBConnector for clients to invoke.
 */
package org.welvelix.services.rest.ejb21;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RestEJBConnectorHome extends EJBHome
{

   public RestEJBConnector create() throws RemoteException, CreateException;

}
