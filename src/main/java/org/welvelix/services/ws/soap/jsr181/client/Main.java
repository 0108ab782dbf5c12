/*
 * Command-line client that orders one ticket over the HTTP SOAP port and prints the order number
 * it gets back. It then reads a single keystroke and sends a true or false confirmation.
 */
package org.welvelix.services.ws.soap.jsr181.client;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class Main
{
   public static void main(String[] args) throws Exception
   {
      // get ticket
      String passenger = "Jonh Smith";
      String departing = "London";
      String arriving = "Paris";
      TicketOrderServiceClient client = new TicketOrderServiceClient();
      XMLGregorianCalendar departureDate =
         DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
      // Each call to getTicketOrderServiceHttpPort builds a fresh proxy, so the order and the
      // confirmation go through separate ones.
      long order = client.getTicketOrderServiceHttpPort().getTicket(departureDate, departing, passenger, arriving);
      // confirmation
      System.out.println("You order : " + order + ", Confirm (y/n): ");
      // read returns one byte, or -1 at end of input; -1 falls to the default branch and sends
      // nothing.
      int c = System.in.read();
      switch (c)
      {
         case 'n' :
         case 'N' :
            client.getTicketOrderServiceHttpPort().confirmation(false);
            break;
         case 'y' :
         case 'Y' :
            client.getTicketOrderServiceHttpPort().confirmation(true);
            break;
         default :
            System.out.println("Only 'y' or 'n'");
            break;
      }
   }
}
