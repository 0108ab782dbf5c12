/*
 * Binds one skin element to a Skin object. isPresent tests for the element, unmarshal fills a new
 * or supplied Skin from it, and marshal writes the Skin back out.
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
 * Direct binding for element "skin".
 */
@SuppressWarnings(value={"unchecked", "fallthrough", "all"})
public class JiBX_core_src_resources_bindingSkin_access
    implements IUnmarshaller, IMarshaller
{

   public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
      return ctx.isAt(null, "skin");
   }


   public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
   
      Skin inst;
      
      if (obj == null) {
         // A new Skin starts with isCoreSkin true, but the content read below resets that field
         // from the XML.
         inst = (Skin)Skin.JiBX_core_src_resources_binding_newinstance_1_0((UnmarshallingContext)ctx);
      } else {
         inst = (Skin)obj;
      }
   
      ((UnmarshallingContext)ctx).parsePastStartTag(null, "skin");
   
      // Reads path and then is-core-skin from inside the element, so the start tag must already be
      // consumed.
      inst.JiBX_core_src_resources_binding_unmarshal_1_0((UnmarshallingContext)ctx);
      
      ((UnmarshallingContext)ctx).parsePastEndTag(null, "skin");
      return inst;
   }


   public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
   
      Skin inst = (Skin)obj;
      // Writes the opening tag first, then the Skin's own path and is-core-skin children, then the
      // matching end tag.
      MarshallingContext mctx = ((MarshallingContext)ctx).startTag(0, "skin");
   
      inst.JiBX_core_src_resources_binding_marshal_1_0((MarshallingContext)ctx);
      
      mctx.endTag(0, "skin");
   }


   public final boolean isExtension(int index) {
      return false;
   }
}
