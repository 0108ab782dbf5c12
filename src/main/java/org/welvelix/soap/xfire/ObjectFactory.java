package org.welvelix.soap.xfire;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB uses for the header elements; each name and namespace here must match a
 * WebParam in TicketOrderService.
 */
@XmlRegistry
public class ObjectFactory
{

   /**
    * The QName constants must equal the XmlElementDecl name and namespace on their factory
    * methods.
    */
   private final static QName _DepartureDate_QNAME =
      new QName("http://welvelix.org/soap/xfire", "departureDate");

   private final static QName _Arriving_QNAME = new QName("http://welvelix.org/soap/xfire", "arriving");

   private final static QName _Passenger_QNAME = new QName("http://welvelix.org/soap/xfire", "passenger");

   private final static QName _Departing_QNAME = new QName("http://welvelix.org/soap/xfire", "departing");

   private final static QName _Confirm_QNAME = new QName("http://welvelix.org/soap/xfire", "confirm");

   /**
    * Create a new ObjectFactory that can be used to create new instances of schema derived classes
    * for package: org.welvelix.soap.xfire
    * 
    */
   public ObjectFactory()
   {
   }

   /**
    * Create an instance of {@link GetTicket }
    * 
    */
   public GetTicket createGetTicket()
   {
      return new GetTicket();
   }

   /**
    * Create an instance of {@link ConfirmationResponse }
    * 
    */
   public ConfirmationResponse createConfirmationResponse()
   {
      return new ConfirmationResponse();
   }

   /**
    * Create an instance of {@link GetTicketResponse }
    * 
    */
   public GetTicketResponse createGetTicketResponse()
   {
      return new GetTicketResponse();
   }

   /**
    * Create an instance of {@link Confirmation }
    * 
    */
   public Confirmation createConfirmation()
   {
      return new Confirmation();
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
    * }
    * 
    */
   @XmlElementDecl(namespace = "http://welvelix.org/soap/xfire", name = "departureDate")
   public JAXBElement<XMLGregorianCalendar> createDepartureDate(XMLGregorianCalendar value)
   {
      // A null scope makes this a global element declaration, so it is valid at top level, as a
      // SOAP header needs.
      return new JAXBElement<XMLGregorianCalendar>(_DepartureDate_QNAME, XMLGregorianCalendar.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
    * 
    */
   @XmlElementDecl(namespace = "http://welvelix.org/soap/xfire", name = "arriving")
   public JAXBElement<String> createArriving(String value)
   {
      return new JAXBElement<String>(_Arriving_QNAME, String.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
    * 
    */
   @XmlElementDecl(namespace = "http://welvelix.org/soap/xfire", name = "passenger")
   public JAXBElement<String> createPassenger(String value)
   {
      return new JAXBElement<String>(_Passenger_QNAME, String.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
    * 
    */
   @XmlElementDecl(namespace = "http://welvelix.org/soap/xfire", name = "departing")
   public JAXBElement<String> createDeparting(String value)
   {
      return new JAXBElement<String>(_Departing_QNAME, String.class, null, value);
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
    * 
    */
   @XmlElementDecl(namespace = "http://welvelix.org/soap/xfire", name = "confirm")
   public JAXBElement<Boolean> createConfirm(Boolean value)
   {
      // Takes a Boolean, so a null value gives an element with no content rather than a default
      // false.
      return new JAXBElement<Boolean>(_Confirm_QNAME, Boolean.class, null, value);
   }

}
