/*
 * Wraps a manager node whose direct children are project nodes. getProjects wraps every child as a
 * Project with a ProjectACL for the given user, while getProject returns a bare Project without an
 * ACL. createProject builds the full child layout and default permissions that Project and
 * ProjectACL rely on, then persists it in two saves.
 */
package org.welvelix.services.pmanager;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;

import org.welvelix.container.PortalContainer;
import org.welvelix.services.organization.OrganizationService;

/**
 * Provides an encapsulation of the project manager node 
 */
public class ProjectManager {
  
  private Node node_;

  public ProjectManager(Node node) {
    node_ = node;
  }
    
  public Node getProjectNode() {return node_;}
    
  public String getName() throws Exception {return node_.getName();}

  public String getDesciption() throws Exception { 
    if(node_.hasProperty("exo:description")) {
      return node_.getProperty("exo:description").getString();
    } 
    return "N/A" ;
  }

  /**
   * Each child node is treated as a project, and its ACL is built right away. One child without a
   * complete permissions node makes the whole call throw.
   */
  public List getProjects(String user) throws Exception {
    OrganizationService service = (OrganizationService)PortalContainer.getComponent(OrganizationService.class);
    NodeIterator iterator = node_.getNodes();
    List<Project> list = new ArrayList();
    while (iterator.hasNext()) {
      Node node = iterator.nextNode() ;
      Project project = new Project(node);
      ProjectACL acl = new ProjectACL(user, project, service);
      project.setProjectACL(acl);
      list.add(project);
    }
    return list;
  }
  
  public boolean hasProject(String name) throws Exception {
    return node_.hasNode(name);
  }

  public Project getProject(String name) throws Exception {
    // getNode throws when no such project exists; call hasProject first to avoid that.
    Node projectNode = node_.getNode(name);
    return new Project(projectNode);
  }
  
  public Project createProject(String name, String description, String owner) throws Exception {
    Node projectNode = node_.addNode(name, "exo:project");
    projectNode.setProperty(Constant.DOCUMENT_OWNER, owner);
    // Two separate calendar instances are created, so the two dates may differ slightly.
    projectNode.setProperty(Constant.DOCUMENT_CREATED_DATE, new GregorianCalendar());
    projectNode.setProperty(Constant.DOCUMENT_MODIFIED_DATE, new GregorianCalendar());
    if(description != null && description.length()> 0) projectNode.setProperty("exo:description", description);
    projectNode.addNode("documents", Constant.CONTAINER_NODE_TYPE);
    projectNode.addNode("issues", Constant.CONTAINER_NODE_TYPE);
    projectNode.addNode("components", Constant.CONTAINER_NODE_TYPE);
    projectNode.addNode("versions", Constant.CONTAINER_NODE_TYPE);
    projectNode.addNode("participants", Constant.CONTAINER_NODE_TYPE);
    // The permission expressions are stored as properties of a resource node under the fixed name
    // "permissions", which Project.getPermissions reads back.
    Node permissionNode = projectNode.addNode("permissions", Constant.RESOURCE_NODE_TYPE);
    // Defaults: issue and document viewing is open through the "/guest" group, and every other
    // permission requires the "member" membership in "/admin".
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_VIEW_ISSUE, "*:/guest");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_CREATE_ISSUE, "member:/admin");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_ADMIN_ISSUE, "member:/admin");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_VIEW_DOCUMENT, "*:/guest");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_CREATE_DOCUMENT, "member:/admin");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_ADMIN_DOCUMENT, "member:/admin");
    permissionNode.setProperty(Constant.PROJECT_PERMISSION_ADMIN_PROJECT, "member:/admin");
    // The manager node is saved first so that the project subtree exists before the guest
    // participant is added. project.save() then persists that participant.
    node_.save();
    Project project = new Project(projectNode);
    ProjectUtil.createParticipant(project, "guest", "guest/anonymous user");
    project.save();
    return project;
  }
}
