package org.welvelix.services.ws.soap.jsr181.client;

import javax.xml.ws.Endpoint;

/**
 * Publishes TicketOrderServiceImpl at the address the client calls and serves until stopped.
 */
public class TicketOrderServer
{
   public static final String ADDRESS = "http://localhost:8080/ws_examples/soap/services/TicketOrderService";

   public static Endpoint publish(TicketOrderServiceImpl service)
   {
      return Endpoint.publish(ADDRESS, service);
   }

   public static void main(String[] args)
   {
      publish(new TicketOrderServiceImpl());
      System.out.println("TicketOrderService published at " + ADDRESS);
   }
}
