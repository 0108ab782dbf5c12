package org.welvelix.portlets.content.jcr.component;

import org.welvelix.faces.core.component.UIExoComponent;

/**
 * Shows the form that edits a document, a child of the explorer's current node.
 */
public class UIDocumentFormController extends UIExoComponent {

  private String documentName_;

  public UIDocumentFormController() {
    setId("UIDocumentFormController");
  }

  public String getDocumentName() {
    return documentName_;
  }

  public void showEditDocumentForm(String name) {
    documentName_ = name;
  }
}
