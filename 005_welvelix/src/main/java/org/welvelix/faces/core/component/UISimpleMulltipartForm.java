package org.welvelix.faces.core.component;

/**
 * A form sent as multipart/form-data, so that it can carry files.
 */
public class UISimpleMulltipartForm extends UISimpleForm {

  public UISimpleMulltipartForm(String formName, String method, String action) {
    super(formName, method, action);
  }
}
