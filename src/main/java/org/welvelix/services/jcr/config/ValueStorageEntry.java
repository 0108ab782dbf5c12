package org.welvelix.services.jcr.config;

import java.util.ArrayList;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Storage entry bound to XML by JiBX: a required "class" attribute, an optional "properties" child
 * and a required "filters" child, in that order.
 */
public class ValueStorageEntry extends MappedParametrizedObjectEntry implements IUnmarshallable,
   IMarshallable
{
   /**
    * Filter entries for this storage; stays null until unmarshalled or set.
    */
   private ArrayList filters;

   public ValueStorageEntry()
   {
   }

   public ValueStorageEntry(String type, ArrayList params)
   {
      super(type, params);
   }

   public ArrayList getFilters()
   {
      return filters;
   }

   public void setFilters(ArrayList filters)
   {
      this.filters = filters;
   }

   public static ValueStorageEntry JiBX_api_src_resources_binding_newinstance_2_0(UnmarshallingContext ctx)
      throws JiBXException
   {
      return new ValueStorageEntry();
   }

   public final void JiBX_api_src_resources_binding_unmarshalAttr_2_0(UnmarshallingContext ctx)
      throws JiBXException
   {
      // Every pushObject is paired with a popObject so the context's object stack stays balanced.
      ctx.pushObject(this);
      // No default value is given, so a missing "class" attribute makes unmarshalling fail.
      type = ctx.attributeText(null, "class");
      ctx.popObject();
   }

   public final void JiBX_api_src_resources_binding_unmarshal_2_0(UnmarshallingContext ctx)
      throws JiBXException
   {
      ctx.pushObject(this);

      // The properties element is optional; when absent, the inherited parameters keep their
      // current value.
      if (((IUnmarshallingContext)ctx).isAt(null, "properties"))
      {
         ctx.parsePastStartTag(null, "properties");
         {
            // An existing list is filled in place; a new one is created only when none is set yet.
            ArrayList target = parameters;

            if (target == null)
            {
               target = JiBX_MungeAdapter.JiBX_api_src_resources_binding_newinstance_1_0(ctx);
            }

            JiBX_MungeAdapter.JiBX_api_src_resources_binding_unmarshal_1_2(target, ctx);
            this.parameters = target;
         }
         ctx.parsePastEndTag(null, "properties");
      }
      // Unlike properties, the filters element must be present or parsing fails here.
      ctx.parsePastStartTag(null, "filters");
      {
         ArrayList target = filters;

         if (target == null)
         {
            target = JiBX_MungeAdapter.JiBX_api_src_resources_binding_newinstance_1_0(ctx);
         }

         JiBX_MungeAdapter.JiBX_api_src_resources_binding_unmarshal_1_6(target, ctx);

         this.filters = target;
      }
      ctx.parsePastEndTag(null, "filters");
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
      // Index 4 must agree with JiBX_getIndex and the index used in marshal.
      ctx.getUnmarshaller(4)
         .unmarshal(this, ctx);
   }

   public final void JiBX_api_src_resources_binding_marshalAttr_2_0(MarshallingContext ctx)
      throws JiBXException
   {
      ctx.pushObject(this);
      ctx.attribute(0, "class", type);
      ctx.popObject();
   }

   public final void JiBX_api_src_resources_binding_marshal_2_0(MarshallingContext ctx)
      throws JiBXException
   {
      ctx.pushObject(this);

      // Null parameters omit the element, which unmarshal accepts as absent.
      if (parameters != null)
      {
         ArrayList target = parameters;

         ctx.startTag(0, "properties");
         JiBX_MungeAdapter.JiBX_api_src_resources_binding_marshal_1_4(target, ctx);
         ctx.endTag(0, "properties");
      }

      // Always written, because unmarshal requires the filters element.
      ctx.startTag(0, "filters");
      JiBX_MungeAdapter.JiBX_api_src_resources_binding_marshal_1_6(filters, ctx);
      ctx.endTag(0, "filters");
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
      ctx.getMarshaller(4, "org.welvelix.services.jcr.config.ValueStorageEntry")
         .marshal(this, ctx);
   }

   /**
    * Names the same binding factory as ValueStorageFilterEntry; both values must stay identical.
    */
   public static final String JiBX_bindingList = "|org.welvelix.services.jcr.config.JiBX_api_src_resources_bindingFactory|";

   /**
    * Access method to retrieve the binding index of this class.
    *
    * @return index of this class in the JiBX binding
    */
   public int JiBX_getIndex()
   {
      return 4;
   }

}
