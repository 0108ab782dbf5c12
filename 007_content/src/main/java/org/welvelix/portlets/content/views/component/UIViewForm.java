package org.welvelix.portlets.content.views.component;

import javax.jcr.Node;

import org.welvelix.faces.core.component.UISimpleForm;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.faces.core.component.UITextArea;

/**
 * Shows a view, its name and its template, read-only or for editing.
 */
public class UIViewForm extends UISimpleForm {

  static final String VIEW_NAME = "viewName";

  static final String TEMPLATE = "template";

  final UIStringInput nameInput_ = new UIStringInput(VIEW_NAME, "");

  final UITextArea templateInput_ = new UITextArea(TEMPLATE, "");

  public UIViewForm() {
    super("ViewForm", "post", null);
    add(nameInput_);
    add(templateInput_);
  }

  /**
   * Empties the form for a new view.
   */
  public void refresh() {
    nameInput_.setText("").setEditable(true);
    templateInput_.setText("").setEditable(true);
  }

  /**
   * Shows the view, locked when readOnly.
   */
  public void update(Node view, boolean readOnly) throws Exception {
    nameInput_.setText(view.getName()).setEditable(!readOnly);
    templateInput_.setText(view.getProperty("exo:template").getString()).setEditable(!readOnly);
  }
}
