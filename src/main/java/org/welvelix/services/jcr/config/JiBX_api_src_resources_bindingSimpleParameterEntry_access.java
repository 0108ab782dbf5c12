/*
 * Maps a SimpleParameterEntry to a property XML element that holds attributes only. Writing emits
 * the tag with the entry's attributes and closes it as an empty element. Reading fills or creates
 * the entry from those attributes and then steps over the element's end.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingSimpleParameterEntry_access implements IMarshaller, IUnmarshaller {

  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    SimpleParameterEntry target = (SimpleParameterEntry) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "property");
    target.JiBX_api_src_resources_binding_marshalAttr_1_0(ictx);
    // closeStartEmpty ends the element at once, so no child content is ever written for a
    // property.
    ictx.closeStartEmpty();
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    return arg0.isAt(null, "property");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    SimpleParameterEntry target;
    UnmarshallingContext ictx;
    target = (obj == null) ? SimpleParameterEntry.JiBX_api_src_resources_binding_newinstance_1_0((UnmarshallingContext) arg1)
                          : (SimpleParameterEntry) obj;
    ictx = (UnmarshallingContext) arg1;

    ictx.parseToStartTag(null, "property");
    target.JiBX_api_src_resources_binding_unmarshalAttr_1_0(ictx);
    ictx.parsePastStartTag(null, "property");

    // No content is read here; the parser moves straight from the start tag to the matching end
    // tag.
    ictx.parsePastEndTag(null, "property");
    return target;
  }
}
