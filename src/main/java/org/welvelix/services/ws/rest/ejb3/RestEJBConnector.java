package org.welvelix.services.ws.rest.ejb3;

import java.util.HashMap;
import java.util.List;

/**
 * Common contract for the local and remote views. Every parameter and return type must stay
 * serializable because RestEJBConnectorRemote exposes these same methods to remote clients. String
 * and HashMap both are, which is why the header and parameter arguments are declared as HashMap
 * rather than Map. The shorter overloads cover requests with no body, headers or parameters.
 */
public interface RestEJBConnector {

   /**
    * Service REST request. 
    * 
    * @param requestMethod - Request method (ie. GET, POST, PUT, DELETE...)
    * @param requestPath - Request path (ie. /xml/tv/Channel/Cbbc)  
    * @param requestBody - Configuration data
    * @param requestHeaders - Real header field/fields and value pairs of the request
    * @param requestParameters - Parameters of the request
    * @return - Response as string representation of XML/JSON
    */
   String service(String requestMethod, String requestPath, String requestBody, HashMap<String, List<String>> requestHeaders,
      HashMap<String, List<String>> requestParameters);

   /**
    * Service REST request.
    * Same as first method service but without request headers and parameters definition
    * 
    * @param requestMethod - Request method (ie. GET, POST, PUT, DELETE...) 
    * @param requestPath - Request path (ie. /xml/tv/Channel/Cbbc)  
    * @param requestBody - Configuration data
    * @return - Response as string representation of XML/JSON
    */
   String service(String requestMethod, String requestPath, String requestBody);

   /**
    * Service REST request.
    * Same as first method service but without request body, headers and parameters definition
    * 
    * @param requestMethod - Request method (ie. GET, POST, PUT, DELETE...) 
    * @param requestPath - Request path (ie. /xml/tv/Channel/Cbbc)  
    * @return - Response as string representation of XML/JSON
    */
   String service(String requestMethod, String requestPath);

}
