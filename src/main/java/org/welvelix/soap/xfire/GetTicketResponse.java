package org.welvelix.soap.xfire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"ticket"})
@XmlRootElement(name = "getTicketResponse")
public class GetTicketResponse
{

   // The name must match the interface's WebResult "Ticket"; a primitive long reads 0 if the
   // element is absent.
   @XmlElement(name = "Ticket")
   protected long ticket;

   /**
    * Gets the value of the ticket property.
    * 
    */
   public long getTicket()
   {
      return ticket;
   }

   /**
    * Sets the value of the ticket property.
    * 
    */
   public void setTicket(long value)
   {
      this.ticket = value;
   }

}
