package org.welvelix.faces.core.component;

import javax.faces.component.UIComponent;

/**
 * A form of inputs; its name is the one scripts address it by (document.formName).
 */
public class UISimpleForm extends UIExoCommand {

  private final String formName_;

  private final String method_;

  private final String action_;

  public UISimpleForm(String formName, String method, String action) {
    setId(formName);
    formName_ = formName;
    method_ = method;
    action_ = action;
  }

  public String getFormName() {
    return formName_;
  }

  public UISimpleForm add(UIComponent component) {
    getChildren().add(component);
    return this;
  }
}
