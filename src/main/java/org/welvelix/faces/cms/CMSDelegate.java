package org.welvelix.faces.cms;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import org.welvelix.container.PortalContainer;
import org.welvelix.services.cms.templates.TemplateService;
import org.welvelix.services.grammar.wiki.WikiContext;
import org.welvelix.services.grammar.wiki.WikiEngineService;

/**
 * What the content screens show of a node: its type, its workspace and the template that the
 * portal's TemplateService has for its type.
 */
public class CMSDelegate {

  public static final String PORTAL_NAME = "portal";

  private Node node_;

  private final WikiContext wikiContext_ = new WikiContext();

  public CMSDelegate(Node node) {
    node_ = node;
  }

  public Node getNode() {
    return node_;
  }

  public void setNode(Node node) {
    node_ = node;
  }

  public String getPortalName() {
    return PORTAL_NAME;
  }

  public String getWorkspaceName() throws RepositoryException {
    return node_.getSession().getWorkspace().getName();
  }

  public String getNodeType() throws RepositoryException {
    return node_.getPrimaryNodeType().getName();
  }

  private static TemplateService templateService() {
    return PortalContainer.getInstance().getComponentInstanceOfType(TemplateService.class);
  }

  public boolean isNodeTypeSupported() {
    try {
      return templateService().isManagedNodeType(getNodeType());
    } catch (RepositoryException e) {
      return false;
    }
  }

  public String getTemplatePath() throws RepositoryException {
    return templateService().getTemplatePath(getNodeType());
  }

  public WikiContext getWikiContext() {
    return wikiContext_;
  }

  /**
   * @return the wiki engine of the portal, or null when it has none
   */
  public WikiEngineService getWikiService() {
    return PortalContainer.getInstance().getComponentInstanceOfType(WikiEngineService.class);
  }
}
