package org.welvelix.portlets.content.jcr.component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.jcr.AccessDeniedException;
import javax.jcr.Node;
import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.welvelix.container.PortalContainer;
import org.welvelix.container.SessionContainer;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.portlets.content.jcr.component.model.ClipboardCommand;
import org.welvelix.portlets.content.jcr.component.model.Preference;
import org.welvelix.services.cms.actions.ActionServiceContainer;
import org.welvelix.services.cms.templates.TemplateService;
import org.welvelix.services.cms.views.ManageViewService;
import org.welvelix.services.jcr.RepositoryService;
import org.welvelix.services.jcr.core.ExtendedNode;
import org.welvelix.services.jcr.core.ExtendedNodes;
import org.welvelix.services.security.SecurityService;

/**
 * The content explorer of the current user: the user's and the system sessions on the repository,
 * the node being shown, the user's preference and clipboard. Its parts (the view controller, the
 * document pane and the forms in its place) follow the node it shows.
 */
public class UIJCRExplorer extends UIExoComponent {

  public static final String CHANGE_NODE_ACTION = "changeNode".intern();

  /** The view, one of those that ManageViewService keeps, that shows a folder. */
  public static final String DEFAULT_VIEW = "default";

  protected Node currentNode_;

  private final Session session_;

  private final Session systemSession_;

  private final Preference preference_;

  private final List<ClipboardCommand> clipboard_ = new ArrayList<ClipboardCommand>();

  public UIJCRExplorer(Preference preference) throws Exception {
    setId("UIJCRExplorer");
    preference_ = preference;
    PortalContainer container = PortalContainer.getInstance();
    Repository repository = container.getComponentInstanceOfType(RepositoryService.class).getCurrentRepository();
    String user = SessionContainer.getInstance().getRemoteUser();
    session_ = repository.login(new SimpleCredentials(user, new char[0]), preference.getWorkspace());
    systemSession_ = repository.login(new SimpleCredentials("admin", new char[0]), preference.getWorkspace());
    UIViewController viewController = new UIViewController();
    viewController.setTemplate(container.getComponentInstanceOfType(ManageViewService.class).getViewHome().getPath() + "/" + DEFAULT_VIEW);
    getChildren().add(viewController);
    getChildren().add(new UIDocumentInfo(container.getComponentInstanceOfType(TemplateService.class),
      container.getComponentInstanceOfType(SecurityService.class),
      container.getComponentInstanceOfType(ActionServiceContainer.class)));
    UIResourceForm resourceForm = new UIResourceForm();
    resourceForm.setRendered(false);
    getChildren().add(resourceForm);
    UIDocumentFormController documentForm = new UIDocumentFormController();
    documentForm.setRendered(false);
    getChildren().add(documentForm);
    setSelectNode("".equals(getPreferencesPath()) ? "/" : getPreferencesPath());
  }

  public Session getSession() {
    return session_;
  }

  public Session getSystemSession() {
    return systemSession_;
  }

  public Preference getPreference() {
    return preference_;
  }

  public String getPreferencesPath() {
    return preference_.getPath();
  }

  public String getPreferencesWorkspace() {
    return preference_.getWorkspace();
  }

  public String getCurrentWorkspace() {
    return session_.getWorkspace().getName();
  }

  /**
   * @return the clipboard itself: what is added to it stays there
   */
  public List<ClipboardCommand> getAllClipBoard() {
    return clipboard_;
  }

  public Node getSelectNode() {
    return currentNode_;
  }

  public void setSelectNode(String path) throws Exception {
    setSelectNode((Node) session_.getItem(path));
  }

  /**
   * Shows the node, in the user's session, and tells the parts that follow it.
   */
  public void setSelectNode(Node node) throws Exception {
    currentNode_ = ExtendedNodes.wrap(node);
    for (Iterator it = getChildren().iterator(); it.hasNext();) {
      UIComponent child = (UIComponent) it.next();
      if (child instanceof ChangeNodeListener) {
        ((ChangeNodeListener) child).onChange(this, currentNode_);
      }
    }
  }

  /**
   * @return whether the user may read the node
   */
  public boolean isReadAuthorized(ExtendedNode node) throws RepositoryException {
    try {
      session_.checkPermission(node.getPath(), "read");
      return true;
    } catch (AccessDeniedException e) {
      return false;
    }
  }
}
