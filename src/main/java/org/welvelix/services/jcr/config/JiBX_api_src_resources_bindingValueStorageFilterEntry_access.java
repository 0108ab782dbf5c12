/*
 * Maps a ValueStorageFilterEntry to a filter XML element that carries attributes but no content.
 * Marshal writes one self-closed tag. Unmarshal creates or reuses the entry, reads its attributes
 * from the start tag, then consumes the end of the element.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingValueStorageFilterEntry_access implements IMarshaller, IUnmarshaller {

  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    // A cast failure here means a different object type was handed to this marshaller.
    ValueStorageFilterEntry target = (ValueStorageFilterEntry) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "filter");
    target.JiBX_api_src_resources_binding_marshalAttr_1_0(ictx);
    ictx.closeStartEmpty();
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    return arg0.isAt(null, "filter");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    ValueStorageFilterEntry target;
    UnmarshallingContext ictx;
    target = (obj == null) ? ValueStorageFilterEntry.JiBX_api_src_resources_binding_newinstance_1_0((UnmarshallingContext) arg1)
                          : (ValueStorageFilterEntry) obj;
    ictx = (UnmarshallingContext) arg1;

    ictx.parseToStartTag(null, "filter");
    // Must run before parsePastStartTag, since afterwards the start tag's attributes are no longer
    // the current ones.
    target.JiBX_api_src_resources_binding_unmarshalAttr_1_0(ictx);
    ictx.parsePastStartTag(null, "filter");

    ictx.parsePastEndTag(null, "filter");
    return target;
  }
}
