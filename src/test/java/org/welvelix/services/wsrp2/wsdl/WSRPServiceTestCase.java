/*
 * Smoke-tests the client side of four WSRP version 2 services against whatever endpoints
 * WSRPServiceLocator names. For each service, one test asks the JAX-RPC ServiceFactory to build a
 * Service from the endpoint's WSDL. The numbered tests each get a typed SOAP stub from a fresh
 * locator, set a one-minute timeout and send one operation whose request object is built with its
 * no-argument constructor and never populated. No field or static state is shared, so each test
 * stands alone and none needs another to run first. A port lookup failure, or any fault named in a
 * test's catch list, becomes an AssertionFailedError that JUnit 3 counts as a failure; any other
 * exception leaves through throws Exception and is counted as an error.
 */
package org.welvelix.services.wsrp2.wsdl;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceFactory;

import junit.framework.TestCase;

import org.welvelix.services.wsrp2.bind.WSRP_v2_Markup_Binding_SOAPStub;
import org.welvelix.services.wsrp2.bind.WSRP_v2_PortletManagement_Binding_SOAPStub;
import org.welvelix.services.wsrp2.bind.WSRP_v2_Registration_Binding_SOAPStub;
import org.welvelix.services.wsrp2.bind.WSRP_v2_ServiceDescription_Binding_SOAPStub;
import org.welvelix.services.wsrp2.type.ClonePortlet;
import org.welvelix.services.wsrp2.type.CopyPortlets;
import org.welvelix.services.wsrp2.type.Deregister;
import org.welvelix.services.wsrp2.type.DestroyPortlets;
import org.welvelix.services.wsrp2.type.ExportPortlets;
import org.welvelix.services.wsrp2.type.GetMarkup;
import org.welvelix.services.wsrp2.type.GetPortletDescription;
import org.welvelix.services.wsrp2.type.GetPortletProperties;
import org.welvelix.services.wsrp2.type.GetPortletPropertyDescription;
import org.welvelix.services.wsrp2.type.GetPortletsLifetime;
import org.welvelix.services.wsrp2.type.GetRegistrationLifetime;
import org.welvelix.services.wsrp2.type.GetResource;
import org.welvelix.services.wsrp2.type.GetServiceDescription;
import org.welvelix.services.wsrp2.type.HandleEvents;
import org.welvelix.services.wsrp2.type.ImportPortlets;
import org.welvelix.services.wsrp2.type.InitCookie;
import org.welvelix.services.wsrp2.type.ModifyRegistration;
import org.welvelix.services.wsrp2.type.PerformBlockingInteraction;
import org.welvelix.services.wsrp2.type.Register;
import org.welvelix.services.wsrp2.type.ReleaseExport;
import org.welvelix.services.wsrp2.type.ReleaseSessions;
import org.welvelix.services.wsrp2.type.SetExportLifetime;
import org.welvelix.services.wsrp2.type.SetPortletProperties;
import org.welvelix.services.wsrp2.type.SetPortletsLifetime;
import org.welvelix.services.wsrp2.type.SetRegistrationLifetime;

/**
 * Extends the JUnit 3 TestCase, so the runner picks up each public void no-argument method whose
 * name begins with test and runs it on its own instance. The numbers inside the names are only
 * part of the names and pass no data from one test to the next.
 */
public class WSRPServiceTestCase extends TestCase {
    /**
     * JUnit 3's TestSuite calls this constructor with a test method name when it builds one
     * instance per test, and TestCase.runTest later invokes the method of that name by reflection.
     */
    public WSRPServiceTestCase(String name) {
        super(name);
    }
    /**
     * Covers the Markup endpoint at the WSDL level only: it checks that a Service can be built
     * from the description the endpoint serves, and it sends no WSRP operation.
     */
    public void testWSRPMarkupServiceWSDL() throws Exception {
        // newInstance looks up a JAX-RPC implementation at run time and throws ServiceException
        // when none can be loaded. That exception is not caught, so the test ends as an error
        // rather than a failure.
        ServiceFactory serviceFactory = ServiceFactory.newInstance();
        // The ?WSDL query string is appended directly to the endpoint address to request the
        // service description. new URL throws MalformedURLException when the locator's address
        // cannot be parsed as a URL.
        URL url = new URL(new WSRPServiceLocator().getWSRPMarkupServiceAddress() + "?WSDL");
        // createService takes the WSDL location and the service QName; a separate locator instance
        // is built here just to supply that QName through getServiceName.
        Service service = serviceFactory.createService(url, new WSRPServiceLocator().getServiceName());
        // This assertion fails only when the factory returns null; a description that cannot be
        // fetched or parsed is reported through an exception from the calls above instead.
        assertTrue(service != null);
    }

