/*
 * Builds an XFire client-side service model from the annotated TicketOrderService interface and
 * registers two endpoints for it, one on the local transport and one over HTTP. The constructor
 * runs create0 to make the service and its two SOAP 1.1 bindings, then adds endpoints whose
 * binding names must match those bindings. The typed getters look up an endpoint by QName and turn
 * it into a proxy through the shared factory.
 */
package org.welvelix.services.ws.soap.jsr181.client;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.XFireRuntimeException;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Endpoint;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.transport.TransportManager;

public class TicketOrderServiceClient
{
   /**
    * Static, so every client instance creates its proxies through this one factory.
    */
   private static XFireProxyFactory proxyFactory = new XFireProxyFactory();

   /**
    * Maps each endpoint QName to its Endpoint; it is filled only by the constructor and is
    * raw-typed, so lookups need a cast.
    */
   private HashMap endpoints = new HashMap();

   private Service service0;

   public TicketOrderServiceClient()
   {
      // Must run first, because addEndpoint below needs service0 and create0 is what sets it.
      create0();
      Endpoint TicketOrderServiceLocalEndpointEP =
         service0.addEndpoint(new QName("http://welvelix.org/soap/xfire",
            "TicketOrderServiceLocalEndpoint"), new QName("http://welvelix.org/soap/xfire",
            "TicketOrderServiceLocalBinding"), "xfire.local://TicketOrderService");
      endpoints.put(new QName("http://welvelix.org/soap/xfire", "TicketOrderServiceLocalEndpoint"),
         TicketOrderServiceLocalEndpointEP);
      // The binding name matches the HTTP binding made in create0, and the URL is a fixed
      // localhost address.
      Endpoint TicketOrderServiceHttpPortEP =
         service0.addEndpoint(new QName("http://welvelix.org/soap/xfire", "TicketOrderServiceHttpPort"), new QName(
            "http://welvelix.org/soap/xfire", "TicketOrderServiceHttpBinding"),
            "http://localhost:8080/ws_examples/soap/services/TicketOrderService");
      endpoints.put(new QName("http://welvelix.org/soap/xfire", "TicketOrderServiceHttpPort"),
         TicketOrderServiceHttpPortEP);

   }

   public Object getEndpoint(Endpoint endpoint)
   {
      try
      {
         // Builds a new proxy on every call from the endpoint's binding and URL; nothing is
         // cached.
         return proxyFactory.create((endpoint).getBinding(), (endpoint).getUrl());
      }
      catch (MalformedURLException e)
      {
         // A malformed URL is rethrown unchecked, so callers need not declare the exception.
         throw new XFireRuntimeException("Invalid URL", e);
      }
   }

   public Object getEndpoint(QName name)
   {
      Endpoint endpoint = (Endpoint)endpoints.get(name);
      if (endpoint == null)
      {
         // An unknown or null name fails here instead of returning a null proxy.
         throw new IllegalStateException("No such endpoint!");
      }
      return getEndpoint(endpoint);
   }

   public Collection getEndpoints()
   {
      // HashMap.values is a live view of the map, not a copy.
      return endpoints.values();
   }

   private void create0()
   {
      TransportManager tm = XFireFactory.newInstance().getXFire().getTransportManager();
      HashMap props = new HashMap();
      // Passed to create so that the service can be built from TicketOrderService, which is an
      // interface.
      props.put("annotations.allow.interface", true);
      AnnotationServiceFactory asf =
         new AnnotationServiceFactory(new Jsr181WebAnnotations(), tm, new AegisBindingProvider(new JaxbTypeRegistry()));
      // Turns off automatic binding creation, so the service gets only the two SOAP 1.1 bindings
      // added explicitly below.
      asf.setBindingCreationEnabled(false);
      service0 = asf.create((TicketOrderService.class), props);
      // This transport id selects XFire's local, in-process transport, and the QName must match
      // the local endpoint's binding.
      asf.createSoap11Binding(service0, new QName("http://welvelix.org/soap/xfire", "TicketOrderServiceLocalBinding"),
         "urn:xfire:transport:local");
      asf.createSoap11Binding(service0, new QName("http://welvelix.org/soap/xfire", "TicketOrderServiceHttpBinding"),
         "http://schemas.xmlsoap.org/soap/http");
   }

   public TicketOrderService getTicketOrderServiceLocalEndpoint()
   {
      return (TicketOrderService)getEndpoint(new QName("http://welvelix.org/soap/xfire",
         "TicketOrderServiceLocalEndpoint"));
   }

   public TicketOrderService getTicketOrderServiceLocalEndpoint(String url)
   {
      TicketOrderService ticketOrderService = getTicketOrderServiceLocalEndpoint();
      // Points the client behind this newly built proxy at url in place of the registered address.
      Client.getInstance(ticketOrderService).setUrl(url);
      return ticketOrderService;
   }

   public TicketOrderService getTicketOrderServiceHttpPort()
   {
      return (TicketOrderService)getEndpoint(new QName("http://welvelix.org/soap/xfire",
         "TicketOrderServiceHttpPort"));
   }

   public TicketOrderService getTicketOrderServiceHttpPort(String url)
   {
      TicketOrderService ticketOrderService = getTicketOrderServiceHttpPort();
      Client.getInstance(ticketOrderService).setUrl(url);
      return ticketOrderService;
   }

}
