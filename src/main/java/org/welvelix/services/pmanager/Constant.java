/*
 * Holds the string names that the project manager classes use to build and read the repository
 * tree: node types, property names and fixed child node names. Several constants share one value.
 * The PROJECT_*_NAME and *_DESCRIPTION keys are all "name" or "description", RESOURCE_NODE_TYPE
 * equals ISSUE_RESOURCE_NODE_TYPE, and the DOCUMENT_* owner and date keys are also used as project
 * and issue properties. Code should use these constants rather than literals, so that writers and
 * readers of a property agree on its key.
 */
package org.welvelix.services.pmanager;

/**
 * Defines the constant value for the project manager service
 */
public class Constant {

  /**
   * Node type for plain container children, such as a project's documents, issues, components,
   * versions and participants nodes and an issue's comments and tasks nodes.
   */
  public static final String CONTAINER_NODE_TYPE = "exo:container";
  public static final String RESOURCE_NODE_TYPE = "exo:resource";

  /**
   * Keys for properties set on version, component and participant nodes by ProjectUtil; the name
   * and description keys have the same value across these groups.
   */
  public static final String PROJECT_NAME = "name";
  public static final String PROJECT_DESCRIPTION = "description";
  
  public static final String PROJECT_VERSION_NUMBER = "versionNumber";
  public static final String PROJECT_VERSION_NAME = "name";
  public static final String PROJECT_VERSION_DESCRIPTION = "description";
  
  public static final String PROJECT_COMPONENT_NAME = "name";
  public static final String PROJECT_COMPONENT_DESCRIPTION = "description";

  public static final String PROJECT_PARTICIPANT_USERNAME = "username";
  public static final String PROJECT_PARTICIPANT_DESCRIPTION = "description";

  /**
   * Property names on a project's permissions node; each value is an expression such as
   * "member:/admin" or "*:/guest" that ProjectACL parses. Writers and readers must use these exact
   * keys, because ProjectACL fails when a key is absent.
   */
  public static final String PROJECT_PERMISSION_VIEW_ISSUE = "view-issue";
  public static final String PROJECT_PERMISSION_CREATE_ISSUE = "create-issue";
  public static final String PROJECT_PERMISSION_ADMIN_ISSUE = "admin-issue";
  public static final String PROJECT_PERMISSION_VIEW_DOCUMENT = "view-document";
  public static final String PROJECT_PERMISSION_CREATE_DOCUMENT = "create-document";
  public static final String PROJECT_PERMISSION_ADMIN_DOCUMENT = "addmin-document";
  public static final String PROJECT_PERMISSION_ADMIN_PROJECT = "addmin-project";

  /**
   * Document properties, written by DocumentUtil; ProjectManager and Project also use the owner
   * and date keys on project nodes.
   */
  public static final String DOCUMENT_NODE_TYPE = "exo:document";
  public static final String DOCUMENT_OWNER = "exo:owner";
  public static final String DOCUMENT_MIMETYPE = "exo:mimeType";
  public static final String DOCUMENT_CREATED_DATE = "exo:createdDate";
  public static final String DOCUMENT_MODIFIED_DATE = "exo:modifiedDate";
  public static final String DOCUMENT_DATA = "exo:data";

  /**
   * Property names on exo:issue nodes; Project.createIssue sets the type, creator and both dates.
   */
  public static final String ISSUE_TYPE = "exo:type";
  public static final String ISSUE_CREATOR = "exo:creator";
  public static final String ISSUE_ASSIGNEE = "exo:assignee";
  public static final String ISSUE_REPORTER = "exo:reporter";
  public static final String ISSUE_CREATED_DATE = "exo:createdDate";
  public static final String ISSUE_MODIFIED_DATE = "exo:modifiedDate";
  public static final String ISSUE_DUE_DATE = "exo:dueDate";
  public static final String ISSUE_TIME_ESTIMATE = "exo:timeEstimate";
  public static final String ISSUE_TIME_SPENT = "exo:timeSpent";
  public static final String ISSUE_TIME_REMAIN = "exo:timeRemain";
  public static final String ISSUE_AFFECTED_VERSION = "exo:affectedVersion";
  public static final String ISSUE_TARGETED_VERSION = "exo:targetedVersion";
  public static final String ISSUE_AFFECTED_COMPONENTS = "exo:affectedComponent";
  public static final String ISSUE_SUMMARY = "exo:summary";
  public static final String ISSUE_DESCRIPTION = "exo:description";
  public static final String ISSUE_STATUS = "exo:status";
  public static final String ISSUE_RESOLUTION = "exo:resolution";
  public static final String ISSUE_PRIORITY = "exo:priority";
  public static final String ISSUE_VIEW_PERMISSION = "exo:viewPermission";
  public static final String ISSUE_EDIT_PERMISSION = "exo:editPermission";

  /**
   * Fixed child node names and property keys for issue tasks and comments; Project.createIssue
   * creates the "tasks" and "comments" containers on each new issue.
   */
  public static final String ISSUE_TASKS = "tasks";
  public static final String ISSUE_TASK_NODE_TYPE = "exo:task";
  public static final String ISSUE_TASK_ASSIGNEE = "exo:assignee";
  public static final String ISSUE_TASK_TODO = "exo:todo";
  public static final String ISSUE_TASK_STATUS = "exo:status";

  public static final String ISSUE_COMMENTS = "comments";
  public static final String ISSUE_COMMENT_NODE_TYPE = "exo:comment";
  public static final String ISSUE_COMMENT_CREATOR = "exo:creator";
  public static final String ISSUE_COMMENT_CREATED_DATE = "exo:createdDate";
  public static final String ISSUE_COMMENT_MODIFIED_DATE = "exo:modifiedDate";
  public static final String ISSUE_COMMENT_DATA = "exo:data";
  
  /**
   * Child name, node type and property keys for issue resources; unlike the other issue keys, the
   * property keys carry no "exo:" prefix.
   */
  public static final String ISSUE_RESOURCES = "resources";
  public static final String ISSUE_RESOURCE_NODE_TYPE = "exo:resource";
  public static final String ISSUE_RESOURCE_NAME = "name";
  public static final String ISSUE_RESOURCE_MIMETYPE = "mimeType";
  public static final String ISSUE_RESOURCE_DATA = "data";
}