    /**
     * Sends getMarkup through the Markup stub with an empty GetMarkup request and maps each of the
     * fifteen faults listed below to a test failure; the test passes when the call returns
     * normally.
     */
    public void test1WSRPMarkupServiceGetMarkup() throws Exception {
        // Has no initial value. Java accepts its use after the try only because the catch always
        // throws, so removing that throw would stop the method from compiling under the
        // definite-assignment rule.
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            // The locator's result is cast to the concrete SOAP stub class. If the locator returns
            // a port of another class, the cast throws ClassCastException, which nothing here
            // catches, so JUnit reports an error.
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            // JUnit 3's AssertionFailedError takes only a message, so the wrapped cause would
            // otherwise be lost. Its stack trace goes to standard error first, and the null check
            // skips that when the ServiceException wraps nothing.
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            // The message carries the ServiceException's toString, which is all of the lookup
            // failure that reaches the JUnit report apart from the trace printed above.
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        // Needed because casting null succeeds: a null port would pass the cast and then fail on
        // setTimeout with a NullPointerException, reported as an error instead of this named
        // failure.
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.MarkupResponse value = null;
        // Only the fault types caught below are turned into failures; any other exception thrown
        // by the call leaves the method through its throws clause.
        try
        {
            // No setter is called on the GetMarkup object, so the message carries only what the
            // type's no-argument constructor leaves in place. The outcome shows whether the
            // endpoint answers such a request with a response or with a fault.
            value = binding.getMarkup(new GetMarkup());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e1) {
          // Each handler builds its message from a fixed fault label and the caught fault's
          // toString, so the failure report names which fault the endpoint returned.
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e4) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          // Java rejects a catch clause whose type is a subclass of a type caught earlier in the
          // same try, so a new fault handler has to sit above any handler for one of its
          // supertypes.
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedMimeTypeFault e6) {
          // The mime type, mode, locale and window state faults are caught only in the first four
          // Markup tests: getMarkup, getResource, performBlockingInteraction and handleEvents.
          throw new junit.framework.AssertionFailedError("UnsupportedMimeType Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedModeFault e7) {
          throw new junit.framework.AssertionFailedError("UnsupportedMode Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedLocaleFault e8) {
          throw new junit.framework.AssertionFailedError("UnsupportedLocale Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e9) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidSessionFault e10) {
          // InvalidSessionFault and InvalidCookieFault are likewise handled only in those same
          // four Markup tests, and in none of the PortletManagement, Registration or
          // ServiceDescription tests.
          throw new junit.framework.AssertionFailedError("InvalidSession Exception caught: " + e10);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e11) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e11);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidCookieFault e12) {
          throw new junit.framework.AssertionFailedError("InvalidCookie Exception caught: " + e12);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e13) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e13);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e14) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e14);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedWindowStateFault e15) {
          // Java also rejects catching a checked exception that the try body cannot throw, so a
          // checked fault type can be listed here only if the getMarkup stub method declares it.
          throw new junit.framework.AssertionFailedError("UnsupportedWindowState Exception caught: " + e15);
        }

    }

    /**
     * Sends an empty GetResource to the Markup stub. Its sixteen handlers are the getMarkup test's
     * fifteen plus OperationNotSupportedFault.
     */
    public void test2WSRPMarkupServiceGetResource() throws Exception {
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            // A fresh WSRPServiceLocator per test keeps each stub, and the timeout set on it,
            // private to this method.
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        // Placed after the try because a lookup that succeeds but yields null raises no
        // ServiceException and would slip past the catch.
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ResourceResponse value = null;
        try
        {
            // GetResource is sent as its no-argument constructor leaves it; whether the endpoint
            // replies with a ResourceResponse or a fault decides pass or fail.
            value = binding.getResource(new GetResource());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e1) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e4) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedMimeTypeFault e6) {
          throw new junit.framework.AssertionFailedError("UnsupportedMimeType Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedModeFault e7) {
          throw new junit.framework.AssertionFailedError("UnsupportedMode Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          // OperationNotSupportedFault is the handler this test has beyond the getMarkup test's
          // list. Keep such differences when editing, because each list belongs to its own stub
          // method.
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedLocaleFault e9) {
          throw new junit.framework.AssertionFailedError("UnsupportedLocale Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e10);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidSessionFault e11) {
          throw new junit.framework.AssertionFailedError("InvalidSession Exception caught: " + e11);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e12) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e12);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidCookieFault e13) {
          throw new junit.framework.AssertionFailedError("InvalidCookie Exception caught: " + e13);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e14) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e14);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e15) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e15);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedWindowStateFault e16) {
          throw new junit.framework.AssertionFailedError("UnsupportedWindowState Exception caught: " + e16);
        }

    }

    /**
     * Sends an empty PerformBlockingInteraction to the Markup stub. Its sixteen handlers are
     * getMarkup's fifteen plus PortletStateChangeRequiredFault; OperationNotSupportedFault is not
     * among them.
     */
    public void test3WSRPMarkupServicePerformBlockingInteraction() throws Exception {
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            // All Markup tests fetch the same port type through getWSRPMarkupService, but each
            // call comes from a new locator, so changes made to one stub do not reach the others.
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.BlockingInteractionResponse value = null;
        try
        {
            // Only this call's outcome is checked; no earlier getMarkup or getResource test
            // prepares endpoint state for it.
            value = binding.performBlockingInteraction(new PerformBlockingInteraction());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e1) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e4) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedMimeTypeFault e6) {
          throw new junit.framework.AssertionFailedError("UnsupportedMimeType Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedModeFault e7) {
          throw new junit.framework.AssertionFailedError("UnsupportedMode Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedLocaleFault e8) {
          throw new junit.framework.AssertionFailedError("UnsupportedLocale Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e9) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidSessionFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidSession Exception caught: " + e10);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e11) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e11);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidCookieFault e12) {
          throw new junit.framework.AssertionFailedError("InvalidCookie Exception caught: " + e12);
        }
        catch (org.welvelix.services.wsrp2.type.PortletStateChangeRequiredFault e13) {
          // PortletStateChangeRequiredFault is caught here and in the handleEvents test, but not
          // in the getMarkup or getResource tests.
          throw new junit.framework.AssertionFailedError("PortletStateChangeRequired Exception caught: " + e13);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e14) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e14);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e15) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e15);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedWindowStateFault e16) {
          throw new junit.framework.AssertionFailedError("UnsupportedWindowState Exception caught: " + e16);
        }

    }

    /**
     * Sends an empty HandleEvents to the Markup stub. Its seventeen handlers are the largest list
     * in the class: getMarkup's fifteen plus OperationNotSupportedFault and
     * PortletStateChangeRequiredFault.
     */
    public void test4WSRPMarkupServiceHandleEvents() throws Exception {
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            // Same lookup and cast as the other Markup tests, repeated inline rather than shared,
            // so an edit to one copy does not change the rest.
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        // The text binding is null is what the JUnit report shows if the locator hands back no
        // port.
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.HandleEventsResponse value = null;
        try
        {
            // HandleEventsResponse is the declared result type, and nothing is added to the
            // request before it is sent.
            value = binding.handleEvents(new HandleEvents());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e1) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e4) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedMimeTypeFault e6) {
          throw new junit.framework.AssertionFailedError("UnsupportedMimeType Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedModeFault e7) {
          throw new junit.framework.AssertionFailedError("UnsupportedMode Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedLocaleFault e8) {
          throw new junit.framework.AssertionFailedError("UnsupportedLocale Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e9) {
          // Listed between UnsupportedLocaleFault and InvalidUserCategoryFault; its position
          // matters only under the subclass ordering rule noted in the getMarkup test.
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e10);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidSessionFault e11) {
          throw new junit.framework.AssertionFailedError("InvalidSession Exception caught: " + e11);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e12) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e12);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidCookieFault e13) {
          throw new junit.framework.AssertionFailedError("InvalidCookie Exception caught: " + e13);
        }
        catch (org.welvelix.services.wsrp2.type.PortletStateChangeRequiredFault e14) {
          throw new junit.framework.AssertionFailedError("PortletStateChangeRequired Exception caught: " + e14);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e15) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e15);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e16) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e16);
        }
        catch (org.welvelix.services.wsrp2.type.UnsupportedWindowStateFault e17) {
          throw new junit.framework.AssertionFailedError("UnsupportedWindowState Exception caught: " + e17);
        }

    }

    /**
     * Sends an empty InitCookie to the Markup stub and expects a ReturnAny. Only six faults are
     * caught here, and none of the mime type, mode, locale or window state faults appear.
     */
    public void test5WSRPMarkupServiceInitCookie() throws Exception {
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            // Uses the Markup port like the first four numbered tests; initCookie is sent on that
            // same binding type.
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ReturnAny value = null;
        try
        {
            // The call returns a ReturnAny rather than an operation-specific response type, and
            // the test passes on any value returned.
            value = binding.initCookie(new InitCookie());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          // ResourceSuspendedFault heads this list, while the getMarkup test starts with
          // InconsistentParametersFault; the order only needs to respect the subclass rule.
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e6) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e6);
        }

    }

    /**
     * Sends an empty ReleaseSessions to the Markup stub. Its seven handlers are the initCookie
     * test's six plus MissingParametersFault.
     */
    public void test6WSRPMarkupServiceReleaseSessions() throws Exception {
        WSRP_v2_Markup_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_Markup_Binding_SOAPStub) new WSRPServiceLocator().getWSRPMarkupService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ReturnAny value = null;
        try
        {
            // No values are set on the request here, and nothing from the other Markup tests is
            // carried over to fill it.
            value = binding.releaseSessions(new ReleaseSessions());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e5) {
          // MissingParametersFault is the one fault in this list that the initCookie test's list
          // lacks.
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e7) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e7);
        }

    }

    /**
     * The same WSDL check as for Markup, aimed at the PortletManagement endpoint address; the
     * service QName again comes from getServiceName.
     */
    public void testWSRPPortletManagementServiceWSDL() throws Exception {
        ServiceFactory serviceFactory = ServiceFactory.newInstance();
        // The locator has a separate address getter per port, and this one supplies the URL from
        // which the WSDL is fetched.
        URL url = new URL(new WSRPServiceLocator().getWSRPPortletManagementServiceAddress() + "?WSDL");
        Service service = serviceFactory.createService(url, new WSRPServiceLocator().getServiceName());
        assertTrue(service != null);
    }

    /**
     * Opens the PortletManagement group: sends an empty GetPortletDescription and catches ten
     * faults. The clonePortlet, setPortletProperties, getPortletProperties,
     * getPortletPropertyDescription and copyPortlets tests repeat this list.
     */
    public void test7WSRPPortletManagementServiceGetPortletDescription() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            // Casts the PortletManagement port to its SOAP stub class; a port of another class
            // would end the test with an uncaught ClassCastException.
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        // From here the PortletManagement tests follow the same steps as the Markup ones: a
        // non-null check, a one-minute timeout and a single call.
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.PortletDescriptionResponse value = null;
        try
        {
            // The returned PortletDescriptionResponse is stored in value; a fault instead jumps to
            // its handler below.
            value = binding.getPortletDescription(new GetPortletDescription());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          // InvalidUserCategoryFault leads each ten-fault PortletManagement list, whereas in the
          // Markup tests it sits in the middle.
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          // InvalidHandleFault ends this list; the destroyPortlets and importPortlets tests leave
          // it out.
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty ClonePortlet and expects a PortletContext; the ten handlers repeat the
     * getPortletDescription test's list in the same order.
     */
    public void test8WSRPPortletManagementServiceClonePortlet() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            // A new locator again, so this clone request does not depend on the description
            // request in the previous test.
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.PortletContext value = null;
        try
        {
            // Nothing is set on the ClonePortlet object, so the test checks only how the endpoint
            // answers a bare request.
            value = binding.clonePortlet(new ClonePortlet());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty DestroyPortlets. Its seven handlers drop InvalidUserCategoryFault,
     * AccessDeniedFault and InvalidHandleFault from the ten-fault PortletManagement list, so if
     * one of those did arrive it would leave through throws Exception as an error.
     */
    public void test9WSRPPortletManagementServiceDestroyPortlets() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.DestroyPortletsResponse value = null;
        try
        {
            // DestroyPortletsResponse is the declared result type, and nothing is placed in the
            // request before it is sent.
            value = binding.destroyPortlets(new DestroyPortlets());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          // ResourceSuspendedFault comes first here, as in the lifetime tests, rather than
          // InvalidUserCategoryFault.
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e3) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e4) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e6) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e7) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e7);
        }

    }

    /**
     * Sends an empty SetPortletProperties and expects a PortletContext back, the same result type
     * as the clonePortlet test; the ten handlers match that test's list.
     */
    public void test10WSRPPortletManagementServiceSetPortletProperties() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.PortletContext value = null;
        try
        {
            // Nothing is attached to the request object, so the call exercises only the endpoint's
            // handling of an empty update.
            value = binding.setPortletProperties(new SetPortletProperties());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty GetPortletProperties and expects a PropertyList, using the shared ten-fault
     * PortletManagement list.
     */
    public void test11WSRPPortletManagementServiceGetPortletProperties() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.PropertyList value = null;
        try
        {
            // Properties are read without first being set by the setPortletProperties test,
            // because each test works on its own request and stub.
            value = binding.getPortletProperties(new GetPortletProperties());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty GetPortletPropertyDescription and expects a
     * PortletPropertyDescriptionResponse, catching the shared ten faults.
     */
    public void test12WSRPPortletManagementServiceGetPortletPropertyDescription() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.PortletPropertyDescriptionResponse value = null;
        try
        {
            // The request class and the stub method share the operation's name, which is how each
            // numbered test pairs a request type with its call.
            value = binding.getPortletPropertyDescription(new GetPortletPropertyDescription());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty CopyPortlets and expects a CopyPortletsResponse; the ten handlers again match
     * the getPortletDescription test.
     */
    public void test13WSRPPortletManagementServiceCopyPortlets() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.CopyPortletsResponse value = null;
        try
        {
            // Nothing is set on the CopyPortlets object before it is sent.
            value = binding.copyPortlets(new CopyPortlets());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e8) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e9) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e10) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty ExportPortlets. Its eleven handlers are the shared ten plus
     * ExportByValueNotSupportedFault, which is placed after MissingParametersFault.
     */
    public void test14WSRPPortletManagementServiceExportPortlets() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ExportPortletsResponse value = null;
        try
        {
            // ExportPortletsResponse is the declared result, and it is not handed to the
            // importPortlets or releaseExport tests.
            value = binding.exportPortlets(new ExportPortlets());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e1) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e2) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e3) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e4) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e5) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e7) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.ExportByValueNotSupportedFault e8) {
          // ExportByValueNotSupportedFault appears only in this test's list.
          throw new junit.framework.AssertionFailedError("ExportByValueNotSupported Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e9) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e10) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e10);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e11) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e11);
        }

    }

    /**
     * Sends an empty ImportPortlets. Compared with the shared PortletManagement list, its ten
     * handlers add ExportNoLongerValidFault at the head and omit InvalidHandleFault.
     */
    public void test15WSRPPortletManagementServiceImportPortlets() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ImportPortletsResponse value = null;
        try
        {
            // Nothing from the exportPortlets test feeds this request, so it carries only what the
            // no-argument constructor leaves.
            value = binding.importPortlets(new ImportPortlets());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ExportNoLongerValidFault e1) {
          // ExportNoLongerValidFault is caught only in this test, and it comes first in the list.
          throw new junit.framework.AssertionFailedError("ExportNoLongerValid Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidUserCategoryFault e2) {
          throw new junit.framework.AssertionFailedError("InvalidUserCategory Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e3) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e4) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e5) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e6) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e7) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e8) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e8);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e9) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e9);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e10) {
          // AccessDeniedFault closes this list, with no InvalidHandleFault handler after it.
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e10);
        }

    }

    /**
     * Sends an empty ReleaseExport and expects a ReturnAny. Unlike the other numbered tests, the
     * call has no try block, so any fault it throws is reported by JUnit as an error instead of a
     * named failure.
     */
    public void test16WSRPPortletManagementServiceReleaseExport() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            // Lookup errors are still converted to failures here; only the operation call lacks
            // that treatment.
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ReturnAny value = null;
        // A fault from releaseExport propagates unchanged through throws Exception, keeping its
        // own type and stack trace in the JUnit report.
        value = binding.releaseExport(new ReleaseExport());
        // TBD - validate results
    }

    /**
     * Sends an empty SetExportLifetime and expects a Lifetime. Its seven handlers match the
     * Registration group's lifetime tests, not the PortletManagement list of ten.
     */
    public void test17WSRPPortletManagementServiceSetExportLifetime() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.Lifetime value = null;
        try
        {
            // No new lifetime is set on the request, so the endpoint sees a lifetime change with
            // no values filled in by this code.
            value = binding.setExportLifetime(new SetExportLifetime());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e6) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e7) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e7);
        }

    }

    /**
     * Sends an empty GetPortletsLifetime and expects a GetPortletsLifetimeResponse. The eight
     * handlers are the setExportLifetime test's seven plus InconsistentParametersFault.
     */
    public void test18WSRPPortletManagementServiceGetPortletsLifetime() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.GetPortletsLifetimeResponse value = null;
        try
        {
            // Nothing is added to the request, so this code names no particular portlet to the
            // endpoint.
            value = binding.getPortletsLifetime(new GetPortletsLifetime());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e3) {
          // InconsistentParametersFault sits third here, after ResourceSuspendedFault and
          // ModifyRegistrationRequiredFault.
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e4) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e7) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e8) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e8);
        }

    }

    /**
     * Sends an empty SetPortletsLifetime and expects a SetPortletsLifetimeResponse; the eight
     * handlers repeat the getPortletsLifetime test's list.
     */
    public void test19WSRPPortletManagementServiceSetPortletsLifetime() throws Exception {
        WSRP_v2_PortletManagement_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_PortletManagement_Binding_SOAPStub) new WSRPServiceLocator().getWSRPPortletManagementService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.SetPortletsLifetimeResponse value = null;
        try
        {
            // Runs independently of the getPortletsLifetime test, so no lifetime it might set is
            // read back here.
            value = binding.setPortletsLifetime(new SetPortletsLifetime());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InconsistentParametersFault e3) {
          throw new junit.framework.AssertionFailedError("InconsistentParameters Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e4) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e6) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e7) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e7);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e8) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e8);
        }

    }

    /**
     * WSDL check for the Registration endpoint, built the same way as the Markup and
     * PortletManagement ones.
     */
    public void testWSRPRegistrationServiceWSDL() throws Exception {
        ServiceFactory serviceFactory = ServiceFactory.newInstance();
        // Uses the registration address getter; a malformed address fails at new URL, and an
        // unusable one fails at ServiceFactory.createService.
        URL url = new URL(new WSRPServiceLocator().getWSRPRegistrationServiceAddress() + "?WSDL");
        Service service = serviceFactory.createService(url, new WSRPServiceLocator().getServiceName());
        assertTrue(service != null);
    }

    /**
     * Sends an empty Register to the Registration stub and expects a RegistrationContext. Only
     * three faults are caught, the shortest list in the class.
     */
    public void test20WSRPRegistrationServiceRegister() throws Exception {
        WSRP_v2_Registration_Binding_SOAPStub binding;
        try {
            // The Registration port is cast to its own stub class, separate from the Markup and
            // PortletManagement stubs.
            binding = (WSRP_v2_Registration_Binding_SOAPStub) new WSRPServiceLocator().getWSRPRegistrationService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.RegistrationContext value = null;
        try
        {
            // The RegistrationContext returned here is not passed to the deregister,
            // modifyRegistration or lifetime tests, which send their own empty requests.
            value = binding.register(new Register());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.OperationFailedFault e1) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e2) {
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e3) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e3);
        }

    }

    /**
     * Sends an empty Deregister and expects a ReturnAny. Its four handlers are
     * ResourceSuspendedFault, InvalidRegistrationFault, OperationFailedFault and
     * OperationNotSupportedFault.
     */
    public void test21WSRPRegistrationServiceDeregister() throws Exception {
        WSRP_v2_Registration_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_Registration_Binding_SOAPStub) new WSRPServiceLocator().getWSRPRegistrationService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ReturnAny value = null;
        try
        {
            // Nothing from the register test reaches this request; the Deregister object is sent
            // as constructed.
            value = binding.deregister(new Deregister());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e2) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e3) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e4);
        }

    }

    /**
     * Sends an empty ModifyRegistration and expects a RegistrationState. Its five handlers are the
     * deregister test's four plus MissingParametersFault.
     */
    public void test22WSRPRegistrationServiceModifyRegistration() throws Exception {
        WSRP_v2_Registration_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_Registration_Binding_SOAPStub) new WSRPServiceLocator().getWSRPRegistrationService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.RegistrationState value = null;
        try
        {
            // The request is sent with nothing set on it by this code.
            value = binding.modifyRegistration(new ModifyRegistration());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e2) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e3) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.MissingParametersFault e4) {
          // MissingParametersFault is the handler that separates this list from the deregister
          // test's.
          throw new junit.framework.AssertionFailedError("MissingParameters Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e5);
        }

    }

    /**
     * Sends an empty GetRegistrationLifetime and expects a Lifetime, the same result type as the
     * setExportLifetime test, with the same seven handlers.
     */
    public void test23WSRPRegistrationServiceGetRegistrationLifetime() throws Exception {
        WSRP_v2_Registration_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_Registration_Binding_SOAPStub) new WSRPServiceLocator().getWSRPRegistrationService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.Lifetime value = null;
        try
        {
            // Lifetime is shared with setExportLifetime and setRegistrationLifetime, so all three
            // tests hold their result in a variable of that type.
            value = binding.getRegistrationLifetime(new GetRegistrationLifetime());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e6) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e7) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e7);
        }

    }

    /**
     * Sends an empty SetRegistrationLifetime and expects a Lifetime; its seven handlers repeat the
     * getRegistrationLifetime test's list.
     */
    public void test24WSRPRegistrationServiceSetRegistrationLifetime() throws Exception {
        WSRP_v2_Registration_Binding_SOAPStub binding;
        try {
            binding = (WSRP_v2_Registration_Binding_SOAPStub) new WSRPServiceLocator().getWSRPRegistrationService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.Lifetime value = null;
        try
        {
            // No lifetime value is set on the request before sending, and the previous test's
            // result is not used.
            value = binding.setRegistrationLifetime(new SetRegistrationLifetime());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }
        catch (org.welvelix.services.wsrp2.type.OperationNotSupportedFault e5) {
          throw new junit.framework.AssertionFailedError("OperationNotSupported Exception caught: " + e5);
        }
        catch (org.welvelix.services.wsrp2.type.AccessDeniedFault e6) {
          throw new junit.framework.AssertionFailedError("AccessDenied Exception caught: " + e6);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidHandleFault e7) {
          throw new junit.framework.AssertionFailedError("InvalidHandle Exception caught: " + e7);
        }

    }

    /**
     * WSDL check for the ServiceDescription endpoint, the fourth address getter the locator
     * supplies in this class.
     */
    public void testWSRPServiceDescriptionServiceWSDL() throws Exception {
        ServiceFactory serviceFactory = ServiceFactory.newInstance();
        // Like the other three WSDL tests, it builds two locators, one for the address and one for
        // the QName.
        URL url = new URL(new WSRPServiceLocator().getWSRPServiceDescriptionServiceAddress() + "?WSDL");
        Service service = serviceFactory.createService(url, new WSRPServiceLocator().getServiceName());
        assertTrue(service != null);
    }

    /**
     * Sends an empty GetServiceDescription and expects a ServiceDescription. Its four handlers are
     * ResourceSuspendedFault, ModifyRegistrationRequiredFault, InvalidRegistrationFault and
     * OperationFailedFault.
     */
    public void test25WSRPServiceDescriptionServiceGetServiceDescription() throws Exception {
        WSRP_v2_ServiceDescription_Binding_SOAPStub binding;
        try {
            // The ServiceDescription port gets its own stub class and the same one-minute timeout
            // as the other stubs.
            binding = (WSRP_v2_ServiceDescription_Binding_SOAPStub) new WSRPServiceLocator().getWSRPServiceDescriptionService();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if (jre.getLinkedCause() != null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);          }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        org.welvelix.services.wsrp2.type.ServiceDescription value = null;
        try
        {
            // Nothing is set on the GetServiceDescription object, so the endpoint answers a
            // request exactly as the no-argument constructor leaves it.
            value = binding.getServiceDescription(new GetServiceDescription());
            // TBD - validate results
        }catch (org.welvelix.services.wsrp2.type.ResourceSuspendedFault e1) {
          throw new junit.framework.AssertionFailedError("ResourceSuspended Exception caught: " + e1);
        }
        catch (org.welvelix.services.wsrp2.type.ModifyRegistrationRequiredFault e2) {
          throw new junit.framework.AssertionFailedError("ModifyRegistrationRequired Exception caught: " + e2);
        }
        catch (org.welvelix.services.wsrp2.type.InvalidRegistrationFault e3) {
          throw new junit.framework.AssertionFailedError("InvalidRegistration Exception caught: " + e3);
        }
        catch (org.welvelix.services.wsrp2.type.OperationFailedFault e4) {
          // OperationFailedFault ends the list. OperationNotSupportedFault, caught in most other
          // tests, is not handled for this call.
          throw new junit.framework.AssertionFailedError("OperationFailed Exception caught: " + e4);
        }

    }
}
