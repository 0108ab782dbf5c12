/*
 * Binds one javascript element to a JavaScript object in both directions, wrapping the object's
 * own content methods between the start and end tags.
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
 * Direct binding for element "javascript".
 */
@SuppressWarnings(value={"unchecked", "fallthrough", "all"})
public class JiBX_core_src_resources_bindingJavaScript_access
    implements IUnmarshaller, IMarshaller
{

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      // True only when the next element is javascript with a null namespace.
      return ctx.isAt(null, "javascript");
   }


   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
   
      JavaScript inst;
      
      // With no object supplied, a new JavaScript is built through its static factory; otherwise
      // the caller's instance is reused and filled.
      if (obj == null) {
         inst = (JavaScript)JavaScript.JiBX_core_src_resources_binding_newinstance_1_0((UnmarshallingContext)ctx);
      } else {
         inst = (JavaScript)obj;
      }
   
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "javascript");
   
      // Must run between parsing past the start tag and parsing past the end tag, because it reads
      // only the element's children.
      inst.JiBX_core_src_resources_binding_unmarshal_1_0((UnmarshallingContext)ctx);
      
      ((UnmarshallingContext)ctx).parsePastEndTag(null, "javascript");
      return inst;
   }


   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
   
      JavaScript inst = (JavaScript)obj;
      // Opens the javascript element; the content written next lands inside it, and endTag closes
      // it.
      MarshallingContext mctx = ((MarshallingContext)ctx).startTag(0, "javascript");
   
      inst.JiBX_core_src_resources_binding_marshal_1_0((MarshallingContext)ctx);
      
      mctx.endTag(0, "javascript");
   }


   public final boolean isExtension(int index) {
      return false;
   }
}
