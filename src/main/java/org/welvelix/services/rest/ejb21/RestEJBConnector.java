/*
 * Remote EJB 2.1 component interface through which clients send a REST-style request, given as
 * method and URI, and receive the reply as a String.
 */
package org.welvelix.services.rest.ejb21;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBObject;

public interface RestEJBConnector extends EJBObject
{

   /**
    * Headers and cookies map each name to a list of its values, so a repeated name keeps every
    * value.
    */
   public String service(String method, String uri, String body,
      HashMap<String, List<String>> headers, HashMap<String, List<String>> cookies) throws RemoteException;

   public String service(String method, String uri, String body) throws RemoteException;

   public String service(String method, String uri) throws RemoteException;

}
