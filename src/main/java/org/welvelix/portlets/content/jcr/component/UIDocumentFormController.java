package org.welvelix.portlets.content.jcr.component;

import org.welvelix.faces.core.component.UIExoComponent;

/**
 * Stand-in: shows the form that edits a document, a child of the explorer's current node, that is
 * not a plain file. It stands in for the forms that each node type's dialog template would draw;
 * no file of the project describes those templates, so it only keeps the document's name.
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
