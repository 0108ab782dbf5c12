/*
 * Edits a file's nt:resource node as text. setContentNode loads its jcr:data into the content text
 * area, and Save writes the edited text back through the explorer's user session and returns to
 * the document pane.
 */
package org.welvelix.portlets.content.jcr.component;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.welvelix.faces.core.component.UISimpleMulltipartForm;
import org.welvelix.faces.core.component.UITextArea;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portlets.content.jcr.JCRExceptionManager;

/**
 * Edits the content (nt:resource) of a file as text: Save stores it, in the explorer's session,
 * and Cancel goes back to the document pane.
 */
public class UIResourceForm extends UISimpleMulltipartForm {

  /**
   * Null until setContentNode is called, and the save listener writes to it, so a content node
   * must be set before Save.
   */
  private Node contentNode_;

  private final UITextArea contentInput_ = new UITextArea("content", "");

  public UIResourceForm() {
    super("UIResourceForm", "post", null);
    setRendererType("SimpleFormVelocityRenderer");
    add(contentInput_);
    addActionListener(SaveActionListener.class, "save");
    addActionListener(CancelActionListener.class, CANCEL_ACTION);
  }

  public Node getContentNode() {
    return contentNode_;
  }

  public void setContentNode(Node contentNode) throws RepositoryException {
    contentNode_ = contentNode;
    // The binary data is read as a string, and the text area later writes that text back as UTF-8
    // bytes.
    contentInput_.setText(contentNode.getProperty("jcr:data").getString());
  }

  public static class SaveActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIResourceForm uiForm = (UIResourceForm) event.getSource();
      // This is the user's session, not the system one. session.save persists only this session's
      // pending changes, so the content node must have been read through it.
      Session session = ((UIJCRExplorer) uiForm.getAncestorOfType(UIJCRExplorer.class)).getSession();
      try {
        uiForm.contentNode_.setProperty("jcr:data", session.getValueFactory().createBinary(
          new ByteArrayInputStream(uiForm.contentInput_.getText().getBytes(StandardCharsets.UTF_8))));
        session.save();
        // Reached only when saving succeeds. On an exception the form stays shown and the message
        // goes to the nearest information provider.
        uiForm.setRenderedSibling(UIDocumentInfo.class);
      } catch (Exception e) {
        JCRExceptionManager.process(findInformationProvider(uiForm), e);
      }
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ((UIResourceForm) event.getSource()).setRenderedSibling(UIDocumentInfo.class);
    }
  }
}
