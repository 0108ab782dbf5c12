/*
 * Static helpers that read and write lists of bound configuration items, with one method per list
 * kind. Each unmarshal method keeps the list on the context's object stack and appends items for
 * as long as the next XML element matches. Each marshal method walks the list in order, writes
 * every item, and fails on the first item of an unexpected type. Object items go through the
 * marshaller or unmarshaller at a fixed index in the binding factory's tables, where 0 is Param, 3
 * JSObject, 5 Validator, 6 Event, 7 EventInterceptor and 8 Component. String items are written as
 * simple text elements named listener, interceptor or class.
 */
package org.welvelix.webui.config;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Abstract and holding only static members, so it is never instantiated and callers use its
 * methods directly.
 */
public abstract class JiBX_MungeAdapter
{
   /**
    * Supplies the empty list that the unmarshal methods below fill; the context argument is not
    * used.
    */
   public static ArrayList JiBX_core_src_resources_binding_newinstance_1_0
       (UnmarshallingContext ctx) throws JiBXException {
      return new ArrayList();
   }


   /**
    * Reads consecutive Param elements into the list. The list is appended to rather than cleared,
    * so items already in it stay in front. If the next element is not a Param, nothing is added.
    */
   public static void JiBX_core_src_resources_binding_unmarshal_1_0
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      // Keeps the list as the current object on the context stack while the loop runs; the
      // popObject at the end must pair with this push.
      ctx.pushObject(a);
      // Here i is the fixed unmarshaller index for Param, not a loop counter. It never changes,
      // and the loop ends only when isPresent reports that the next element is something else.
      int i = 0;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         // Passing null makes the unmarshaller create a fresh instance for each element, so three
         // param elements in a row produce three new objects appended in document order.
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }
 /* (loop processing) */
   public static void JiBX_core_src_resources_binding_marshal_1_0
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      // Writes each Param in list order through marshaller 0, the same index the unmarshal side
      // reads with.
      ctx.pushObject(a);
      int i = 0;
      // The size is read once before the loop, so i runs from 0 to size - 1.
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Only Param items are accepted; anything else, including null, stops the write with an
         // exception.
         if (element instanceof Param) {
            Param obj = (Param)element;
            ictx.getMarshaller
               (0, "org.welvelix.webui.config.Param").marshal(obj, ictx);
         } else {
            // The message names the offending class, or NULL for a null item. For a list holding a
            // Param and then the String "x", the Param is written first and the call then fails
            // with "Collection item of type java.lang.String has no binding defined".
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }

   /* (loop processing) */
   public static void JiBX_core_src_resources_binding_unmarshal_1_1
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Index 3 selects the JSObject unmarshaller, so this loop gathers consecutive js-object
      // elements.
      int i = 3;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_marshal_1_1
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Pairs with the loop above: JSObject items go out through marshaller 3.
         if (element instanceof JSObject) {
            JSObject obj = (JSObject)element;
            ictx.getMarshaller(3, "org.welvelix.webui.config.JSObject")
               .marshal(obj, ictx);
         } else {
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_unmarshal_1_2
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Reads the text of each consecutive listener element as a String. Two listener elements
      // holding a and b append "a" and then "b", and the loop stops at the first element with
      // another name.
      while (ctx.isAt(null, "listener")) {
         String obj = ctx.parseElementText(null, "listener");
         a.add(obj);
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_marshal_1_2
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      while (i < size) {
         Object item = a.get(i);
         if (item instanceof String) {
            String obj = (String)item;
            // Each String becomes one listener element holding that text, written in namespace
            // index 0 of the factory's namespace table.
            ctx.element(0, "listener", obj);
         } else {
            throw new JiBXException(
               "Collection item of type " + (item != null ?
               item.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_unmarshal_1_3
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Follows the same pattern as the listener list, for interceptor elements.
      while (ctx.isAt(null, "interceptor")) {
         String obj = ctx.parseElementText(null, "interceptor");
         a.add(obj);
      }
      ctx.popObject();
   }
 /* (loop processing) */
   public static void JiBX_core_src_resources_binding_marshal_1_3
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      while (i < size) {
         Object item = a.get(i);
         if (item instanceof String) {
            String obj = (String)item;
            // Writes interceptor elements in list order; a non-String item fails as in the other
            // marshal methods.
            ctx.element(0, "interceptor", obj);
         } else {
            throw new JiBXException(
               "Collection item of type " + (item != null ?
               item.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_unmarshal_1_4
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Index 5 selects the Validator unmarshaller; Validator items are written back with
      // marshaller 5.
      int i = 5;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }

   /* (loop processing) */
   public static void JiBX_core_src_resources_binding_unmarshal_1_5
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Index 6 selects the Event unmarshaller; Event items are written back with marshaller 6.
      int i = 6;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }
/* (loop processing) */
   public static void JiBX_core_src_resources_binding_unmarshal_1_6
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Index 7 selects the EventInterceptor unmarshaller, matched on the writing side by
      // marshaller 7.
      int i = 7;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }
 /* (loop processing) */
   public static void JiBX_core_src_resources_binding_marshal_1_6
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Accepts only Validator items, which go through marshaller 5.
         if (element instanceof Validator) {
            Validator obj = (Validator)element;
            ictx.getMarshaller(5, "org.welvelix.webui.config.Validator")
               .marshal(obj, ictx);
         } else {
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_marshal_1_7
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Accepts only Event items, which go through marshaller 6.
         if (element instanceof Event) {
            Event obj = (Event)element;
            ictx.getMarshaller(6, "org.welvelix.webui.config.Event")
               .marshal(obj, ictx);
         } else {
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_marshal_1_8
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Accepts only EventInterceptor items, which go through marshaller 7.
         if (element instanceof EventInterceptor) {
            EventInterceptor obj = (EventInterceptor)element;
            ictx.getMarshaller(7,
               "org.welvelix.webui.config.EventInterceptor")
               .marshal(obj, ictx);
         } else {
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }

   public static void JiBX_core_src_resources_binding_unmarshal_1_9
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Collects the text of consecutive class elements; marshal_1_10 writes such a list back as
      // class elements.
      while (ctx.isAt(null, "class")) {
         String obj = ctx.parseElementText(null, "class");
         a.add(obj);
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_unmarshal_1_10
       (ArrayList a, UnmarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      // Index 8 selects the Component unmarshaller; Component items are written back with
      // marshaller 8.
      int i = 8;
      IUnmarshallingContext ictx = (IUnmarshallingContext)ctx;
      Object obj;
      while (ictx.getUnmarshaller(i).isPresent(ictx)) {
         obj = ictx.getUnmarshaller(i).unmarshal(null, ictx);
         a.add(obj);
      }
      ctx.popObject();
   }
   public static void JiBX_core_src_resources_binding_marshal_1_10
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      while (i < size) {
         Object item = a.get(i);
         if (item instanceof String) {
            String obj = (String)item;
            ctx.element(0, "class", obj);
         } else {
            throw new JiBXException(
               "Collection item of type " + (item != null ?
               item.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
 /* (loop processing) */
   public static void JiBX_core_src_resources_binding_marshal_1_11
       (ArrayList a, MarshallingContext ctx) throws JiBXException {
      ctx.pushObject(a);
      int i = 0;
      int size = a.size();
      IMarshallingContext ictx = (IMarshallingContext)ctx;
      while (i < size) {
         Object element = a.get(i);
         // Accepts only Component items, through marshaller 8. As in every marshal method here,
         // items already written stay written when a later item fails.
         if (element instanceof Component) {
            Component obj = (Component)element;
            ictx.getMarshaller(8, "org.welvelix.webui.config.Component")
               .marshal(obj, ictx);
         } else {
            throw new JiBXException(
               "Collection item of type " + (element != null ?
               element.getClass().getName() : "NULL") +
               " has no binding defined");
         }
         i++;
      }
      ctx.popObject();
   }
 
}
