/*
 * Shows a view from ManageViewService for reading or editing: update fills both inputs from a view
 * node, and refresh clears them for a new view. The simple-form renderer writes an input read-only
 * when it is not editable. Save passes both texts to addView before switching back to the view
 * list.
 */
package org.welvelix.portlets.content.views.component;

import javax.jcr.Node;

import org.welvelix.faces.core.component.UISimpleForm;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.faces.core.component.UITextArea;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portal.Information;
import org.welvelix.portlets.content.jcr.JCRExceptionManager;
import org.welvelix.services.cms.views.ManageViewService;

/**
 * Shows a view, its name and its template, read-only or for editing; Save stores it and Cancel
 * returns to the view list.
 */
public class UIViewForm extends UISimpleForm {

  static final String VIEW_NAME = "viewName";

  static final String TEMPLATE = "template";

  final UIStringInput nameInput_ = new UIStringInput(VIEW_NAME, "");

  final UITextArea templateInput_ = new UITextArea(TEMPLATE, "");

  private final ManageViewService vservice_;

  public UIViewForm(ManageViewService vservice) {
    super("ViewForm", "post", null);
    setRendererType("SimpleFormVelocityRenderer");
    vservice_ = vservice;
    add(nameInput_);
    add(templateInput_);
    addActionListener(CancelActionListener.class, CANCEL_ACTION);
    addActionListener(SaveActionListener.class, "save");
  }

  /**
   * Empties the form for a new view.
   */
  public void refresh() {
    // Both inputs become editable, so the renderer writes them without a readonly attribute.
    nameInput_.setText("").setEditable(true);
    templateInput_.setText("").setEditable(true);
  }

  /**
   * Shows the view, locked when readOnly.
   */
  public void update(Node view, boolean readOnly) throws Exception {
    nameInput_.setText(view.getName()).setEditable(!readOnly);
    // The template text comes from the view's exo:template property, the same property the
    // repository template loader reads from an exo:view.
    templateInput_.setText(view.getProperty("exo:template").getString()).setEditable(!readOnly);
  }

  public static class SaveActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIViewForm uiForm = (UIViewForm) event.getSource();
      // Looked up before the try, so the catch can report the failure.
      Information iprovider = findInformationProvider(uiForm);
      try {
        uiForm.vservice_.addView(uiForm.nameInput_.getText(), uiForm.templateInput_.getText());
        // Reached only after addView returns; a failing addView leaves the form shown with its
        // texts and reports the error instead.
        uiForm.setRenderedSibling(UIViewList.class);
      } catch (Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIViewForm uiForm = (UIViewForm) event.getSource();
      // Nothing is stored, and the inputs keep their texts until refresh or update.
      uiForm.setRenderedSibling(UIViewList.class);
    }
  }
}
