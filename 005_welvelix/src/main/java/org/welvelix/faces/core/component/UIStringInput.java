package org.welvelix.faces.core.component;

import javax.faces.context.FacesContext;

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
}
