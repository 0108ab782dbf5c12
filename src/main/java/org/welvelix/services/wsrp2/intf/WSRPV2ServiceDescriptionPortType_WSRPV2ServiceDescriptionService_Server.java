/*
 * Publishes a SOAP endpoint backed by WSRPV2ServiceDescriptionPortTypeImpl for a fixed time: main
 * constructs the server, whose constructor publishes the endpoint, then sleeps and exits.
 */
package org.welvelix.services.wsrp2.intf;

import javax.xml.ws.Endpoint;

public class WSRPV2ServiceDescriptionPortType_WSRPV2ServiceDescriptionService_Server
{

    protected WSRPV2ServiceDescriptionPortType_WSRPV2ServiceDescriptionService_Server() throws Exception
    {
        System.out.println("Starting Server");
        Object implementor = new WSRPV2ServiceDescriptionPortTypeImpl();
        // The host is taken from the wsrp.service.host system property, falling back to
        // my.service; port 8082 and the path are fixed.
        String address = "http://" + System.getProperty("wsrp.service.host", "my.service") + ":8082/WSRPService2/WSRP_v2_ServiceDescription_Service";
        // Endpoint.publish returns once the endpoint is live, so main controls how long it stays
        // up.
        Endpoint.publish(address, implementor);
    }

    public static void main(String[] args) throws Exception
    {
        new WSRPV2ServiceDescriptionPortType_WSRPV2ServiceDescriptionService_Server();
        System.out.println("Server ready...");

        // 5 * 60 * 1000 = 300000 ms keeps the JVM alive five minutes. exit(0) then ends the
        // process, taking the published endpoint down with it.
        Thread.sleep(5 * 60 * 1000);
        System.out.println("Server exitting");
        System.exit(0);
    }
}
