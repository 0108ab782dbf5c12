/*
 * Marshals and unmarshals a WorkspaceEntry as a workspace XML element with JiBX. Both directions
 * pass the context to the entry's attribute method first and its content method second. This class
 * handles only the element boundaries.
 */
package org.welvelix.services.jcr.config;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_api_src_resources_bindingWorkspaceEntry_access implements IMarshaller, IUnmarshaller {

  public final boolean isExtension(int arg0) {
    return false;
  }

  public final void marshal(Object obj, IMarshallingContext mctx) throws JiBXException {

    WorkspaceEntry target = (WorkspaceEntry) obj;
    MarshallingContext ictx = (MarshallingContext) mctx;

    ictx.startTagAttributes(0, "workspace");
    target.JiBX_api_src_resources_binding_marshalAttr_1_0(ictx);
    // Switches from attributes to content; the entry's content method below relies on the start
    // tag being closed.
    ictx.closeStartContent();

    target.JiBX_api_src_resources_binding_marshal_1_0(ictx);
    ictx.endTag(0, "workspace");
  }

  public final boolean isPresent(IUnmarshallingContext arg0) throws JiBXException {
    return arg0.isAt(null, "workspace");
  }

  public final Object unmarshal(Object obj, IUnmarshallingContext arg1) throws JiBXException {

    WorkspaceEntry target;
    UnmarshallingContext ictx;
    target = (obj == null) ? WorkspaceEntry.JiBX_api_src_resources_binding_newinstance_1_0((UnmarshallingContext) arg1)
                          : (WorkspaceEntry) obj;
    ictx = (UnmarshallingContext) arg1;

    ictx.parseToStartTag(null, "workspace");
    target.JiBX_api_src_resources_binding_unmarshalAttr_1_0(ictx);
    ictx.parsePastStartTag(null, "workspace");
    // Nested elements of workspace are parsed by the entry itself, and this call must leave the
    // parser at the workspace end tag or the next step throws.
    target.JiBX_api_src_resources_binding_unmarshal_1_0(ictx);

    ictx.parsePastEndTag(null, "workspace");
    return target;
  }
}
