/*
 * Holds a skin's path and core flag and moves them to and from XML. unmarshal and marshal forward
 * to the binding at index 4, which handles the skin element and calls back into the content
 * methods here to read or write the path and is-core-skin children.
 */
package org.welvelix.webui.config;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class Skin implements IUnmarshallable, IMarshallable
{

   private String path;

   /**
    * Starts true for a Skin built in code, but unmarshalling always overwrites it.
    */
   private boolean isCoreSkin = true;

   public String getPath()
   {
      return path;
   }

   public void setPath(String path)
   {
      this.path = path;
   }

   public boolean isCoreSkin()
   {
      return isCoreSkin;
   }

   public void setCoreSkin(boolean isCoreSkin)
   {
      this.isCoreSkin = isCoreSkin;
   }

   /**
    * Names the binding factory class between bar separators.
    */
   public static final String JiBX_bindingList =
      "|org.welvelix.webui.config.JiBX_core_src_resources_bindingFactory|";

   public static Skin JiBX_core_src_resources_binding_newinstance_1_0(UnmarshallingContext ctx) throws JiBXException
   {
      return new Skin();
   }

   public final void JiBX_core_src_resources_binding_unmarshal_1_0(UnmarshallingContext ctx) throws JiBXException
   {

      ctx.pushObject(this);

      path = ctx.parseElementText(null, "path");
      // Because the two values are read in sequence, path must come before is-core-skin in the
      // XML. A missing is-core-skin yields false, so a Skin read without that element is not a
      // core skin, even though new Skins default to true.
      isCoreSkin = ctx.parseElementBoolean(null, "is-core-skin", false);
      ctx.popObject();
   }

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException
   {
      // Passing this makes the access class fill this instance rather than create another one.
      ctx.getUnmarshaller(4).unmarshal(this, ctx);
   }

   public final void JiBX_core_src_resources_binding_marshal_1_0(MarshallingContext ctx) throws JiBXException
   {

     ctx.pushObject(this);
     MarshallingContext mctx = ctx.element(0, "path", path);
     // the element is only written when it differs from the unmarshalling default
     if (isCoreSkin)
     {
        // With isCoreSkin false the element is left out, and reading it back yields the default
        // false, so the flag survives a round trip.
        mctx.element(0, "is-core-skin", Utility.serializeBoolean(isCoreSkin));
     }
     ctx.popObject();
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException
   {
      ctx.getMarshaller(4, "org.welvelix.webui.config.Skin").marshal(this, ctx);
   }

   public int JiBX_getIndex()
   {
      // 4 is Skin's position in the factory's class table.
      return 4;
   }

}
