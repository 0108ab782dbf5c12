/*
 * Binding factory that hands out marshalling and unmarshalling contexts for the web UI
 * configuration classes. Its arrays are parallel tables: one position gives a bound class, its
 * marshaller and unmarshaller class names, and its global element name, so index 4 means Skin, its
 * access class and the skin element. Other code refers to bindings only by these positions, as in
 * getMarshaller(4, ...) in Skin, so reordering any single array breaks every caller. getInstance
 * creates one instance lazily and then reuses it.
 */
package org.welvelix.webui.config;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** 
 * JiBX binding factory class generated from binding definition(s) 
 * "core/src/resources/binding.xml". 
 */
@SuppressWarnings(value={"unchecked", "fallthrough", "all"})
public class JiBX_core_src_resources_bindingFactory implements IBindingFactory
{
   //cached factory instance and information on bound classes
   private static IBindingFactory m_inst = null;
   // Marshaller class names, indexed in step with m_classes; here the same access class serves
   // both directions.
   private String[] m_marshallers = {
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingParam_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingInitParams_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingJavaScript_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingJSObject_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingSkin_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingValidator_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingEvent_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingEventInterceptor_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingComponent_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingApplication_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingWebuiConfiguration_access" };
   private String[] m_unmarshallers = {
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingParam_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingInitParams_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingJavaScript_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingJSObject_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingSkin_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingValidator_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingEvent_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingEventInterceptor_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingComponent_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingApplication_access",
      "org.welvelix.webui.config.JiBX_core_src_resources_bindingWebuiConfiguration_access" };
   // Bound class names; a class's position here is the index passed to getMarshaller and returned
   // by JiBX_getIndex.
   private String[] m_classes = {
      "org.welvelix.webui.config.Param",
      "org.welvelix.webui.config.InitParams",
      "org.welvelix.webui.config.JavaScript",
      "org.welvelix.webui.config.JSObject",
      "org.welvelix.webui.config.Skin",
      "org.welvelix.webui.config.Validator",
      "org.welvelix.webui.config.Event",
      "org.welvelix.webui.config.EventInterceptor",
      "org.welvelix.webui.config.Component",
      "org.welvelix.webui.config.Application",
      "org.welvelix.webui.config.WebuiConfiguration" };
   // Namespace table; the marshal code in these classes always writes with index 0, the first
   // entry.
   private String[] m_uris = {
      "",
      "http://www.w3.org/XML/1998/namespace" };
   // Root element names in the same order as m_classes; for example, webui-configuration sits at
   // index 10.
   private String[] m_globalNames = {
      "param",
      "init-params",
      "javascript",
      "js-object",
      "skin",
      "validator",
      "event",
      "event-interceptor",
      "ui-component-config",
      "application",
      "webui-configuration" };
   // Every entry is null, matching the null namespace the access classes pass when they look for
   // their elements.
   private String[] m_globalUris = {
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null };
   // No ID names are registered, so null is passed to the unmarshalling context.
   private String[] m_idNames = null;

   
   /** Default constructor. */
   private JiBX_core_src_resources_bindingFactory() {
   }
   
   public IMarshallingContext createMarshallingContext() {
      // Each call builds a new context from the class, marshaller and namespace tables, so
      // contexts are not shared between calls.
      return new MarshallingContext(m_classes, m_marshallers, m_uris);
   }


   public IUnmarshallingContext createUnmarshallingContext() {
      // The count 11 is the number of bindings and equals the length of every table above.
      return new UnmarshallingContext(11, m_unmarshallers, m_globalUris, m_globalNames, m_idNames);
   }


   public int getCompilerVersion() {
      return 0;
   }


   public String getCompilerDistribution() {
      return "jibx-rc0";
   }


   public String[] getNamespaces() {
      // Returns the array itself, not a copy, so a caller that changes it also changes what later
      // marshalling contexts receive.
      return m_uris;
   }


   public String[] getMappedClasses() {
      // Returns the same array that createMarshallingContext uses, without copying it.
      return m_classes;
   }


   /* (non-Javadoc)
    * @see org.jibx.runtime.IBindingFactory#getElementNamespaces()
    */
   public String[] getElementNamespaces() {
      return m_globalUris;
   }


   /* (non-Javadoc)
    * @see org.jibx.runtime.IBindingFactory#getElementNames()
    */
   public String[] getElementNames() {
      return m_globalNames;
   }


   /**
    * Get instance of binding factory.
    * 
    * @return factory
    */
   public static IBindingFactory getInstance() {
      // Creates the single instance on the first call; the private constructor makes this the only
      // way to get one.
      if (m_inst == null) {
         m_inst = new JiBX_core_src_resources_bindingFactory();
      }
      return m_inst;
   }
   
}
