/*
 * Adds JiBX read and write methods to a MappedParametrizedObjectEntry. The type is held in a
 * required class attribute, and the parameter list in an optional properties child element. An
 * outer marshaller calls the attribute method first and the content method second, while
 * JiBX_MungeAdapter handles the list items.
 */
package org.welvelix.services.jcr.config;

import java.util.ArrayList;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class QueryHandlerEntry extends MappedParametrizedObjectEntry {

  /**
   * @see org.welvelix.services.jcr.config.MappedParametrizedObjectEntry#MappedParametrizedObjectEntry()
   */
  public QueryHandlerEntry() {
    super();
  }

  /**
   * @param type
   * @param params
   * @see org.welvelix.services.jcr.config.MappedParametrizedObjectEntry#MappedParametrizedObjectEntry(java.lang.String,
   *      java.util.ArrayList)
   */
  public QueryHandlerEntry(String type, ArrayList params) {
    super(type, params);
  }

  public static QueryHandlerEntry JiBX_api_src_resources_binding_newinstance_2_0(
      UnmarshallingContext ictx)
      throws JiBXException {
    return new QueryHandlerEntry();
  }

  public final void JiBX_api_src_resources_binding_unmarshalAttr_2_0(UnmarshallingContext ictx)
      throws JiBXException {
    ictx.pushObject(this);
    // The class attribute is required; a missing one makes attributeText throw a JiBXException.
    type = ictx.attributeText(null, "class");
    ictx.popObject();
  }

  public final void JiBX_api_src_resources_binding_unmarshal_2_0(UnmarshallingContext ictx)
      throws JiBXException {
    ictx.pushObject(this);
    if (ictx.isAt(null, "properties")) {
      ictx.parsePastStartTag(null, "properties");
      // An existing list is reused and filled; a new one comes from JiBX_MungeAdapter only when
      // none exists.
      ArrayList new_parameters = parameters;
      if (new_parameters == null)
        new_parameters = JiBX_MungeAdapter.JiBX_api_src_resources_binding_newinstance_1_0(ictx);
      JiBX_MungeAdapter.JiBX_api_src_resources_binding_unmarshal_1_2(new_parameters,
          ictx);
      parameters = new_parameters;
      ictx.parsePastEndTag(null, "properties");
    }
    ictx.popObject();
  }

  public final void JiBX_api_src_resources_binding_marshalAttr_2_0(MarshallingContext mctx)
      throws JiBXException {
    mctx.pushObject(this);
    mctx.attribute(0, "class", type);
    mctx.popObject();
  }

  public final void JiBX_api_src_resources_binding_marshal_2_0(MarshallingContext mctx)
      throws JiBXException {
    mctx.pushObject(this);
    // A null list writes no properties element, and reading then skips the block, so the field
    // keeps whatever value the entry already had. A non-null list, even an empty one, always gets
    // a properties start and end tag.
    if (parameters != null) {
      ArrayList new_parameters = parameters;
      mctx.startTag(0, "properties");
      JiBX_MungeAdapter.JiBX_api_src_resources_binding_marshal_1_4(new_parameters, mctx);
      mctx.endTag(0, "properties");
    }
    mctx.popObject();
  }

}
