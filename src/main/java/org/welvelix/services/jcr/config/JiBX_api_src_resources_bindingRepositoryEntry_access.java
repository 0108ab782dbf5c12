/*
 * Converts a RepositoryEntry to and from a repository XML element through the JiBX runtime. All
 * field handling is left to the entry's own binding methods, and this class only opens, closes and
 * steps over the element.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingRepositoryEntry_access implements IMarshaller, IUnmarshaller {

  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    RepositoryEntry target = (RepositoryEntry) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "repository");
    // Attributes may only be written after startTagAttributes and before closeStartContent, so
    // this call has to sit between them.
    target.JiBX_api_src_resources_binding_marshalAttr_1_0(ictx);
    ictx.closeStartContent();

    target.JiBX_api_src_resources_binding_marshal_1_0(ictx);
    ictx.endTag(0, "repository");
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    return arg0.isAt(null, "repository");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    RepositoryEntry target;
    UnmarshallingContext ictx;
    // With a null obj, a new entry comes from its factory; otherwise the passed object is filled
    // in place and returned.
    target = (obj == null) ? RepositoryEntry.JiBX_api_src_resources_binding_newinstance_1_0((UnmarshallingContext) arg1)
                          : (RepositoryEntry) obj;
    ictx = (UnmarshallingContext) arg1;

    ictx.parseToStartTag(null, "repository");
    // Attributes are read while the parser is still on the start tag, before stepping past it.
    target.JiBX_api_src_resources_binding_unmarshalAttr_1_0(ictx);
    ictx.parsePastStartTag(null, "repository");
    target.JiBX_api_src_resources_binding_unmarshal_1_0(ictx);

    ictx.parsePastEndTag(null, "repository");
    return target;
  }
}
