package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Filter entry whose three criteria are each an optional XML attribute.
 */
public class ValueStorageFilterEntry implements IUnmarshallable, IMarshallable
{
   private String propertyType;

   private String ancestorPath;

   private String propertyName;

   public String getAncestorPath()
   {
      return ancestorPath;
   }

   public void setAncestorPath(String ancestorPath)
   {
      this.ancestorPath = ancestorPath;
   }

   public String getPropertyName()
   {
      return propertyName;
   }

   public void setPropertyName(String propertyName)
   {
      this.propertyName = propertyName;
   }

   public String getPropertyType()
   {
      return propertyType;
   }

   public void setPropertyType(String propertyType)
   {
      this.propertyType = propertyType;
   }

   public static ValueStorageFilterEntry JiBX_api_src_resources_binding_newinstance_1_0(
      UnmarshallingContext ctx) throws JiBXException
   {
      return new ValueStorageFilterEntry();
   }

   public final void JiBX_api_src_resources_binding_unmarshalAttr_1_0(UnmarshallingContext ctx)
      throws JiBXException
   {
      ctx.pushObject(this);
      // The null default makes each attribute optional; an absent attribute leaves its field null.
      propertyType = ctx.attributeText(null, "property-type", null);
      ancestorPath = ctx.attributeText(null, "ancestor-path", null);
      propertyName = ctx.attributeText(null, "property-name", null);
      ctx.popObject();
   }

   /**
    * Method for unmarshalling the object. In general this method should not be called directly,
    * since it is up to the framework itself to manage calling the methods to do the unmarshalling.
    * However, there may be times you would want this method to be called explicitly, such as in a
    * wrapper class for a base class implementation.
    *
    * @param ctx context for unmarshalling
    * @exception JiBXException on unmarshalling error
    */
   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException
   {
      // Index 5 must match JiBX_getIndex and the marshal lookup; index 4 belongs to
      // ValueStorageEntry.
      ctx.getUnmarshaller(5).unmarshal(this,
         ctx);
   }

   public final void JiBX_api_src_resources_binding_marshalAttr_1_0(MarshallingContext ctx)
      throws JiBXException
   {
      ctx.pushObject(this);

      // Null fields are skipped, so an attribute missing on input stays missing when written back.
      if (propertyType != null)
      {
         ctx.attribute(0, "property-type", propertyType);
      }

      if (ancestorPath != null)
      {
         ctx.attribute(0, "ancestor-path", ancestorPath);
      }

      if (propertyName != null)
      {
         ctx.attribute(0, "property-name", propertyName);
      }

      ctx.popObject();
   }

   /**
    * Method for marshalling the object. In general this method should not be called directly, since
    * it is up to the framework itself to manage calling the methods to do the marshalling. However,
    * there may be times you would want this method to be called explicitly, such as in a wrapper
    * class for a base class implementation.
    *
    * @param ctx context for marshalling
    * @exception JiBXException on marshalling error
    */
   public void marshal(IMarshallingContext ctx) throws JiBXException
   {
      ctx
         .getMarshaller(5, "org.welvelix.services.jcr.config.ValueStorageFilterEntry")
         .marshal(this, ctx);
   }

   public static final String JiBX_bindingList = "|org.welvelix.services.jcr.config.JiBX_api_src_resources_bindingFactory|";

   /**
    * Access method to retrieve the binding index of this class.
    *
    * @return index of this class in the JiBX binding
    */
   public int JiBX_getIndex()
   {
      // Must match the index passed to getUnmarshaller and getMarshaller in this class.
      return 5;
   }

}
