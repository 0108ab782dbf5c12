/*
 * Local counterpart of the remote connector, offering the same three service overloads to callers
 * in the same JVM without declaring RemoteException.
 */
package org.welvelix.services.rest.ejb21;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface RestEJBConnectorLocal extends EJBLocalObject
{

   public String service(String method, String uri, String body, HashMap<String, List<String>> headers,
      HashMap<String, List<String>> cookies);

   public String service(String method, String uri, String body);

   public String service(String method, String uri);

}
