/*
 * Reads and writes one js-object element around the JSObject content methods. isPresent tells list
 * loops whether the parser is at such an element, so they know when to stop.
 */
package org.welvelix.webui.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** 
 * Direct binding for element "js-object".
 */
@SuppressWarnings(value={"unchecked", "fallthrough", "all"})
public class JiBX_core_src_resources_bindingJSObject_access
    implements IUnmarshaller, IMarshaller
{

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // Matches only the element name with a null namespace; any other element ends a list of
      // js-object items.
      return ctx.isAt(null, "js-object");
   }


   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
   
      JSObject inst;
      
      // A null argument means a new JSObject is created; an object that is passed in is filled in
      // place instead.
      if (obj == null) {
         inst = (JSObject)JSObject.JiBX_core_src_resources_binding_newinstance_1_0((UnmarshallingContext)ctx);
      } else {
         inst = (JSObject)obj;
      }
   
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "js-object");
   
      // Content is parsed after the start tag and before the end tag, so the JSObject method sees
      // only the element's children.
      inst.JiBX_core_src_resources_binding_unmarshal_1_0((UnmarshallingContext)ctx);
      
      ((UnmarshallingContext)ctx).parsePastEndTag(null, "js-object");
      return inst;
   }


   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
   
      JSObject inst = (JSObject)obj;
      // startTag opens the element in namespace index 0, and the endTag below must close the same
      // name.
      MarshallingContext mctx = ((MarshallingContext)ctx).startTag(0, "js-object");
   
      inst.JiBX_core_src_resources_binding_marshal_1_0((MarshallingContext)ctx);
      
      mctx.endTag(0, "js-object");
   }


   public final boolean isExtension(int index) {
      return false;
   }
}
