/*
 * Local EJB interface letting same-JVM callers invoke service overloads keyed by HTTP method and
 * path.
 */
package org.welvelix.services.ws.rest.ejb21;

import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface RestEJBConnectorLocal extends EJBLocalObject
{
    /**
     * Each query-parameter and header name maps to a list of values.
     */
    String service(String httpMethod, String repoName, String resourcePath, HashMap<String, List<String>> queryParams, HashMap<String, List<String>> headers);

    String service(String httpMethod, String path, String input);

    String service(String httpMethod, String path);
}
