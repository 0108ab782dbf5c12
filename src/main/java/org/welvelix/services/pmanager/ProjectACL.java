/*
 * Computes, once at construction, seven permission flags for one user on one project. Each flag
 * comes from an expression string on the project's permissions node, checked against
 * OrganizationService. The flags are fixed afterwards. A later edit to the permissions node has no
 * effect on an existing instance, so a new ProjectACL is needed to see it.
 */
package org.welvelix.services.pmanager;

import java.util.Collection;

import javax.jcr.Node;

import org.welvelix.services.organization.OrganizationService;

/**
 * Provides the ACL of the project, using the OrganizationService to verify the permissions
 */
public class ProjectACL {
  
  boolean viewIssuePermission_;
  boolean createIssuePermission_;
  boolean adminIssuePermission_;
  boolean viewDocumentPermission_;
  boolean createDocumentPermission_;
  boolean adminDocumentPermission_;
  boolean adminProjectPermission_;
  
  public ProjectACL(String user, Project project, OrganizationService organizationService) throws Exception {
    Node permissionNode = project.getPermissions();    
    // getProperty throws if the permissions node lacks any of the seven keys, so construction
    // fails as a whole rather than defaulting a flag.
    String permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_VIEW_ISSUE).getString();
    viewIssuePermission_ = hasPermission(organizationService, user, permission);
    
    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_CREATE_ISSUE).getString();
    createIssuePermission_ = hasPermission(organizationService, user, permission);
    
    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_ADMIN_ISSUE).getString();
    adminIssuePermission_ = hasPermission(organizationService, user, permission);

    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_VIEW_DOCUMENT).getString();
    viewDocumentPermission_ = hasPermission(organizationService, user, permission);

    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_CREATE_DOCUMENT).getString();
    createDocumentPermission_ = hasPermission(organizationService, user, permission);

    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_ADMIN_DOCUMENT).getString();
    adminDocumentPermission_ = hasPermission(organizationService, user, permission);
    
    permission = permissionNode.getProperty(Constant.PROJECT_PERMISSION_ADMIN_PROJECT).getString();
    adminProjectPermission_ = hasPermission(organizationService, user, permission);
  }
  
  public boolean hasViewIssuePermission() {return viewIssuePermission_;}
  
  public boolean hasCreateIssuePermission() {return createIssuePermission_;}
 
  public boolean hasAdminIssuePermission() {return adminIssuePermission_;}
  
  public boolean hasViewDocumentPermission() {return viewDocumentPermission_;}
  
  public boolean hasCreateDocumentPermission() {return createDocumentPermission_;}

  public boolean hasAdminDocumentPermission() {return adminDocumentPermission_;}
  
  public boolean hasAdminProjectPermission() {return adminProjectPermission_;}
  
  /**
   * Parses "membership:groupId" or a bare "groupId". Example: "member:/admin" gives membership
   * "member" and group "/admin" and needs a membership of that exact type. "/dev" has no colon and
   * accepts any membership in "/dev". A null or empty expression grants access. With extra colons
   * only the first two parts are used.
   */
  private boolean hasPermission(OrganizationService organizationService, String remoteUser, String expression) throws Exception {
    if(expression == null || expression.length() == 0) return true;
    String[] parts = expression.split(":");
    String groupId = null;
    String membership = null;
    if(parts.length == 1) {
      groupId = parts[0];
      membership = null;
    } else {
      membership = parts[0];
      groupId = parts[1];
    }
    // Any expression naming the "/guest" group grants access without querying the organization
    // service, whatever membership it names; "*:/guest" is the default for view permissions.
    if("/guest".equals(groupId)) return true;
    // A wildcard or absent membership type matches any membership in the group; a null collection
    // counts as no membership.
    if(membership == null || "*".equals(membership)) {
      Collection memberships = organizationService.findMembershipsByUserAndGroup(remoteUser, groupId);
      if(memberships == null) return false;
      return (memberships.size() > 0);
    }
    return (organizationService.findMembershipByUserGroupAndType(remoteUser, groupId, membership) != null) ;
  }
}
