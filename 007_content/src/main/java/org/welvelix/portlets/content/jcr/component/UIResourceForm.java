package org.welvelix.portlets.content.jcr.component;

import javax.jcr.Node;

import org.welvelix.faces.core.component.UISimpleMulltipartForm;

/**
 * Edits the content (nt:resource) of a file.
 */
public class UIResourceForm extends UISimpleMulltipartForm {

  private Node contentNode_;

  public UIResourceForm() {
    super("UIResourceForm", "post", null);
  }

  public Node getContentNode() {
    return contentNode_;
  }

  public void setContentNode(Node contentNode) {
    contentNode_ = contentNode;
  }
}
