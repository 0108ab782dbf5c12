package org.welvelix.services.wsrp1.intf;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The name and targetNamespace must match the service element in the WSDL, and the same location
 * string is parsed again in the static block below.
 */
@WebServiceClient(name = "WSRPService1", targetNamespace = "urn:oasis:names:tc:wsrp:v1:wsdl",
    wsdlLocation = "file:/mnt/home/builder/eXoProjects/portlet-container/tags/2.1.2/component/plugins/wsrp2/src/main/resources/wsdl1/wsrp_service.wsdl")
public class WSRPService1 extends Service {

    /**
     * Null when the fixed location could not be parsed as a URL; the no-argument constructor then
     * hands null to Service.
     */
    public final static URL     WSDL_LOCATION;
    /**
     * All QNames share the WSRP v1 WSDL namespace; each port name must match a port in the WSDL,
     * or getPort cannot find it.
     */
    public final static QName   SERVICE                           = new QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                                                      "WSRPService1");
    public final static QName   WSRPMarkupService                 = new QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                                                      "WSRPMarkupService");
    public final static QName   WSRPPortletManagementService      = new QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                                                      "WSRPPortletManagementService");
    public final static QName   WSRPRegistrationService           = new QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                                                      "WSRPRegistrationService");
    public final static QName   WSRPServiceDescriptionService     = new QName("urn:oasis:names:tc:wsrp:v1:wsdl",
                                                                      "WSRPServiceDescriptionService");

    static {
      // Starts as null so the final WSDL_LOCATION is assigned exactly once, whether or not parsing
      // succeeds.
      URL url = null;
      try {
          url = new URL("file:/mnt/home/builder/eXoProjects/portlet-container/tags/2.1.2/component/plugins/wsrp2/src/main/resources/wsdl1/wsrp_service.wsdl");
      } catch (MalformedURLException e) {
          // The failure is only printed and not rethrown, so loading the class still succeeds.
          System.err.println("Can not initialize the default wsdl from file:/mnt/home/builder/eXoProjects/portlet-container/tags/2.1.2/component/plugins/wsrp2/src/main/resources/wsdl1/wsrp_service.wsdl");
      }
      WSDL_LOCATION = url;
    }

    /**
     * Binds to the SERVICE name; use the two-argument form for a WSDL whose service element has
     * another name.
     */
    public WSRPService1(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WSRPService1(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the fixed WSDL_LOCATION, which must be readable on the running host or creating
     * the Service fails.
     */
    public WSRPService1() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return returns WSRPV1MarkupPortType
     */
    @WebEndpoint(name = "WSRPMarkupService")
    public WSRPV1MarkupPortType getWSRPMarkupService() {
        // The port QName and the interface class must belong together; a mismatch fails only at
        // run time.
        return super.getPort(WSRPMarkupService, WSRPV1MarkupPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns WSRPV1MarkupPortType
     */
    @WebEndpoint(name = "WSRPMarkupService")
    public WSRPV1MarkupPortType getWSRPMarkupService(WebServiceFeature... features) {
        return super.getPort(WSRPMarkupService, WSRPV1MarkupPortType.class, features);
    }

    /**
     * 
     * @return returns WSRPV1PortletManagementPortType
     */
    @WebEndpoint(name = "WSRPPortletManagementService")
    public WSRPV1PortletManagementPortType getWSRPPortletManagementService() {
        // Same pairing rule as the markup port: this QName with this interface.
        return super.getPort(WSRPPortletManagementService, WSRPV1PortletManagementPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns WSRPV1PortletManagementPortType
     */
    @WebEndpoint(name = "WSRPPortletManagementService")
    public WSRPV1PortletManagementPortType getWSRPPortletManagementService(WebServiceFeature... features) {
        return super.getPort(WSRPPortletManagementService,
                             WSRPV1PortletManagementPortType.class,
                             features);
    }

    /**
     * 
     * @return returns WSRPV1RegistrationPortType
     */
    @WebEndpoint(name = "WSRPRegistrationService")
    public WSRPV1RegistrationPortType getWSRPRegistrationService() {
        // Same pairing rule: the registration QName with its own interface.
        return super.getPort(WSRPRegistrationService, WSRPV1RegistrationPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns WSRPV1RegistrationPortType
     */
    @WebEndpoint(name = "WSRPRegistrationService")
    public WSRPV1RegistrationPortType getWSRPRegistrationService(WebServiceFeature... features) {
        return super.getPort(WSRPRegistrationService, WSRPV1RegistrationPortType.class, features);
    }

    /**
     * 
     * @return returns WSRPV1ServiceDescriptionPortType
     */
    @WebEndpoint(name = "WSRPServiceDescriptionService")
    public WSRPV1ServiceDescriptionPortType getWSRPServiceDescriptionService() {
        // Same pairing rule: the service description QName with its own interface.
        return super.getPort(WSRPServiceDescriptionService, WSRPV1ServiceDescriptionPortType.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns WSRPV1ServiceDescriptionPortType
     */
    @WebEndpoint(name = "WSRPServiceDescriptionService")
    public WSRPV1ServiceDescriptionPortType getWSRPServiceDescriptionService(WebServiceFeature... features) {
        return super.getPort(WSRPServiceDescriptionService,
                             WSRPV1ServiceDescriptionPortType.class,
                             features);
    }

}
