/*
 * Registers with JAXB the Java types and global XML element names of one schema namespace, so that
 * a JAXBContext can turn documents into objects and objects back into documents. There are two
 * kinds of create method. The argument-free ones build a new bound object. The one-argument ones
 * are each tied by @XmlElementDecl to an element name and wrap a value in a JAXBElement that
 * carries the matching static QName constant. The QName constants are built once when the class
 * loads and shared by every instance, so the factory holds no per-instance state. Several element
 * names share one Java type, so the element name, not the value's class, decides which wrapper
 * method to call.
 */
package org.welvelix.services.wsrp2.type;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;

@javax.xml.bind.annotation.XmlRegistry
public class ObjectFactory
{

  /**
   * 
   * Create a new instance of the factory. This method is required by JAXB.
   * 
   */
  public ObjectFactory()
  {
    // Only runs Object's constructor. Every field in the class is static, so any number of factory
    // instances behave the same, and one instance can serve all callers.
    super();
  }

  private static final javax.xml.namespace.QName _PerformBlockingInteractionResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "performBlockingInteractionResponse");

  /**
   * Read only by the one-argument createSetPortletProperties. The argument-free overload with the
   * same name builds a bare SetPortletProperties and never touches this constant.
   */
  private static final javax.xml.namespace.QName _SetPortletProperties_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletProperties");

  /**
   * XML local names are case-sensitive. The capitalized "Event" is a different element from
   * lowercase names such as "handleEvents", so changing the case here would stop documents that
   * use the old spelling from matching.
   */
  private static final javax.xml.namespace.QName _Event_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Event");

  /**
   * Used by createID(ID value) to name the wrapped element. The factory only pairs the type with
   * this name and does nothing with its content.
   */
  private static final javax.xml.namespace.QName _ID_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ID");

  private static final javax.xml.namespace.QName _SetPortletLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "setPortletLifetime");

  /**
   * Local name ResourceContext, spelled like its Java class. Type-named elements keep the class's
   * capital letter, while operation-named elements further down start in lowercase.
   */
  private static final javax.xml.namespace.QName _ResourceContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceContext");

  private static final javax.xml.namespace.QName _UserContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "UserContext");

  private static final javax.xml.namespace.QName _ModelDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ModelDescription");

  /**
   * Written as "final static" rather than "static final". Java treats both orders the same, so
   * this is still one immutable QName built at class initialization. The element it names is
   * "UnsupportedLocale", but the value type is UnsupportedLocaleFault: fault elements drop the
   * Fault suffix that their Java classes carry.
   */
  private final static javax.xml.namespace.QName _UnsupportedLocale_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedLocale");

  private static final javax.xml.namespace.QName _InteractionParams_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "InteractionParams");

  /**
   * Another "final static" constant; the modifier order varies across this list and has no effect.
   * It names the EventDescription element, which createEventDescription wraps around an
   * EventDescription value.
   */
  private final static javax.xml.namespace.QName _EventDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "EventDescription");

  private static final javax.xml.namespace.QName _RegistrationData_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "RegistrationData");

  private static final javax.xml.namespace.QName _MimeRequest_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "MimeRequest");

  /**
   * Names the getPortletPropertyDescriptionResponse element. The value type is
   * PortletPropertyDescriptionResponse, so the element name and the class name differ by the
   * leading "get".
   */
  private final static javax.xml.namespace.QName _GetPortletPropertyDescriptionResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletPropertyDescriptionResponse");

  private final static javax.xml.namespace.QName _SessionParams_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "SessionParams");

  /**
   * Lowercase "deregister" is an operation-style element. Its wrapper takes a Deregister value,
   * and the reply element deregisterResponse is declared separately with a ReturnAny value.
   */
  private final static javax.xml.namespace.QName _Deregister_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "deregister");

  /**
   * Names the InvalidSession fault element, whose wrapper takes an InvalidSessionFault.
   */
  private final static javax.xml.namespace.QName _InvalidSession_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidSession");

  private final static javax.xml.namespace.QName _PerformBlockingInteraction_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "performBlockingInteraction");

  /**
   * Names getPortletsLifetimeResponse. Unlike most response elements here, its Java type keeps the
   * "Get" prefix: GetPortletsLifetimeResponse.
   */
  private final static javax.xml.namespace.QName _GetPortletsLifetimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletsLifetimeResponse");

  private final static javax.xml.namespace.QName _GetPortletProperties_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletProperties");

  /**
   * UpdateResponse is capitalized and named after its own type. That sets it apart from lowercase
   * operation-response elements such as setPortletPropertiesResponse, even though both end in
   * Response.
   */
  private static final javax.xml.namespace.QName _UpdateResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "UpdateResponse");

  /**
   * Names ExportByValueNotSupported, wrapped around ExportByValueNotSupportedFault by the method
   * whose annotation sits directly above its signature.
   */
  private final static javax.xml.namespace.QName _ExportByValueNotSupported_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "ExportByValueNotSupported");

  private final static javax.xml.namespace.QName _SetRegistrationLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setRegistrationLifetime");

  private final static javax.xml.namespace.QName _InvalidHandle_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidHandle");

  private final static javax.xml.namespace.QName _Contact_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Contact");

  /**
   * BaseFailed keeps the same name for element and class. Unlike the fault elements, its Java
   * class has no Fault suffix.
   */
  private final static javax.xml.namespace.QName _BaseFailed_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "BaseFailed");

  private final static javax.xml.namespace.QName _SetExportLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setExportLifetime");

  /**
   * The Lifetime type backs four element names in this registry, each with its own constant. They
   * are Lifetime itself, getRegistrationLifetimeResponse, setRegistrationLifetimeResponse and
   * setExportLifetimeResponse. This constant is only the plain Lifetime one.
   */
  private final static javax.xml.namespace.QName _Lifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Lifetime");

  /**
   * RegistrationContext backs two element names here: this one and registerResponse, whose
   * constant appears further down.
   */
  private static final javax.xml.namespace.QName _RegistrationContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "RegistrationContext");

  /**
   * Names getMarkupResponse. Its value type is MarkupResponse, not a class with a Get prefix.
   */
  private final static javax.xml.namespace.QName _GetMarkupResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkupResponse");

  private final static javax.xml.namespace.QName _UnsupportedMode_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMode");

  private static final javax.xml.namespace.QName _UnsupportedMimeType_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "UnsupportedMimeType");

  private final static javax.xml.namespace.QName _CopyPortlets_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortlets");

  private final static javax.xml.namespace.QName _ExportNoLongerValid_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ExportNoLongerValid");

  /**
   * ReturnAny backs four response elements: initCookieResponse, releaseSessionsResponse,
   * releaseExportResponse and deregisterResponse. This constant is for the first of them. A
   * ReturnAny read from a document therefore does not tell by itself which call it answered.
   */
  private final static javax.xml.namespace.QName _InitCookieResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "initCookieResponse");

  /**
   * PropertyList backs both this element and getPortletPropertiesResponse.
   */
  private final static javax.xml.namespace.QName _PropertyList_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "PropertyList");

  private final static javax.xml.namespace.QName _GetPortletsLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getPortletsLifetime");

  private static final javax.xml.namespace.QName _ExtensionPart_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ExtensionPart");

  /**
   * PortletContext backs three element names in this registry: setPortletPropertiesResponse,
   * clonePortletResponse and PortletContext. This constant is for the first.
   */
  private final static javax.xml.namespace.QName _SetPortletPropertiesResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setPortletPropertiesResponse");

  private static final javax.xml.namespace.QName _ReleaseSessions_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "releaseSessions");

  private static final javax.xml.namespace.QName _Templates_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Templates");

  /**
   * Names destroyPortletsResponse. Its value keeps the full class name DestroyPortletsResponse,
   * unlike getMarkupResponse, which uses MarkupResponse.
   */
  private final static javax.xml.namespace.QName _DestroyPortletsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortletsResponse");

  private static final javax.xml.namespace.QName _Register_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "register");

  private final static javax.xml.namespace.QName _ImportPortlet_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ImportPortlet");

  /**
   * ServiceDescription backs both getServiceDescriptionResponse and the plain ServiceDescription
   * element. This constant is for the response name.
   */
  private static final javax.xml.namespace.QName _GetServiceDescriptionResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getServiceDescriptionResponse");

  private static final javax.xml.namespace.QName _ResourceSuspended_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceSuspended");

  private final static javax.xml.namespace.QName _ReleaseSessionsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "releaseSessionsResponse");

  private final static javax.xml.namespace.QName _ImportPortletsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "importPortletsResponse");

  /**
   * Names CCPPHeaders, which shares its spelling with the Java class.
   */
  private static final javax.xml.namespace.QName _CCPPHeaders_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "CCPPHeaders");

  private final static javax.xml.namespace.QName _ExportedPortlet_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ExportedPortlet");

  /**
   * Names HandleEventsFailed. Its Java type has no Fault suffix even though the name reads like a
   * failure, unlike InvalidSession, which maps to InvalidSessionFault.
   */
  private final static javax.xml.namespace.QName _HandleEventsFailed_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "HandleEventsFailed");

  private final static javax.xml.namespace.QName _GetResource_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getResource");

  private final static javax.xml.namespace.QName _MissingParameters_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "MissingParameters");

  private static final javax.xml.namespace.QName _ModifyRegistration_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "modifyRegistration");

  private static final javax.xml.namespace.QName _ImportPortlets_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "importPortlets");

  /**
   * Names FailedPortlets, wrapped around the FailedPortlets type of the same name.
   */
  private final static javax.xml.namespace.QName _FailedPortlets_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "FailedPortlets");

  private static final javax.xml.namespace.QName _GetPortletDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletDescription");

  /**
   * Names modifyRegistrationResponse. Its value type is RegistrationState, which also backs the
   * capitalized RegistrationState element declared last in the list.
   */
  private static final javax.xml.namespace.QName _ModifyRegistrationResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "modifyRegistrationResponse");

  private final static javax.xml.namespace.QName _ParameterDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ParameterDescription");

  /**
   * Names ImportPortletsFailed. Like HandleEventsFailed, its Java class has no Fault suffix.
   */
  private final static javax.xml.namespace.QName _ImportPortletsFailed_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "ImportPortletsFailed");

  private final static javax.xml.namespace.QName _ExtensionDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "ExtensionDescription");

  /**
   * BlockingInteractionResponse is the type behind both this element and
   * performBlockingInteractionResponse, the first constant in the list.
   */
  private static final javax.xml.namespace.QName _BlockingInteractionResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "BlockingInteractionResponse");

  /**
   * Names releaseExportResponse, one of the four elements backed by ReturnAny.
   */
  private final static javax.xml.namespace.QName _ReleaseExportResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "releaseExportResponse");

  private static final javax.xml.namespace.QName _EventParams_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "EventParams");

  private static final javax.xml.namespace.QName _GetRegistrationLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getRegistrationLifetime");

  private static final javax.xml.namespace.QName _ClientData_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ClientData");

  /**
   * Names CCPPProfileDiff, matched to the class of the same spelling.
   */
  private final static javax.xml.namespace.QName _CCPPProfileDiff_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "CCPPProfileDiff");

  private final static javax.xml.namespace.QName _HandleEventsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "handleEventsResponse");

  private final static javax.xml.namespace.QName _CopyPortletsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "copyPortletsResponse");

  /**
   * Used by createKey(Key value) to name the wrapped element.
   */
  private static final javax.xml.namespace.QName _Key_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Key");

  /**
   * Names deregisterResponse, the fourth element backed by ReturnAny.
   */
  private final static javax.xml.namespace.QName _DeregisterResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "deregisterResponse");

  private static final javax.xml.namespace.QName _NavigationalContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "NavigationalContext");

  /**
   * Used by createHandle(Handle value) to name the wrapped element.
   */
  private static final javax.xml.namespace.QName _Handle_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "Handle");

  private final static javax.xml.namespace.QName _PortletLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "PortletLifetime");

  private final static javax.xml.namespace.QName _SetPortletsLifetime_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setPortletsLifetime");

  private static final javax.xml.namespace.QName _SessionContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "SessionContext");

  /**
   * Names clonePortletResponse, the second of the three PortletContext-backed elements.
   */
  private final static javax.xml.namespace.QName _ClonePortletResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "clonePortletResponse");

  /**
   * Names OperationNotSupported, wrapped around OperationNotSupportedFault.
   */
  private static final javax.xml.namespace.QName _OperationNotSupported_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "OperationNotSupported");

  private final static javax.xml.namespace.QName _GetServiceDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getServiceDescription");

  private final static javax.xml.namespace.QName _DestroyPortlets_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "destroyPortlets");

  private final static javax.xml.namespace.QName _ReleaseExport_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "releaseExport");

  private static final javax.xml.namespace.QName _GetPortletPropertyDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletPropertyDescription");

  private static final javax.xml.namespace.QName _AccessDenied_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "AccessDenied");

  private static final javax.xml.namespace.QName _MarkupContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "MarkupContext");

  private final static javax.xml.namespace.QName _SetPortletsLifetimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setPortletsLifetimeResponse");

  private static final javax.xml.namespace.QName _ClonePortlet_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "clonePortlet");

  /**
   * Names the plain ServiceDescription element. It shares its value type with
   * getServiceDescriptionResponse.
   */
  private static final javax.xml.namespace.QName _ServiceDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ServiceDescription");

  private final static javax.xml.namespace.QName _InvalidRegistration_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidRegistration");

  /**
   * Names getPortletDescriptionResponse. The value type is PortletDescriptionResponse, while the
   * separate PortletDescription class has no element in this registry.
   */
  private static final javax.xml.namespace.QName _GetPortletDescriptionResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletDescriptionResponse");

  private final static javax.xml.namespace.QName _UnsupportedWindowState_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "UnsupportedWindowState");

  private static final javax.xml.namespace.QName _ExportPortletsResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "exportPortletsResponse");

  /**
   * Names getResourceResponse. The value type is ResourceResponse, without the Get prefix.
   */
  private final static javax.xml.namespace.QName _GetResourceResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getResourceResponse");

  private final static javax.xml.namespace.QName _InvalidUserCategory_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "InvalidUserCategory");

  /**
   * Names PortletStateChangeRequired, wrapped around PortletStateChangeRequiredFault.
   */
  private static final javax.xml.namespace.QName _PortletStateChangeRequired_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "PortletStateChangeRequired");

  private final static javax.xml.namespace.QName _ExportDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "ExportDescription");

  /**
   * Names getPortletPropertiesResponse, the second element backed by PropertyList.
   */
  private final static javax.xml.namespace.QName _GetPortletPropertiesResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getPortletPropertiesResponse");

  private static final javax.xml.namespace.QName _ResourceParams_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ResourceParams");

  private static final javax.xml.namespace.QName _HandleEvents_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "handleEvents");

  private final static javax.xml.namespace.QName _RuntimeContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "RuntimeContext");

  private static final javax.xml.namespace.QName _EventPayload_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "EventPayload");

  private static final javax.xml.namespace.QName _MimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "MimeResponse");

  private final static javax.xml.namespace.QName _InconsistentParameters_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "InconsistentParameters");

  private final static javax.xml.namespace.QName _ExportPortlets_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "exportPortlets");

  private final static javax.xml.namespace.QName _MarkupParams_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "MarkupParams");

  private final static javax.xml.namespace.QName _ImportedPortlet_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "ImportedPortlet");

  private static final javax.xml.namespace.QName _OperationFailed_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "OperationFailed");

  /**
   * Names registerResponse, the second element backed by RegistrationContext.
   */
  private final static javax.xml.namespace.QName _RegisterResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "registerResponse");

  private static final javax.xml.namespace.QName _CopiedPortlet_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "CopiedPortlet");

  /**
   * Names the plain PortletContext element, the third element backed by PortletContext.
   */
  private static final javax.xml.namespace.QName _PortletContext_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "PortletContext");

  /**
   * Names ModifyRegistrationRequired, wrapped around ModifyRegistrationRequiredFault.
   */
  private final static javax.xml.namespace.QName _ModifyRegistrationRequired_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "ModifyRegistrationRequired");

  /**
   * Names getRegistrationLifetimeResponse, one of the four Lifetime-backed elements.
   */
  private final static javax.xml.namespace.QName _GetRegistrationLifetimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "getRegistrationLifetimeResponse");

  private final static javax.xml.namespace.QName _GetMarkup_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "getMarkup");

  /**
   * Names setRegistrationLifetimeResponse, another Lifetime-backed element.
   */
  private final static javax.xml.namespace.QName _SetRegistrationLifetimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setRegistrationLifetimeResponse");

  private static final javax.xml.namespace.QName _PropertyDescription_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "PropertyDescription");

  private static final javax.xml.namespace.QName _InitCookie_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "initCookie");

  private static final javax.xml.namespace.QName _InvalidCookie_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "InvalidCookie");

  private final static javax.xml.namespace.QName _NamedStringArray_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types", "NamedStringArray");

  /**
   * Names setExportLifetimeResponse, the last of the four Lifetime-backed elements.
   */
  private final static javax.xml.namespace.QName _SetExportLifetimeResponse_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "setExportLifetimeResponse");

  /**
   * The final constant, RegistrationState. It shares its value type with
   * modifyRegistrationResponse.
   */
  private final static javax.xml.namespace.QName _RegistrationState_QNAME =
      new javax.xml.namespace.QName("urn:oasis:names:tc:wsrp:v2:types",
                                    "RegistrationState");

  /**
   * Argument-free factory for SessionContext. It shares its name with
   * createSessionContext(SessionContext), and Java picks between them by argument count. This one
   * returns the bare object; the other wraps an object under the SessionContext element name.
   */
  public SessionContext createSessionContext()
  {
    return new SessionContext();
  }

  /**
   * Each call returns a new ReturnAny; nothing is cached. The same object can later be wrapped
   * under any of the four ReturnAny-backed response names by passing it to the matching
   * one-argument method.
   */
  public ReturnAny createReturnAny()
  {
    return new ReturnAny();
  }

  /**
   * Returns a new ImportPortletsFailed. The one-argument overload further down wraps such an
   * object under the ImportPortletsFailed element.
   */
  public ImportPortletsFailed createImportPortletsFailed()
  {
    return new ImportPortletsFailed();
  }

  /**
   * Returns a new, unshared PerformBlockingInteraction. It gets an element name only once it is
   * passed to createPerformBlockingInteraction(value).
   */
  public PerformBlockingInteraction createPerformBlockingInteraction()
  {
    return new PerformBlockingInteraction();
  }

  /**
   * This registry declares no global element whose type is ResourceList, so there is no
   * one-argument wrapper for it here. The method just constructs one.
   */
  public ResourceList createResourceList()
  {
    return new ResourceList();
  }

  /**
   * No element declaration in this registry uses ModelTypes, so this constructor-style method is
   * its only entry here.
   */
  public ModelTypes createModelTypes()
  {
    return new ModelTypes();
  }

  public Deregister createDeregister()
  {
    return new Deregister();
  }

  /**
   * ItemDescription has no element declaration in this registry; this method only constructs a new
   * instance.
   */
  public ItemDescription createItemDescription()
  {
    return new ItemDescription();
  }

  /**
   * Builds an InvalidRegistrationFault. To send it as the InvalidRegistration element, pass it to
   * createInvalidRegistration.
   */
  public InvalidRegistrationFault createInvalidRegistrationFault()
  {
    return new InvalidRegistrationFault();
  }

  /**
   * Returns a new Event. Passing it to createEvent(Event) wraps it under the capitalized "Event"
   * element name.
   */
  public Event createEvent()
  {
    return new Event();
  }

  public PortletStateChangeRequiredFault createPortletStateChangeRequiredFault()
  {
    return new PortletStateChangeRequiredFault();
  }

  /**
   * ResourceValue has no element declaration in this registry; each call just builds a new
   * instance.
   */
  public ResourceValue createResourceValue()
  {
    return new ResourceValue();
  }

  public HandleEventsResponse createHandleEventsResponse()
  {
    return new HandleEventsResponse();
  }

  public ResourceParams createResourceParams()
  {
    return new ResourceParams();
  }

  public RegistrationData createRegistrationData()
  {
    return new RegistrationData();
  }

  /**
   * UserProfile appears only here in the registry, with no element wrapper.
   */
  public UserProfile createUserProfile()
  {
    return new UserProfile();
  }

  public CCPPHeaders createCCPPHeaders()
  {
    return new CCPPHeaders();
  }

  public GetServiceDescription createGetServiceDescription()
  {
    return new GetServiceDescription();
  }

  /**
   * Returns a new ResourceResponse. Its only element in this registry is getResourceResponse; no
   * element is named ResourceResponse.
   */
  public ResourceResponse createResourceResponse()
  {
    return new ResourceResponse();
  }

  public PropertyList createPropertyList()
  {
    return new PropertyList();
  }

  /**
   * No element declaration in this registry uses NewNavigationalContextScope.
   */
  public NewNavigationalContextScope createNewNavigationalContextScope()
  {
    return new NewNavigationalContextScope();
  }

  /**
   * Returns a new PortletContext. Because three element names share this type, the caller chooses
   * which one by picking the wrapper: createPortletContext, createClonePortletResponse or
   * createSetPortletPropertiesResponse.
   */
  public PortletContext createPortletContext()
  {
    return new PortletContext();
  }

  public PortletLifetime createPortletLifetime()
  {
    return new PortletLifetime();
  }

  public EventPayload createEventPayload()
  {
    return new EventPayload();
  }

  /**
   * No element declaration in this registry uses NewWindowState; this is its only factory here.
   */
  public NewWindowState createNewWindowState()
  {
    return new NewWindowState();
  }

  public InvalidUserCategoryFault createInvalidUserCategoryFault()
  {
    return new InvalidUserCategoryFault();
  }

  public GetPortletsLifetime createGetPortletsLifetime()
  {
    return new GetPortletsLifetime();
  }

  public RuntimeContext createRuntimeContext()
  {
    return new RuntimeContext();
  }

  public ServiceDescription createServiceDescription()
  {
    return new ServiceDescription();
  }

  public ExportPortlets createExportPortlets()
  {
    return new ExportPortlets();
  }

  public DestroyPortletsResponse createDestroyPortletsResponse()
  {
    return new DestroyPortletsResponse();
  }

  public ModelDescription createModelDescription()
  {
    return new ModelDescription();
  }

  /**
   * Returns a new BaseFailed, which has a wrapper under the BaseFailed element further down.
   */
  public BaseFailed createBaseFailed()
  {
    return new BaseFailed();
  }

  public ExportedPortlet createExportedPortlet()
  {
    return new ExportedPortlet();
  }

  public MissingParametersFault createMissingParametersFault()
  {
    return new MissingParametersFault();
  }

  public ImportPortlet createImportPortlet()
  {
    return new ImportPortlet();
  }

  public SetPortletLifetime createSetPortletLifetime()
  {
    return new SetPortletLifetime();
  }

  public ReleaseExport createReleaseExport()
  {
    return new ReleaseExport();
  }

  public ModifyRegistrationRequiredFault createModifyRegistrationRequiredFault()
  {
    return new ModifyRegistrationRequiredFault();
  }

  public ReleaseSessions createReleaseSessions()
  {
    return new ReleaseSessions();
  }

  public UnsupportedLocaleFault createUnsupportedLocaleFault()
  {
    return new UnsupportedLocaleFault();
  }

  /**
   * Returns a new MimeResponse. The one-argument createMimeResponse wraps it under the
   * MimeResponse element.
   */
  public MimeResponse createMimeResponse()
  {
    return new MimeResponse();
  }

  public InvalidCookieFault createInvalidCookieFault()
  {
    return new InvalidCookieFault();
  }

  public HandleEventsFailed createHandleEventsFailed()
  {
    return new HandleEventsFailed();
  }

  public SetPortletProperties createSetPortletProperties()
  {
    return new SetPortletProperties();
  }

  public Contact createContact()
  {
    return new Contact();
  }

  /**
   * Fault has no element declaration in this registry. The named fault elements each use a more
   * specific class, such as AccessDeniedFault.
   */
  public Fault createFault()
  {
    return new Fault();
  }

  public OperationFailedFault createOperationFailedFault()
  {
    return new OperationFailedFault();
  }

  /**
   * Returns a new MarkupResponse. Its element in this registry is getMarkupResponse, reached
   * through createGetMarkupResponse.
   */
  public MarkupResponse createMarkupResponse()
  {
    return new MarkupResponse();
  }

  /**
   * NamedString has no element declaration here, while NamedStringArray does.
   */
  public NamedString createNamedString()
  {
    return new NamedString();
  }

  public UpdateResponse createUpdateResponse()
  {
    return new UpdateResponse();
  }

  public UnsupportedWindowStateFault createUnsupportedWindowStateFault()
  {
    return new UnsupportedWindowStateFault();
  }

  public InconsistentParametersFault createInconsistentParametersFault()
  {
    return new InconsistentParametersFault();
  }

  public ResourceContext createResourceContext()
  {
    return new ResourceContext();
  }

  /**
   * No element declaration in this registry uses MarkupType.
   */
  public MarkupType createMarkupType()
  {
    return new MarkupType();
  }

  public InteractionParams createInteractionParams()
  {
    return new InteractionParams();
  }

  public ResourceSuspendedFault createResourceSuspendedFault()
  {
    return new ResourceSuspendedFault();
  }

  /**
   * No element declaration in this registry uses UploadContext.
   */
  public UploadContext createUploadContext()
  {
    return new UploadContext();
  }

  public OperationNotSupportedFault createOperationNotSupportedFault()
  {
    return new OperationNotSupportedFault();
  }

  public GetPortletDescription createGetPortletDescription()
  {
    return new GetPortletDescription();
  }

  public MarkupParams createMarkupParams()
  {
    return new MarkupParams();
  }

  /**
   * Builds a new Key. createKey(Key) is the overload that wraps it under the "Key" element.
   */
  public Key createKey()
  {
    return new Key();
  }

  public ModifyRegistration createModifyRegistration()
  {
    return new ModifyRegistration();
  }

  public EventParams createEventParams()
  {
    return new EventParams();
  }

  public BlockingInteractionResponse createBlockingInteractionResponse()
  {
    return new BlockingInteractionResponse();
  }

  public NewMode createNewMode()
  {
    return new NewMode();
  }

  public FailedPortlets createFailedPortlets()
  {
    return new FailedPortlets();
  }

  public InvalidSessionFault createInvalidSessionFault()
  {
    return new InvalidSessionFault();
  }

  public GetRegistrationLifetime createGetRegistrationLifetime()
  {
    return new GetRegistrationLifetime();
  }

  public Templates createTemplates()
  {
    return new Templates();
  }

  public ImportPortletsResponse createImportPortletsResponse()
  {
    return new ImportPortletsResponse();
  }

  /**
   * Property has no element declaration in this registry, while PropertyList and
   * PropertyDescription do.
   */
  public Property createProperty()
  {
    return new Property();
  }

  /**
   * Returns a new PortletDescriptionResponse. Its element is getPortletDescriptionResponse, not a
   * name spelled like the class.
   */
  public PortletDescriptionResponse createPortletDescriptionResponse()
  {
    return new PortletDescriptionResponse();
  }

  public SetPortletsLifetimeResponse createSetPortletsLifetimeResponse()
  {
    return new SetPortletsLifetimeResponse();
  }

  public ImportedPortlet createImportedPortlet()
  {
    return new ImportedPortlet();
  }

  public ParameterDescription createParameterDescription()
  {
    return new ParameterDescription();
  }

  public GetPortletPropertyDescription createGetPortletPropertyDescription()
  {
    return new GetPortletPropertyDescription();
  }

  public DestroyPortlets createDestroyPortlets()
  {
    return new DestroyPortlets();
  }

  public MimeRequest createMimeRequest()
  {
    return new MimeRequest();
  }

  /**
   * No element declaration in this registry uses CacheControl.
   */
  public CacheControl createCacheControl()
  {
    return new CacheControl();
  }

  public GetPortletProperties createGetPortletProperties()
  {
    return new GetPortletProperties();
  }

  /**
   * Returns a new RegistrationState, which can be wrapped under either RegistrationState or
   * modifyRegistrationResponse.
   */
  public RegistrationState createRegistrationState()
  {
    return new RegistrationState();
  }

  public CopyPortletsResponse createCopyPortletsResponse()
  {
    return new CopyPortletsResponse();
  }

  public SetRegistrationLifetime createSetRegistrationLifetime()
  {
    return new SetRegistrationLifetime();
  }

  public InitCookie createInitCookie()
  {
    return new InitCookie();
  }

  public EventDescription createEventDescription()
  {
    return new EventDescription();
  }

  public CopiedPortlet createCopiedPortlet()
  {
    return new CopiedPortlet();
  }

  public UserContext createUserContext()
  {
    return new UserContext();
  }

  public GetMarkup createGetMarkup()
  {
    return new GetMarkup();
  }

  /**
   * No element declaration in this registry uses TelephoneNum.
   */
  public TelephoneNum createTelephoneNum()
  {
    return new TelephoneNum();
  }

  /**
   * No element declaration in this registry uses Postal.
   */
  public Postal createPostal()
  {
    return new Postal();
  }

  public ImportPortlets createImportPortlets()
  {
    return new ImportPortlets();
  }

  public InvalidHandleFault createInvalidHandleFault()
  {
    return new InvalidHandleFault();
  }

  /**
   * No element declaration in this registry uses ResetProperty.
   */
  public ResetProperty createResetProperty()
  {
    return new ResetProperty();
  }

  public PropertyDescription createPropertyDescription()
  {
    return new PropertyDescription();
  }

  public UnsupportedModeFault createUnsupportedModeFault()
  {
    return new UnsupportedModeFault();
  }

  public HandleEvents createHandleEvents()
  {
    return new HandleEvents();
  }

  /**
   * Returns a new PortletPropertyDescriptionResponse. Its element is
   * getPortletPropertyDescriptionResponse.
   */
  public PortletPropertyDescriptionResponse createPortletPropertyDescriptionResponse()
  {
    return new PortletPropertyDescriptionResponse();
  }

  public NavigationalContext createNavigationalContext()
  {
    return new NavigationalContext();
  }

  public CCPPProfileDiff createCCPPProfileDiff()
  {
    return new CCPPProfileDiff();
  }

  public UnsupportedMimeTypeFault createUnsupportedMimeTypeFault()
  {
    return new UnsupportedMimeTypeFault();
  }

  /**
   * EventHandlingFailed has no element declaration in this registry. It is a separate type from
   * HandleEventsFailed, which does have one.
   */
  public EventHandlingFailed createEventHandlingFailed()
  {
    return new EventHandlingFailed();
  }

  public ExportDescription createExportDescription()
  {
    return new ExportDescription();
  }

  /**
   * No element declaration in this registry uses PersonName.
   */
  public PersonName createPersonName()
  {
    return new PersonName();
  }

  public SetPortletsLifetime createSetPortletsLifetime()
  {
    return new SetPortletsLifetime();
  }

  public SessionParams createSessionParams()
  {
    return new SessionParams();
  }

  public SetExportLifetime createSetExportLifetime()
  {
    return new SetExportLifetime();
  }

  public Handle createHandle()
  {
    return new Handle();
  }

  public ExportNoLongerValidFault createExportNoLongerValidFault()
  {
    return new ExportNoLongerValidFault();
  }

  public NamedStringArray createNamedStringArray()
  {
    return new NamedStringArray();
  }

  /**
   * PortletDescription has no element declaration in this registry; the response element uses
   * PortletDescriptionResponse instead.
   */
  public PortletDescription createPortletDescription()
  {
    return new PortletDescription();
  }

  public CopyPortlets createCopyPortlets()
  {
    return new CopyPortlets();
  }

  /**
   * No element declaration in this registry uses EmployerInfo.
   */
  public EmployerInfo createEmployerInfo()
  {
    return new EmployerInfo();
  }

  /**
   * No element declaration in this registry uses ErrorCodes.
   */
  public ErrorCodes createErrorCodes()
  {
    return new ErrorCodes();
  }

  /**
   * Resource has no element declaration in this registry, while ResourceContext, ResourceParams
   * and ResourceResponse each do.
   */
  public Resource createResource()
  {
    return new Resource();
  }

  public ExtensionPart createExtensionPart()
  {
    return new ExtensionPart();
  }

  /**
   * Builds a new ID. The overload createID(ID) wraps it under the "ID" element.
   */
  public ID createID()
  {
    return new ID();
  }

  public Register createRegister()
  {
    return new Register();
  }

  public ExportPortletsResponse createExportPortletsResponse()
  {
    return new ExportPortletsResponse();
  }

  public MarkupContext createMarkupContext()
  {
    return new MarkupContext();
  }

  public ExtensionDescription createExtensionDescription()
  {
    return new ExtensionDescription();
  }

  public GetPortletsLifetimeResponse createGetPortletsLifetimeResponse()
  {
    return new GetPortletsLifetimeResponse();
  }

  public ExportByValueNotSupportedFault createExportByValueNotSupportedFault()
  {
    return new ExportByValueNotSupportedFault();
  }

  public RegistrationContext createRegistrationContext()
  {
    return new RegistrationContext();
  }

  public GetResource createGetResource()
  {
    return new GetResource();
  }

  /**
   * No element declaration in this registry uses LocalizedString.
   */
  public LocalizedString createLocalizedString()
  {
    return new LocalizedString();
  }

  /**
   * No element declaration in this registry uses Online.
   */
  public Online createOnline()
  {
    return new Online();
  }

  /**
   * Extension has no element declaration in this registry, while ExtensionPart and
   * ExtensionDescription do.
   */
  public Extension createExtension()
  {
    return new Extension();
  }

  /**
   * No element declaration in this registry uses Telecom.
   */
  public Telecom createTelecom()
  {
    return new Telecom();
  }

  public AccessDeniedFault createAccessDeniedFault()
  {
    return new AccessDeniedFault();
  }

  public ClonePortlet createClonePortlet()
  {
    return new ClonePortlet();
  }

  public ClientData createClientData()
  {
    return new ClientData();
  }

  /**
   * Last argument-free factory. From here on every method takes a value and returns a JAXBElement
   * instead of a bare object.
   */
  public Lifetime createLifetime()
  {
    return new Lifetime();
  }

  /**
   * Wraps a BlockingInteractionResponse under performBlockingInteractionResponse.
   * createBlockingInteractionResponse wraps the same type under BlockingInteractionResponse.
   * Passing one object to both gives two wrappers that differ only in getName().
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "performBlockingInteractionResponse")
  public JAXBElement<BlockingInteractionResponse> createPerformBlockingInteractionResponse(BlockingInteractionResponse value)
  {
    // Argument order is the QName, the declared type, the scope, then the value. A null scope
    // makes JAXBElement use its global scope. A null value is allowed and makes isNil() report
    // true. The value reference is stored as given, so later changes to it show up when the
    // wrapper is marshalled.
    return new JAXBElement<BlockingInteractionResponse>(_PerformBlockingInteractionResponse_QNAME,
                                                        BlockingInteractionResponse.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetPortletProperties }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setPortletProperties")
  public JAXBElement<SetPortletProperties> createSetPortletProperties(SetPortletProperties value)
  {
    // The declared type SetPortletProperties is what the marshaller compares against the value's
    // runtime class. A subclass instance is written with an xsi:type attribute so a reader can
    // restore the subclass.
    return new JAXBElement<SetPortletProperties>(_SetPortletProperties_QNAME,
                                                 SetPortletProperties.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Event }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Event")
  public JAXBElement<Event> createEvent(Event value)
  {
    // Pairs the "Event" constant with Event.class. The argument-free createEvent() does not reach
    // this line; it only builds an Event.
    return new JAXBElement<Event>(_Event_QNAME, Event.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ID }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ID")
  public JAXBElement<ID> createID(ID value)
  {
    // Wraps the given ID under the "ID" element name without checking or copying it.
    return new JAXBElement<ID>(_ID_QNAME, ID.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetPortletLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setPortletLifetime")
  public JAXBElement<SetPortletLifetime> createSetPortletLifetime(SetPortletLifetime value)
  {
    // Wraps a SetPortletLifetime under the lowercase setPortletLifetime element.
    return new JAXBElement<SetPortletLifetime>(_SetPortletLifetime_QNAME,
                                               SetPortletLifetime.class,
                                               null,
                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ResourceContext")
  public JAXBElement<ResourceContext> createResourceContext(ResourceContext value)
  {
    // Wraps a ResourceContext under the ResourceContext element. The name and namespace come from
    // the static constant, so every wrapper from this method shares the same QName instance.
    return new JAXBElement<ResourceContext>(_ResourceContext_QNAME, ResourceContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UserContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UserContext")
  public JAXBElement<UserContext> createUserContext(UserContext value)
  {
    // Wraps a UserContext under the UserContext element.
    return new JAXBElement<UserContext>(_UserContext_QNAME, UserContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModelDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ModelDescription")
  public JAXBElement<ModelDescription> createModelDescription(ModelDescription value)
  {
    // Wraps a ModelDescription under the ModelDescription element.
    return new JAXBElement<ModelDescription>(_ModelDescription_QNAME,
                                             ModelDescription.class,
                                             null,
                                             value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UnsupportedLocaleFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UnsupportedLocale")
  public JAXBElement<UnsupportedLocaleFault> createUnsupportedLocale(UnsupportedLocaleFault value)
  {
    // The element is UnsupportedLocale but the declared type is UnsupportedLocaleFault; the two
    // names differ by the Fault suffix.
    return new JAXBElement<UnsupportedLocaleFault>(_UnsupportedLocale_QNAME,
                                                   UnsupportedLocaleFault.class,
                                                   null,
                                                   value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InteractionParams }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InteractionParams")
  public JAXBElement<InteractionParams> createInteractionParams(InteractionParams value)
  {
    // Wraps an InteractionParams under the InteractionParams element.
    return new JAXBElement<InteractionParams>(_InteractionParams_QNAME,
                                              InteractionParams.class,
                                              null,
                                              value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link EventDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "EventDescription")
  public JAXBElement<EventDescription> createEventDescription(EventDescription value)
  {
    // Wraps an EventDescription under the EventDescription element.
    return new JAXBElement<EventDescription>(_EventDescription_QNAME,
                                             EventDescription.class,
                                             null,
                                             value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RegistrationData }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "RegistrationData")
  public JAXBElement<RegistrationData> createRegistrationData(RegistrationData value)
  {
    // Wraps a RegistrationData under the RegistrationData element.
    return new JAXBElement<RegistrationData>(_RegistrationData_QNAME,
                                             RegistrationData.class,
                                             null,
                                             value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MimeRequest }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "MimeRequest")
  public JAXBElement<MimeRequest> createMimeRequest(MimeRequest value)
  {
    // Wraps a MimeRequest under the MimeRequest element.
    return new JAXBElement<MimeRequest>(_MimeRequest_QNAME, MimeRequest.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletPropertyDescriptionResponse }
   * {@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "getPortletPropertyDescriptionResponse")
  public JAXBElement<PortletPropertyDescriptionResponse> createGetPortletPropertyDescriptionResponse(PortletPropertyDescriptionResponse value)
  {
    // The element name getPortletPropertyDescriptionResponse and the declared type
    // PortletPropertyDescriptionResponse differ only by the leading get. Both come from this
    // method, so renaming one does not update the other.
    return new JAXBElement<PortletPropertyDescriptionResponse>(_GetPortletPropertyDescriptionResponse_QNAME,
                                                               PortletPropertyDescriptionResponse.class,
                                                               null,
                                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SessionParams }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "SessionParams")
  public JAXBElement<SessionParams> createSessionParams(SessionParams value)
  {
    // Wraps a SessionParams under the SessionParams element.
    return new JAXBElement<SessionParams>(_SessionParams_QNAME, SessionParams.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Deregister }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "deregister")
  public JAXBElement<Deregister> createDeregister(Deregister value)
  {
    // Wraps a Deregister under deregister. Its reply is built by createDeregisterResponse with a
    // ReturnAny value, not by this method.
    return new JAXBElement<Deregister>(_Deregister_QNAME, Deregister.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InvalidSessionFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InvalidSession")
  public JAXBElement<InvalidSessionFault> createInvalidSession(InvalidSessionFault value)
  {
    // Wraps an InvalidSessionFault under the InvalidSession element.
    return new JAXBElement<InvalidSessionFault>(_InvalidSession_QNAME,
                                                InvalidSessionFault.class,
                                                null,
                                                value);
  }

  /**
   * Pairs with createPerformBlockingInteractionResponse: this method wraps the request-side
   * PerformBlockingInteraction and that one wraps the response-side BlockingInteractionResponse,
   * under names that differ only by the Response suffix.
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "performBlockingInteraction")
  public JAXBElement<PerformBlockingInteraction> createPerformBlockingInteraction(PerformBlockingInteraction value)
  {
    // Uses _PerformBlockingInteraction_QNAME, not the similarly named response constant. Swapping
    // the two would write the wrong element name.
    return new JAXBElement<PerformBlockingInteraction>(_PerformBlockingInteraction_QNAME,
                                                       PerformBlockingInteraction.class,
                                                       null,
                                                       value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetPortletsLifetimeResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "getPortletsLifetimeResponse")
  public JAXBElement<GetPortletsLifetimeResponse> createGetPortletsLifetimeResponse(GetPortletsLifetimeResponse value)
  {
    // The declared type GetPortletsLifetimeResponse keeps the Get prefix, so this is one of the
    // few response wrappers whose element name and class name match apart from case.
    return new JAXBElement<GetPortletsLifetimeResponse>(_GetPortletsLifetimeResponse_QNAME,
                                                        GetPortletsLifetimeResponse.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetPortletProperties }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getPortletProperties")
  public JAXBElement<GetPortletProperties> createGetPortletProperties(GetPortletProperties value)
  {
    // Wraps a GetPortletProperties under getPortletProperties. The answer element
    // getPortletPropertiesResponse carries a PropertyList instead.
    return new JAXBElement<GetPortletProperties>(_GetPortletProperties_QNAME,
                                                 GetPortletProperties.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UpdateResponse")
  public JAXBElement<UpdateResponse> createUpdateResponse(UpdateResponse value)
  {
    // Wraps an UpdateResponse under the capitalized UpdateResponse element.
    return new JAXBElement<UpdateResponse>(_UpdateResponse_QNAME, UpdateResponse.class, null, value);
  }

  /**
   * The element ExportByValueNotSupported carries an ExportByValueNotSupportedFault value,
   * following the fault naming pattern.
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExportByValueNotSupported")
  public JAXBElement<ExportByValueNotSupportedFault> createExportByValueNotSupported(ExportByValueNotSupportedFault value)
  {
    // Builds the wrapper from the constant and the fault class. Neither is null, so the
    // JAXBElement constructor's check for a missing name or declared type always passes here.
    return new JAXBElement<ExportByValueNotSupportedFault>(_ExportByValueNotSupported_QNAME,
                                                           ExportByValueNotSupportedFault.class,
                                                           null,
                                                           value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetRegistrationLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setRegistrationLifetime")
  public JAXBElement<SetRegistrationLifetime> createSetRegistrationLifetime(SetRegistrationLifetime value)
  {
    // Wraps a SetRegistrationLifetime under setRegistrationLifetime. The reply element
    // setRegistrationLifetimeResponse carries a plain Lifetime instead.
    return new JAXBElement<SetRegistrationLifetime>(_SetRegistrationLifetime_QNAME,
                                                    SetRegistrationLifetime.class,
                                                    null,
                                                    value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InvalidHandleFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InvalidHandle")
  public JAXBElement<InvalidHandleFault> createInvalidHandle(InvalidHandleFault value)
  {
    // Wraps an InvalidHandleFault under the InvalidHandle element.
    return new JAXBElement<InvalidHandleFault>(_InvalidHandle_QNAME, InvalidHandleFault.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Contact }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Contact")
  public JAXBElement<Contact> createContact(Contact value)
  {
    // Wraps a Contact under the Contact element.
    return new JAXBElement<Contact>(_Contact_QNAME, Contact.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BaseFailed }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "BaseFailed")
  public JAXBElement<BaseFailed> createBaseFailed(BaseFailed value)
  {
    // Wraps a BaseFailed under the BaseFailed element.
    return new JAXBElement<BaseFailed>(_BaseFailed_QNAME, BaseFailed.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetExportLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setExportLifetime")
  public JAXBElement<SetExportLifetime> createSetExportLifetime(SetExportLifetime value)
  {
    // Wraps a SetExportLifetime under setExportLifetime. Its reply, setExportLifetimeResponse,
    // carries a Lifetime.
    return new JAXBElement<SetExportLifetime>(_SetExportLifetime_QNAME,
                                              SetExportLifetime.class,
                                              null,
                                              value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Lifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Lifetime")
  public JAXBElement<Lifetime> createLifetime(Lifetime value)
  {
    // The plain Lifetime element. Unmarshalling any of the four Lifetime-backed names yields a
    // JAXBElement with a Lifetime value, so getName() is the only way to tell them apart.
    return new JAXBElement<Lifetime>(_Lifetime_QNAME, Lifetime.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RegistrationContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "RegistrationContext")
  public JAXBElement<RegistrationContext> createRegistrationContext(RegistrationContext value)
  {
    // Wraps a RegistrationContext under RegistrationContext. For example, a context passed here is
    // written as a RegistrationContext element, while the same object passed to
    // createRegisterResponse is written as registerResponse.
    return new JAXBElement<RegistrationContext>(_RegistrationContext_QNAME,
                                                RegistrationContext.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MarkupResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getMarkupResponse")
  public JAXBElement<MarkupResponse> createGetMarkupResponse(MarkupResponse value)
  {
    // The element is getMarkupResponse while the declared type is MarkupResponse.
    return new JAXBElement<MarkupResponse>(_GetMarkupResponse_QNAME, MarkupResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UnsupportedModeFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UnsupportedMode")
  public JAXBElement<UnsupportedModeFault> createUnsupportedMode(UnsupportedModeFault value)
  {
    // Wraps an UnsupportedModeFault under UnsupportedMode.
    return new JAXBElement<UnsupportedModeFault>(_UnsupportedMode_QNAME,
                                                 UnsupportedModeFault.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UnsupportedMimeTypeFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UnsupportedMimeType")
  public JAXBElement<UnsupportedMimeTypeFault> createUnsupportedMimeType(UnsupportedMimeTypeFault value)
  {
    // Wraps an UnsupportedMimeTypeFault under UnsupportedMimeType.
    return new JAXBElement<UnsupportedMimeTypeFault>(_UnsupportedMimeType_QNAME,
                                                     UnsupportedMimeTypeFault.class,
                                                     null,
                                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CopyPortlets }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "copyPortlets")
  public JAXBElement<CopyPortlets> createCopyPortlets(CopyPortlets value)
  {
    // Wraps a CopyPortlets under copyPortlets.
    return new JAXBElement<CopyPortlets>(_CopyPortlets_QNAME, CopyPortlets.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportNoLongerValidFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExportNoLongerValid")
  public JAXBElement<ExportNoLongerValidFault> createExportNoLongerValid(ExportNoLongerValidFault value)
  {
    // Wraps an ExportNoLongerValidFault under ExportNoLongerValid.
    return new JAXBElement<ExportNoLongerValidFault>(_ExportNoLongerValid_QNAME,
                                                     ExportNoLongerValidFault.class,
                                                     null,
                                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReturnAny }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "initCookieResponse")
  public JAXBElement<ReturnAny> createInitCookieResponse(ReturnAny value)
  {
    // initCookieResponse with a ReturnAny value. The same object handed to
    // createReleaseSessionsResponse instead would be written as releaseSessionsResponse. The
    // element name is chosen only by which of these methods is called.
    return new JAXBElement<ReturnAny>(_InitCookieResponse_QNAME, ReturnAny.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PropertyList }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "PropertyList")
  public JAXBElement<PropertyList> createPropertyList(PropertyList value)
  {
    // The plain PropertyList element. createGetPortletPropertiesResponse wraps the same type under
    // a different name.
    return new JAXBElement<PropertyList>(_PropertyList_QNAME, PropertyList.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetPortletsLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getPortletsLifetime")
  public JAXBElement<GetPortletsLifetime> createGetPortletsLifetime(GetPortletsLifetime value)
  {
    // Wraps a GetPortletsLifetime under getPortletsLifetime.
    return new JAXBElement<GetPortletsLifetime>(_GetPortletsLifetime_QNAME,
                                                GetPortletsLifetime.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExtensionPart }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExtensionPart")
  public JAXBElement<ExtensionPart> createExtensionPart(ExtensionPart value)
  {
    // Wraps an ExtensionPart under ExtensionPart.
    return new JAXBElement<ExtensionPart>(_ExtensionPart_QNAME, ExtensionPart.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setPortletPropertiesResponse")
  public JAXBElement<PortletContext> createSetPortletPropertiesResponse(PortletContext value)
  {
    // setPortletPropertiesResponse carries a PortletContext rather than a type named after the
    // response. For example, a context returned from a property change is written with this name,
    // while the same context passed to createPortletContext is written as PortletContext.
    return new JAXBElement<PortletContext>(_SetPortletPropertiesResponse_QNAME,
                                           PortletContext.class,
                                           null,
                                           value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseSessions }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "releaseSessions")
  public JAXBElement<ReleaseSessions> createReleaseSessions(ReleaseSessions value)
  {
    // Wraps a ReleaseSessions under releaseSessions. Its reply uses ReturnAny through
    // createReleaseSessionsResponse.
    return new JAXBElement<ReleaseSessions>(_ReleaseSessions_QNAME, ReleaseSessions.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Templates }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Templates")
  public JAXBElement<Templates> createTemplates(Templates value)
  {
    // Wraps a Templates value under the Templates element.
    return new JAXBElement<Templates>(_Templates_QNAME, Templates.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link DestroyPortletsResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "destroyPortletsResponse")
  public JAXBElement<DestroyPortletsResponse> createDestroyPortletsResponse(DestroyPortletsResponse value)
  {
    // Wraps a DestroyPortletsResponse under destroyPortletsResponse.
    return new JAXBElement<DestroyPortletsResponse>(_DestroyPortletsResponse_QNAME,
                                                    DestroyPortletsResponse.class,
                                                    null,
                                                    value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Register }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "register")
  public JAXBElement<Register> createRegister(Register value)
  {
    // Wraps a Register under register. Its reply, registerResponse, carries a RegistrationContext.
    return new JAXBElement<Register>(_Register_QNAME, Register.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ImportPortlet }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ImportPortlet")
  public JAXBElement<ImportPortlet> createImportPortlet(ImportPortlet value)
  {
    // Wraps an ImportPortlet under ImportPortlet.
    return new JAXBElement<ImportPortlet>(_ImportPortlet_QNAME, ImportPortlet.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ServiceDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getServiceDescriptionResponse")
  public JAXBElement<ServiceDescription> createGetServiceDescriptionResponse(ServiceDescription value)
  {
    // Response form of ServiceDescription. The same type is wrapped under the plain
    // ServiceDescription name by createServiceDescription.
    return new JAXBElement<ServiceDescription>(_GetServiceDescriptionResponse_QNAME,
                                               ServiceDescription.class,
                                               null,
                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceSuspendedFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ResourceSuspended")
  public JAXBElement<ResourceSuspendedFault> createResourceSuspended(ResourceSuspendedFault value)
  {
    // Wraps a ResourceSuspendedFault under ResourceSuspended.
    return new JAXBElement<ResourceSuspendedFault>(_ResourceSuspended_QNAME,
                                                   ResourceSuspendedFault.class,
                                                   null,
                                                   value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReturnAny }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "releaseSessionsResponse")
  public JAXBElement<ReturnAny> createReleaseSessionsResponse(ReturnAny value)
  {
    // releaseSessionsResponse, the second ReturnAny-backed wrapper. A reader holding only the
    // ReturnAny cannot tell it from the other three.
    return new JAXBElement<ReturnAny>(_ReleaseSessionsResponse_QNAME, ReturnAny.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ImportPortletsResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "importPortletsResponse")
  public JAXBElement<ImportPortletsResponse> createImportPortletsResponse(ImportPortletsResponse value)
  {
    // Wraps an ImportPortletsResponse under importPortletsResponse.
    return new JAXBElement<ImportPortletsResponse>(_ImportPortletsResponse_QNAME,
                                                   ImportPortletsResponse.class,
                                                   null,
                                                   value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CCPPHeaders }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "CCPPHeaders")
  public JAXBElement<CCPPHeaders> createCCPPHeaders(CCPPHeaders value)
  {
    // Wraps a CCPPHeaders under CCPPHeaders.
    return new JAXBElement<CCPPHeaders>(_CCPPHeaders_QNAME, CCPPHeaders.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportedPortlet }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExportedPortlet")
  public JAXBElement<ExportedPortlet> createExportedPortlet(ExportedPortlet value)
  {
    // Wraps an ExportedPortlet under ExportedPortlet.
    return new JAXBElement<ExportedPortlet>(_ExportedPortlet_QNAME, ExportedPortlet.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link HandleEventsFailed }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "HandleEventsFailed")
  public JAXBElement<HandleEventsFailed> createHandleEventsFailed(HandleEventsFailed value)
  {
    // HandleEventsFailed is used as both the element name and the declared type, with no Fault
    // suffix on the class.
    return new JAXBElement<HandleEventsFailed>(_HandleEventsFailed_QNAME,
                                               HandleEventsFailed.class,
                                               null,
                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetResource }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getResource")
  public JAXBElement<GetResource> createGetResource(GetResource value)
  {
    // Wraps a GetResource under getResource. Its reply is getResourceResponse, carrying a
    // ResourceResponse.
    return new JAXBElement<GetResource>(_GetResource_QNAME, GetResource.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MissingParametersFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "MissingParameters")
  public JAXBElement<MissingParametersFault> createMissingParameters(MissingParametersFault value)
  {
    // Wraps a MissingParametersFault under MissingParameters.
    return new JAXBElement<MissingParametersFault>(_MissingParameters_QNAME,
                                                   MissingParametersFault.class,
                                                   null,
                                                   value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModifyRegistration }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "modifyRegistration")
  public JAXBElement<ModifyRegistration> createModifyRegistration(ModifyRegistration value)
  {
    // Wraps a ModifyRegistration under modifyRegistration. Its reply carries a RegistrationState.
    return new JAXBElement<ModifyRegistration>(_ModifyRegistration_QNAME,
                                               ModifyRegistration.class,
                                               null,
                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ImportPortlets }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "importPortlets")
  public JAXBElement<ImportPortlets> createImportPortlets(ImportPortlets value)
  {
    // Wraps an ImportPortlets under importPortlets.
    return new JAXBElement<ImportPortlets>(_ImportPortlets_QNAME, ImportPortlets.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link FailedPortlets }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "FailedPortlets")
  public JAXBElement<FailedPortlets> createFailedPortlets(FailedPortlets value)
  {
    // Wraps a FailedPortlets under FailedPortlets.
    return new JAXBElement<FailedPortlets>(_FailedPortlets_QNAME, FailedPortlets.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetPortletDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getPortletDescription")
  public JAXBElement<GetPortletDescription> createGetPortletDescription(GetPortletDescription value)
  {
    // Wraps a GetPortletDescription under getPortletDescription.
    return new JAXBElement<GetPortletDescription>(_GetPortletDescription_QNAME,
                                                  GetPortletDescription.class,
                                                  null,
                                                  value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RegistrationState }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "modifyRegistrationResponse")
  public JAXBElement<RegistrationState> createModifyRegistrationResponse(RegistrationState value)
  {
    // modifyRegistrationResponse carries a RegistrationState. The capitalized RegistrationState
    // element, built last in this class, carries the same type under its own name.
    return new JAXBElement<RegistrationState>(_ModifyRegistrationResponse_QNAME,
                                              RegistrationState.class,
                                              null,
                                              value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ParameterDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ParameterDescription")
  public JAXBElement<ParameterDescription> createParameterDescription(ParameterDescription value)
  {
    // Wraps a ParameterDescription under ParameterDescription.
    return new JAXBElement<ParameterDescription>(_ParameterDescription_QNAME,
                                                 ParameterDescription.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ImportPortletsFailed }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ImportPortletsFailed")
  public JAXBElement<ImportPortletsFailed> createImportPortletsFailed(ImportPortletsFailed value)
  {
    // Wraps an ImportPortletsFailed under the element of the same name.
    return new JAXBElement<ImportPortletsFailed>(_ImportPortletsFailed_QNAME,
                                                 ImportPortletsFailed.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExtensionDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExtensionDescription")
  public JAXBElement<ExtensionDescription> createExtensionDescription(ExtensionDescription value)
  {
    // Wraps an ExtensionDescription under ExtensionDescription.
    return new JAXBElement<ExtensionDescription>(_ExtensionDescription_QNAME,
                                                 ExtensionDescription.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BlockingInteractionResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "BlockingInteractionResponse")
  public JAXBElement<BlockingInteractionResponse> createBlockingInteractionResponse(BlockingInteractionResponse value)
  {
    // The plain BlockingInteractionResponse element, distinct from
    // performBlockingInteractionResponse although both carry the same declared type.
    return new JAXBElement<BlockingInteractionResponse>(_BlockingInteractionResponse_QNAME,
                                                        BlockingInteractionResponse.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReturnAny }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "releaseExportResponse")
  public JAXBElement<ReturnAny> createReleaseExportResponse(ReturnAny value)
  {
    // releaseExportResponse, the third ReturnAny-backed wrapper.
    return new JAXBElement<ReturnAny>(_ReleaseExportResponse_QNAME, ReturnAny.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link EventParams }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "EventParams")
  public JAXBElement<EventParams> createEventParams(EventParams value)
  {
    // Wraps an EventParams under EventParams.
    return new JAXBElement<EventParams>(_EventParams_QNAME, EventParams.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetRegistrationLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getRegistrationLifetime")
  public JAXBElement<GetRegistrationLifetime> createGetRegistrationLifetime(GetRegistrationLifetime value)
  {
    // Wraps a GetRegistrationLifetime under getRegistrationLifetime. Its reply,
    // getRegistrationLifetimeResponse, carries a Lifetime.
    return new JAXBElement<GetRegistrationLifetime>(_GetRegistrationLifetime_QNAME,
                                                    GetRegistrationLifetime.class,
                                                    null,
                                                    value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ClientData }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ClientData")
  public JAXBElement<ClientData> createClientData(ClientData value)
  {
    // Wraps a ClientData under ClientData.
    return new JAXBElement<ClientData>(_ClientData_QNAME, ClientData.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CCPPProfileDiff }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "CCPPProfileDiff")
  public JAXBElement<CCPPProfileDiff> createCCPPProfileDiff(CCPPProfileDiff value)
  {
    // Wraps a CCPPProfileDiff under CCPPProfileDiff.
    return new JAXBElement<CCPPProfileDiff>(_CCPPProfileDiff_QNAME, CCPPProfileDiff.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link HandleEventsResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "handleEventsResponse")
  public JAXBElement<HandleEventsResponse> createHandleEventsResponse(HandleEventsResponse value)
  {
    // Wraps a HandleEventsResponse under handleEventsResponse.
    return new JAXBElement<HandleEventsResponse>(_HandleEventsResponse_QNAME,
                                                 HandleEventsResponse.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CopyPortletsResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "copyPortletsResponse")
  public JAXBElement<CopyPortletsResponse> createCopyPortletsResponse(CopyPortletsResponse value)
  {
    // Wraps a CopyPortletsResponse under copyPortletsResponse.
    return new JAXBElement<CopyPortletsResponse>(_CopyPortletsResponse_QNAME,
                                                 CopyPortletsResponse.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Key }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Key")
  public JAXBElement<Key> createKey(Key value)
  {
    // Wraps the given Key under the "Key" element without copying it.
    return new JAXBElement<Key>(_Key_QNAME, Key.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReturnAny }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "deregisterResponse")
  public JAXBElement<ReturnAny> createDeregisterResponse(ReturnAny value)
  {
    // deregisterResponse, the fourth ReturnAny-backed wrapper.
    return new JAXBElement<ReturnAny>(_DeregisterResponse_QNAME, ReturnAny.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link NavigationalContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "NavigationalContext")
  public JAXBElement<NavigationalContext> createNavigationalContext(NavigationalContext value)
  {
    // Wraps a NavigationalContext under NavigationalContext.
    return new JAXBElement<NavigationalContext>(_NavigationalContext_QNAME,
                                                NavigationalContext.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Handle }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "Handle")
  public JAXBElement<Handle> createHandle(Handle value)
  {
    // Wraps the given Handle under the "Handle" element.
    return new JAXBElement<Handle>(_Handle_QNAME, Handle.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "PortletLifetime")
  public JAXBElement<PortletLifetime> createPortletLifetime(PortletLifetime value)
  {
    // Wraps a PortletLifetime under PortletLifetime.
    return new JAXBElement<PortletLifetime>(_PortletLifetime_QNAME, PortletLifetime.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetPortletsLifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setPortletsLifetime")
  public JAXBElement<SetPortletsLifetime> createSetPortletsLifetime(SetPortletsLifetime value)
  {
    // Wraps a SetPortletsLifetime under setPortletsLifetime.
    return new JAXBElement<SetPortletsLifetime>(_SetPortletsLifetime_QNAME,
                                                SetPortletsLifetime.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SessionContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "SessionContext")
  public JAXBElement<SessionContext> createSessionContext(SessionContext value)
  {
    // The one-argument twin of createSessionContext(). It wraps an existing SessionContext instead
    // of building one, so callers usually build with the other overload and then wrap here.
    return new JAXBElement<SessionContext>(_SessionContext_QNAME, SessionContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "clonePortletResponse")
  public JAXBElement<PortletContext> createClonePortletResponse(PortletContext value)
  {
    // clonePortletResponse, the second PortletContext-backed wrapper.
    return new JAXBElement<PortletContext>(_ClonePortletResponse_QNAME, PortletContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link OperationNotSupportedFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "OperationNotSupported")
  public JAXBElement<OperationNotSupportedFault> createOperationNotSupported(OperationNotSupportedFault value)
  {
    // Wraps an OperationNotSupportedFault under OperationNotSupported.
    return new JAXBElement<OperationNotSupportedFault>(_OperationNotSupported_QNAME,
                                                       OperationNotSupportedFault.class,
                                                       null,
                                                       value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetServiceDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getServiceDescription")
  public JAXBElement<GetServiceDescription> createGetServiceDescription(GetServiceDescription value)
  {
    // Wraps a GetServiceDescription under getServiceDescription. Its reply carries a
    // ServiceDescription.
    return new JAXBElement<GetServiceDescription>(_GetServiceDescription_QNAME,
                                                  GetServiceDescription.class,
                                                  null,
                                                  value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link DestroyPortlets }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "destroyPortlets")
  public JAXBElement<DestroyPortlets> createDestroyPortlets(DestroyPortlets value)
  {
    // Wraps a DestroyPortlets under destroyPortlets.
    return new JAXBElement<DestroyPortlets>(_DestroyPortlets_QNAME, DestroyPortlets.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ReleaseExport }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "releaseExport")
  public JAXBElement<ReleaseExport> createReleaseExport(ReleaseExport value)
  {
    // Wraps a ReleaseExport under releaseExport. Its reply carries a ReturnAny.
    return new JAXBElement<ReleaseExport>(_ReleaseExport_QNAME, ReleaseExport.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetPortletPropertyDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "getPortletPropertyDescription")
  public JAXBElement<GetPortletPropertyDescription> createGetPortletPropertyDescription(GetPortletPropertyDescription value)
  {
    // Wraps a GetPortletPropertyDescription under getPortletPropertyDescription.
    return new JAXBElement<GetPortletPropertyDescription>(_GetPortletPropertyDescription_QNAME,
                                                          GetPortletPropertyDescription.class,
                                                          null,
                                                          value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link AccessDeniedFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "AccessDenied")
  public JAXBElement<AccessDeniedFault> createAccessDenied(AccessDeniedFault value)
  {
    // Wraps an AccessDeniedFault under AccessDenied.
    return new JAXBElement<AccessDeniedFault>(_AccessDenied_QNAME, AccessDeniedFault.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MarkupContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "MarkupContext")
  public JAXBElement<MarkupContext> createMarkupContext(MarkupContext value)
  {
    // Wraps a MarkupContext under MarkupContext.
    return new JAXBElement<MarkupContext>(_MarkupContext_QNAME, MarkupContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link SetPortletsLifetimeResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "setPortletsLifetimeResponse")
  public JAXBElement<SetPortletsLifetimeResponse> createSetPortletsLifetimeResponse(SetPortletsLifetimeResponse value)
  {
    // Wraps a SetPortletsLifetimeResponse under setPortletsLifetimeResponse.
    return new JAXBElement<SetPortletsLifetimeResponse>(_SetPortletsLifetimeResponse_QNAME,
                                                        SetPortletsLifetimeResponse.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ClonePortlet }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "clonePortlet")
  public JAXBElement<ClonePortlet> createClonePortlet(ClonePortlet value)
  {
    // Wraps a ClonePortlet under clonePortlet. Its reply, clonePortletResponse, carries a
    // PortletContext.
    return new JAXBElement<ClonePortlet>(_ClonePortlet_QNAME, ClonePortlet.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ServiceDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ServiceDescription")
  public JAXBElement<ServiceDescription> createServiceDescription(ServiceDescription value)
  {
    // The plain ServiceDescription element, twin of getServiceDescriptionResponse.
    return new JAXBElement<ServiceDescription>(_ServiceDescription_QNAME,
                                               ServiceDescription.class,
                                               null,
                                               value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InvalidRegistrationFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InvalidRegistration")
  public JAXBElement<InvalidRegistrationFault> createInvalidRegistration(InvalidRegistrationFault value)
  {
    // Wraps an InvalidRegistrationFault under InvalidRegistration.
    return new JAXBElement<InvalidRegistrationFault>(_InvalidRegistration_QNAME,
                                                     InvalidRegistrationFault.class,
                                                     null,
                                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletDescriptionResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types",
                  name = "getPortletDescriptionResponse")
  public JAXBElement<PortletDescriptionResponse> createGetPortletDescriptionResponse(PortletDescriptionResponse value)
  {
    // The element getPortletDescriptionResponse carries a PortletDescriptionResponse.
    return new JAXBElement<PortletDescriptionResponse>(_GetPortletDescriptionResponse_QNAME,
                                                       PortletDescriptionResponse.class,
                                                       null,
                                                       value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link UnsupportedWindowStateFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "UnsupportedWindowState")
  public JAXBElement<UnsupportedWindowStateFault> createUnsupportedWindowState(UnsupportedWindowStateFault value)
  {
    // Wraps an UnsupportedWindowStateFault under UnsupportedWindowState.
    return new JAXBElement<UnsupportedWindowStateFault>(_UnsupportedWindowState_QNAME,
                                                        UnsupportedWindowStateFault.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportPortletsResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "exportPortletsResponse")
  public JAXBElement<ExportPortletsResponse> createExportPortletsResponse(ExportPortletsResponse value)
  {
    // Wraps an ExportPortletsResponse under exportPortletsResponse.
    return new JAXBElement<ExportPortletsResponse>(_ExportPortletsResponse_QNAME,
                                                   ExportPortletsResponse.class,
                                                   null,
                                                   value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getResourceResponse")
  public JAXBElement<ResourceResponse> createGetResourceResponse(ResourceResponse value)
  {
    // The element getResourceResponse carries a ResourceResponse.
    return new JAXBElement<ResourceResponse>(_GetResourceResponse_QNAME, ResourceResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InvalidUserCategoryFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InvalidUserCategory")
  public JAXBElement<InvalidUserCategoryFault> createInvalidUserCategory(InvalidUserCategoryFault value)
  {
    // Wraps an InvalidUserCategoryFault under InvalidUserCategory.
    return new JAXBElement<InvalidUserCategoryFault>(_InvalidUserCategory_QNAME,
                                                     InvalidUserCategoryFault.class,
                                                     null,
                                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletStateChangeRequiredFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "PortletStateChangeRequired")
  public JAXBElement<PortletStateChangeRequiredFault> createPortletStateChangeRequired(PortletStateChangeRequiredFault value)
  {
    // Wraps a PortletStateChangeRequiredFault under PortletStateChangeRequired.
    return new JAXBElement<PortletStateChangeRequiredFault>(_PortletStateChangeRequired_QNAME,
                                                            PortletStateChangeRequiredFault.class,
                                                            null,
                                                            value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ExportDescription")
  public JAXBElement<ExportDescription> createExportDescription(ExportDescription value)
  {
    // Wraps an ExportDescription under ExportDescription.
    return new JAXBElement<ExportDescription>(_ExportDescription_QNAME,
                                              ExportDescription.class,
                                              null,
                                              value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PropertyList }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getPortletPropertiesResponse")
  public JAXBElement<PropertyList> createGetPortletPropertiesResponse(PropertyList value)
  {
    // getPortletPropertiesResponse carries a PropertyList, the same type as the plain PropertyList
    // element.
    return new JAXBElement<PropertyList>(_GetPortletPropertiesResponse_QNAME, PropertyList.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ResourceParams }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ResourceParams")
  public JAXBElement<ResourceParams> createResourceParams(ResourceParams value)
  {
    // Wraps a ResourceParams under ResourceParams.
    return new JAXBElement<ResourceParams>(_ResourceParams_QNAME, ResourceParams.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link HandleEvents }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "handleEvents")
  public JAXBElement<HandleEvents> createHandleEvents(HandleEvents value)
  {
    // Wraps a HandleEvents under handleEvents.
    return new JAXBElement<HandleEvents>(_HandleEvents_QNAME, HandleEvents.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RuntimeContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "RuntimeContext")
  public JAXBElement<RuntimeContext> createRuntimeContext(RuntimeContext value)
  {
    // Wraps a RuntimeContext under RuntimeContext.
    return new JAXBElement<RuntimeContext>(_RuntimeContext_QNAME, RuntimeContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link EventPayload }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "EventPayload")
  public JAXBElement<EventPayload> createEventPayload(EventPayload value)
  {
    // Wraps an EventPayload under EventPayload.
    return new JAXBElement<EventPayload>(_EventPayload_QNAME, EventPayload.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MimeResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "MimeResponse")
  public JAXBElement<MimeResponse> createMimeResponse(MimeResponse value)
  {
    // Wraps a MimeResponse under MimeResponse.
    return new JAXBElement<MimeResponse>(_MimeResponse_QNAME, MimeResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InconsistentParametersFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InconsistentParameters")
  public JAXBElement<InconsistentParametersFault> createInconsistentParameters(InconsistentParametersFault value)
  {
    // Wraps an InconsistentParametersFault under InconsistentParameters.
    return new JAXBElement<InconsistentParametersFault>(_InconsistentParameters_QNAME,
                                                        InconsistentParametersFault.class,
                                                        null,
                                                        value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ExportPortlets }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "exportPortlets")
  public JAXBElement<ExportPortlets> createExportPortlets(ExportPortlets value)
  {
    // Wraps an ExportPortlets under exportPortlets.
    return new JAXBElement<ExportPortlets>(_ExportPortlets_QNAME, ExportPortlets.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link MarkupParams }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "MarkupParams")
  public JAXBElement<MarkupParams> createMarkupParams(MarkupParams value)
  {
    // Wraps a MarkupParams under MarkupParams.
    return new JAXBElement<MarkupParams>(_MarkupParams_QNAME, MarkupParams.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ImportedPortlet }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ImportedPortlet")
  public JAXBElement<ImportedPortlet> createImportedPortlet(ImportedPortlet value)
  {
    // Wraps an ImportedPortlet under ImportedPortlet.
    return new JAXBElement<ImportedPortlet>(_ImportedPortlet_QNAME, ImportedPortlet.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link OperationFailedFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "OperationFailed")
  public JAXBElement<OperationFailedFault> createOperationFailed(OperationFailedFault value)
  {
    // Wraps an OperationFailedFault under OperationFailed.
    return new JAXBElement<OperationFailedFault>(_OperationFailed_QNAME,
                                                 OperationFailedFault.class,
                                                 null,
                                                 value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RegistrationContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "registerResponse")
  public JAXBElement<RegistrationContext> createRegisterResponse(RegistrationContext value)
  {
    // registerResponse carries a RegistrationContext, the same type as the RegistrationContext
    // element.
    return new JAXBElement<RegistrationContext>(_RegisterResponse_QNAME,
                                                RegistrationContext.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CopiedPortlet }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "CopiedPortlet")
  public JAXBElement<CopiedPortlet> createCopiedPortlet(CopiedPortlet value)
  {
    // Wraps a CopiedPortlet under CopiedPortlet.
    return new JAXBElement<CopiedPortlet>(_CopiedPortlet_QNAME, CopiedPortlet.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PortletContext }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "PortletContext")
  public JAXBElement<PortletContext> createPortletContext(PortletContext value)
  {
    // The plain PortletContext element, the third name that carries this type.
    return new JAXBElement<PortletContext>(_PortletContext_QNAME, PortletContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModifyRegistrationRequiredFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "ModifyRegistrationRequired")
  public JAXBElement<ModifyRegistrationRequiredFault> createModifyRegistrationRequired(ModifyRegistrationRequiredFault value)
  {
    // Wraps a ModifyRegistrationRequiredFault under ModifyRegistrationRequired.
    return new JAXBElement<ModifyRegistrationRequiredFault>(_ModifyRegistrationRequired_QNAME,
                                                            ModifyRegistrationRequiredFault.class,
                                                            null,
                                                            value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Lifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getRegistrationLifetimeResponse")
  public JAXBElement<Lifetime> createGetRegistrationLifetimeResponse(Lifetime value)
  {
    // getRegistrationLifetimeResponse carries a Lifetime.
    return new JAXBElement<Lifetime>(_GetRegistrationLifetimeResponse_QNAME,
                                     Lifetime.class,
                                     null,
                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link GetMarkup }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "getMarkup")
  public JAXBElement<GetMarkup> createGetMarkup(GetMarkup value)
  {
    // Wraps a GetMarkup under getMarkup. Its reply, getMarkupResponse, carries a MarkupResponse.
    return new JAXBElement<GetMarkup>(_GetMarkup_QNAME, GetMarkup.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Lifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setRegistrationLifetimeResponse")
  public JAXBElement<Lifetime> createSetRegistrationLifetimeResponse(Lifetime value)
  {
    // setRegistrationLifetimeResponse carries a Lifetime, the same as the other lifetime replies.
    return new JAXBElement<Lifetime>(_SetRegistrationLifetimeResponse_QNAME,
                                     Lifetime.class,
                                     null,
                                     value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PropertyDescription }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "PropertyDescription")
  public JAXBElement<PropertyDescription> createPropertyDescription(PropertyDescription value)
  {
    // Wraps a PropertyDescription under PropertyDescription.
    return new JAXBElement<PropertyDescription>(_PropertyDescription_QNAME,
                                                PropertyDescription.class,
                                                null,
                                                value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InitCookie }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "initCookie")
  public JAXBElement<InitCookie> createInitCookie(InitCookie value)
  {
    // Wraps an InitCookie under initCookie. Its reply is initCookieResponse, carrying a ReturnAny.
    return new JAXBElement<InitCookie>(_InitCookie_QNAME, InitCookie.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link InvalidCookieFault }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "InvalidCookie")
  public JAXBElement<InvalidCookieFault> createInvalidCookie(InvalidCookieFault value)
  {
    // Wraps an InvalidCookieFault under InvalidCookie.
    return new JAXBElement<InvalidCookieFault>(_InvalidCookie_QNAME, InvalidCookieFault.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link NamedStringArray }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "NamedStringArray")
  public JAXBElement<NamedStringArray> createNamedStringArray(NamedStringArray value)
  {
    // Wraps a NamedStringArray under NamedStringArray.
    return new JAXBElement<NamedStringArray>(_NamedStringArray_QNAME,
                                             NamedStringArray.class,
                                             null,
                                             value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Lifetime }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "setExportLifetimeResponse")
  public JAXBElement<Lifetime> createSetExportLifetimeResponse(Lifetime value)
  {
    // setExportLifetimeResponse is the fourth name backed by Lifetime.
    return new JAXBElement<Lifetime>(_SetExportLifetimeResponse_QNAME, Lifetime.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link RegistrationState }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "urn:oasis:names:tc:wsrp:v2:types", name = "RegistrationState")
  public JAXBElement<RegistrationState> createRegistrationState(RegistrationState value)
  {
    // Last wrapper in the registry. It carries a RegistrationState under RegistrationState, the
    // twin of modifyRegistrationResponse.
    return new JAXBElement<RegistrationState>(_RegistrationState_QNAME,
                                              RegistrationState.class,
                                              null,
                                              value);
  }

}
