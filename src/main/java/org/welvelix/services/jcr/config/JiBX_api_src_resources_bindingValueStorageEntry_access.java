/*
 * Binds a ValueStorageEntry to a value-storage XML element with JiBX, calling the entry's _2_0
 * binding methods for creation, attributes and nested content. Writing and reading follow the same
 * order: start tag, attributes, content, end tag.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingValueStorageEntry_access implements IMarshaller, IUnmarshaller {

  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    ValueStorageEntry target = (ValueStorageEntry) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "value-storage");
    target.JiBX_api_src_resources_binding_marshalAttr_2_0(ictx);
    ictx.closeStartContent();

    target.JiBX_api_src_resources_binding_marshal_2_0(ictx);
    ictx.endTag(0, "value-storage");
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    return arg0.isAt(null, "value-storage");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    ValueStorageEntry target;
    UnmarshallingContext ictx;
    // A null obj makes the entry's _2_0 factory build a new instance; a non-null obj must already
    // be a ValueStorageEntry or the cast fails.
    target = (obj == null) ? ValueStorageEntry.JiBX_api_src_resources_binding_newinstance_2_0((UnmarshallingContext) arg1)
                          : (ValueStorageEntry) obj;
    ictx = (UnmarshallingContext) arg1;

    ictx.parseToStartTag(null, "value-storage");
    target.JiBX_api_src_resources_binding_unmarshalAttr_2_0(ictx);
    ictx.parsePastStartTag(null, "value-storage");
    // Child content is read only after parsePastStartTag, so the entry's method starts at the
    // first child position.
    target.JiBX_api_src_resources_binding_unmarshal_2_0(ictx);

    ictx.parsePastEndTag(null, "value-storage");
    return target;
  }
}
