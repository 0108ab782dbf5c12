package org.welvelix.services.ws.soap.jsr181.client;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Because endpointInterface is set, the WSDL contract comes from the annotations on
 * TicketOrderService, not from this class.
 */
@WebService(serviceName = "TicketOrderService", targetNamespace = "http://welvelix.org/soap/xfire", endpointInterface = "org.welvelix.services.ws.soap.jsr181.client.TicketOrderService")
public class TicketOrderServiceImpl implements TicketOrderService
{

   /*
    * (non-Javadoc)
    * 
    * @see
    * org.welvelix.services.ws.soap.jsr181.client.TicketOrderService#confirmation
    * (boolean confirm )*
    */
   public void confirmation(boolean confirm)
   {
      throw new java.lang.UnsupportedOperationException();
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
      throw new java.lang.UnsupportedOperationException();
   }

}
