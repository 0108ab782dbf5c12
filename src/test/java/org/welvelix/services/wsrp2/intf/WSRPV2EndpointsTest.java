/*
 * Publishes the registration and service-description implementations as real SOAP endpoints on
 * local ports, then calls them only through proxies built from the WSDL each endpoint publishes.
 * The registration test carries one handle through register, setting and reading a lifetime,
 * modify, and deregister. It then checks the faults for a handle that is no longer registered, for
 * a request with no context and for a registration with no data. Every endpoint is recorded in a
 * list and stopped after each test, so each test starts with no endpoint from the one before.
 */
package org.welvelix.services.wsrp2.intf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import javax.xml.ws.Service;

import org.junit.After;
import org.junit.Test;
import org.welvelix.services.wsrp2.type.Extension;
import org.welvelix.services.wsrp2.type.GetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.GetServiceDescription;
import org.welvelix.services.wsrp2.type.Lifetime;
import org.welvelix.services.wsrp2.type.Register;
import org.welvelix.services.wsrp2.type.RegistrationContext;
import org.welvelix.services.wsrp2.type.RegistrationData;
import org.welvelix.services.wsrp2.type.ServiceDescription;
import org.welvelix.services.wsrp2.type.SetRegistrationLifetime;

public class WSRPV2EndpointsTest {

  /**
   * Filled by publish and emptied of live servers by stop after each test.
   */
  private final List<Endpoint> published = new ArrayList<>();

  @After
  public void stop() {
    published.forEach(Endpoint::stop);
  }

  /** Publishes the implementor on a free local port and returns a client proxy built from its WSDL. */
  private <T> T publish(Object implementor, String service, Class<T> portType) throws Exception {
    int port;
    // Port 0 asks the system for any free port; the socket is closed before publishing so the
    // endpoint can bind that port.
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    String address = "http://localhost:" + port + "/WSRPService2/" + service;
    published.add(Endpoint.publish(address, implementor));
    // The namespace must match the target namespace of the published WSDL, and the service name
    // serves both as the last path segment of the address and as the local part of the WSDL
    // service name.
    return Service.create(new URL(address + "?wsdl"), new QName("urn:oasis:names:tc:wsrp:v2:wsdl", service)).getPort(portType);
  }

  private static RegistrationData data(String consumer) {
    RegistrationData data = new RegistrationData();
    data.setConsumerName(consumer);
    data.setConsumerAgent("welvelix.consumer.2");
    return data;
  }

  private static RegistrationContext context(String handle) {
    RegistrationContext context = new RegistrationContext();
    context.setRegistrationHandle(handle);
    return context;
  }

  @Test
  public void registrationLifecycleOverSoap() throws Exception {
    WSRPV2RegistrationPortType registration = publish(new WSRPV2RegistrationPortTypeImpl(),
        "WSRP_v2_Registration_Service", WSRPV2RegistrationPortType.class);
    Register register = new Register();
    register.setRegistrationData(data("portal-a"));
    RegistrationContext registered = registration.register(register);
    assertNotNull(registered.getRegistrationHandle());
    // The returned registration state is expected to equal the UTF-8 bytes of the consumer name.
    assertArrayEquals("portal-a".getBytes("UTF-8"), registered.getRegistrationState());

    SetRegistrationLifetime set = new SetRegistrationLifetime();
    set.setRegistrationContext(context(registered.getRegistrationHandle()));
    Lifetime lifetime = new Lifetime();
    lifetime.setTerminationTime(DatatypeFactory.newInstance().newXMLGregorianCalendar("2030-01-01T00:00:00Z"));
    set.setLifetime(lifetime);
    // The year of the stored termination time is read back below to check the lifetime was kept.
    assertNotNull(registration.setRegistrationLifetime(set).getCurrentTime());
    GetRegistrationLifetime get = new GetRegistrationLifetime();
    get.setRegistrationContext(context(registered.getRegistrationHandle()));
    assertEquals(2030, registration.getRegistrationLifetime(get).getTerminationTime().getYear());

    Holder<byte[]> state = new Holder<>();
    Holder<Lifetime> destruction = new Holder<>();
    // The null argument is sent as the registration context's optional part; the holders receive
    // the new state and the lifetime, which should stay as set earlier while the state follows the
    // new consumer name.
    registration.modifyRegistration(context(registered.getRegistrationHandle()), data("portal-b"), null,
        state, destruction, new Holder<List<Extension>>());
    assertArrayEquals("portal-b".getBytes("UTF-8"), state.value);
    assertEquals(2030, destruction.value.getTerminationTime().getYear());

    registration.deregister(context(registered.getRegistrationHandle()), null);
    // A second deregister of the same handle must fault, and the fault message must name that
    // handle.
    InvalidRegistration unknown = assertThrows(InvalidRegistration.class,
        () -> registration.deregister(context(registered.getRegistrationHandle()), null));
    assertTrue(unknown.getFaultInfo().getMessage().contains(registered.getRegistrationHandle()));
    // A request with no registration context is rejected as an invalid registration, while a
    // register call with no registration data is rejected as missing parameters.
    assertThrows(InvalidRegistration.class, () -> registration.getRegistrationLifetime(new GetRegistrationLifetime()));
    assertThrows(MissingParameters.class, () -> registration.register(new Register()));
  }

  @Test
  public void serviceDescriptionOverSoap() throws Exception {
    WSRPV2ServiceDescriptionPortType description = publish(new WSRPV2ServiceDescriptionPortTypeImpl(),
        "WSRP_v2_ServiceDescription_Service", WSRPV2ServiceDescriptionPortType.class);
    ServiceDescription described = description.getServiceDescription(new GetServiceDescription());
    assertTrue(described.isRequiresRegistration());
    // The locale list must contain exactly one entry, English.
    assertEquals(List.of("en"), described.getLocales());
  }
}
