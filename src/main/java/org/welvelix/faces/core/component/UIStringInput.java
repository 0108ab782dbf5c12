package org.welvelix.faces.core.component;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.apache.commons.fileupload.FileItem;

/**
 * A text field; a request takes its value from the parameter of its name unless it is locked.
 */
public class UIStringInput extends UIInput {

  public UIStringInput(String name, String text) {
    setId(name);
    name_ = name;
    value_ = text;
  }

  public String getText() {
    return value_;
  }

  public UIStringInput setText(String text) {
    value_ = text;
    return this;
  }

  public void decode(FacesContext context) {
    String value = (String) context.getExternalContext().getRequestParameterMap().get(name_);
    if (editable_ && !readonly_ && value != null) {
      value_ = value;
    }
  }

  /**
   * Takes the value of the form field of its name, unless it is locked.
   */
  public void decodeFromMultipartFields(FacesContext context, UIComponent component, List items) {
    for (Iterator it = items.iterator(); it.hasNext();) {
      FileItem item = (FileItem) it.next();
      if (item.isFormField() && item.getFieldName().equals(name_) && editable_ && !readonly_) {
        value_ = item.getString();
      }
    }
  }
}
