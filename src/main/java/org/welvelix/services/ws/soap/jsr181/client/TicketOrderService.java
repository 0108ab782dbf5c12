/*
 * Describes the ticket-ordering SOAP contract: getTicket returns a long order number and
 * confirmation answers yes or no. Both are document/literal wrapped operations in one namespace,
 * and the client's proxies implement this interface.
 */
package org.welvelix.services.ws.soap.jsr181.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.datatype.XMLGregorianCalendar;

@WebService(name = "TicketOrderService", targetNamespace = "http://welvelix.org/soap/xfire")
@SOAPBinding(use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public interface TicketOrderService
{
   /**
    * Every parameter is marked header = true, so it is sent as a SOAP header element rather than
    * inside the wrapped request body.
    */
   @WebMethod(operationName = "getTicket", action = "urn:GetTicket")
   @WebResult(name = "Ticket", targetNamespace = "http://welvelix.org/soap/xfire")
   public long getTicket(
      @WebParam(name = "departureDate", targetNamespace = "http://welvelix.org/soap/xfire", header = true) XMLGregorianCalendar departureDate,
      @WebParam(name = "departing", targetNamespace = "http://welvelix.org/soap/xfire", header = true) String departing,
      @WebParam(name = "passenger", targetNamespace = "http://welvelix.org/soap/xfire", header = true) String passenger,
      @WebParam(name = "arriving", targetNamespace = "http://welvelix.org/soap/xfire", header = true) String arriving);

   /**
    * The confirm flag is the only input, and no order number is passed, so the call cannot name
    * the order it answers.
    */
   @WebMethod(operationName = "confirmation", action = "urn:Confirmation")
   public void confirmation(
      @WebParam(name = "confirm", targetNamespace = "http://welvelix.org/soap/xfire", header = true) boolean confirm);
}
