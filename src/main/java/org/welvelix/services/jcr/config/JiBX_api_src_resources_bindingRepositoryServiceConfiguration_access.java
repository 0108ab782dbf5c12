/*
 * Reads and writes a RepositoryServiceConfiguration as a repository-service XML element using
 * JiBX. Marshal writes the tag, the object's attributes, then its nested content and the end tag.
 * Unmarshal walks the same element in that order, so the object's binding methods always see the
 * parser or writer at the expected position.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingRepositoryServiceConfiguration_access implements IMarshaller, IUnmarshaller {

  /**
   * Returns false whatever index is given.
   */
  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    RepositoryServiceConfiguration target = (RepositoryServiceConfiguration) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "repository-service");
    target.JiBX_api_src_resources_binding_marshalAttr_1_0(ictx);
    ictx.closeStartContent();

    target.JiBX_api_src_resources_binding_marshal_1_0(ictx);
    ictx.endTag(0, "repository-service");
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    // Only checks the current position and consumes nothing, so callers can test for the element
    // before calling unmarshal.
    return arg0.isAt(null, "repository-service");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    RepositoryServiceConfiguration target;
    UnmarshallingContext ictx;
    target = (obj == null) ? RepositoryServiceConfiguration.JiBX_api_src_resources_binding_newinstance_1_0((UnmarshallingContext) arg1)
                          : (RepositoryServiceConfiguration) obj;
    ictx = (UnmarshallingContext) arg1;

    // Fails with a JiBXException if the next start tag is not repository-service.
    ictx.parseToStartTag(null, "repository-service");
    target.JiBX_api_src_resources_binding_unmarshalAttr_1_0(ictx);
    ictx.parsePastStartTag(null, "repository-service");
    target.JiBX_api_src_resources_binding_unmarshal_1_0(ictx);

    ictx.parsePastEndTag(null, "repository-service");
    return target;
  }
}
