package org.welvelix.faces.core.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Base of the form inputs: the field name, its submitted value, whether it may be changed, and the
 * selector buttons written after it.
 */
public class UIInput extends UIExoComponent {

  protected String name_;

  protected String value_;

  protected boolean editable_ = true;

  protected boolean readonly_;

  protected boolean error_;

  protected Collection selectors_ = new ArrayList();

  public String getName() {
    return name_;
  }

  public boolean isEditable() {
    return editable_;
  }

  public UIInput setEditable(boolean editable) {
    editable_ = editable;
    return this;
  }

  public boolean isReadonly() {
    return readonly_;
  }

  public UIInput setReadonly(boolean readonly) {
    readonly_ = readonly;
    return this;
  }

  public boolean hasError() {
    return error_;
  }

  public boolean hasSelectors() {
    return !selectors_.isEmpty();
  }

  public Collection getSelectors() {
    return selectors_;
  }

  /**
   * Takes the value from the parsed fields of the multipart form that holds this input; an input
   * that reads no field does nothing.
   */
  public void decodeFromMultipartFields(FacesContext context, UIComponent component, List items) {
  }
}
