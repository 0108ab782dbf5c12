package org.welvelix.services.ws.soap.jsr181.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Because endpointInterface is set, the WSDL contract comes from the annotations on
 * TicketOrderService, not from this class.
 */
@WebService(serviceName = "TicketOrderService", targetNamespace = "http://welvelix.org/soap/xfire", endpointInterface = "org.welvelix.services.ws.soap.jsr181.client.TicketOrderService")
public class TicketOrderServiceImpl implements TicketOrderService
{
   private final AtomicLong orders = new AtomicLong();

   /**
    * The answer given for each confirmed or refused order.
    */
   private final Map<Long, Boolean> confirmations = new ConcurrentHashMap<Long, Boolean>();

   /*
    * (non-Javadoc)
    * 
    * @see
    * org.welvelix.services.ws.soap.jsr181.client.TicketOrderService#confirmation
    * (boolean confirm )*
    */
   public void confirmation(boolean confirm)
   {
      // the confirmation carries no order number: it answers the last order given
      confirmations.put(orders.get(), confirm);
   }

   /**
    * @return the answer recorded for the order, or null while it is unanswered
    */
   public Boolean getConfirmation(long order)
   {
      return confirmations.get(order);
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * org.welvelix.services.ws.soap.jsr181.client.TicketOrderService#getTicket
    * (javax.xml.datatype.XMLGregorianCalendar departureDate String departing
    * String passenger String arriving )*
    */
   public long getTicket(XMLGregorianCalendar departureDate, String departing, String passenger, String arriving)
   {
      return orders.incrementAndGet();
   }

}
