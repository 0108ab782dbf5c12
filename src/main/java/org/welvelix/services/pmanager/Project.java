/*
 * Wraps a project node whose child containers documents, issues, versions, components,
 * participants and permissions are created by ProjectManager.createProject. Each accessor looks
 * its child up by name on every call, so a node missing one of these children makes that accessor
 * throw. The ACL is not derived here. It is attached through setProjectACL by
 * ProjectManager.getProjects and stays null for projects obtained through getProject. Only
 * removeDocument saves by itself; other changes need save().
 */
package org.welvelix.services.pmanager;

import java.util.GregorianCalendar;

import javax.jcr.Node;
import javax.jcr.NodeIterator;

import org.welvelix.container.PortalContainer;
import org.welvelix.services.idgenerator.IDGeneratorService;

/**
 * Provides an encapsulation of the project node
 */
public class Project {
  
  private Node node_;
  private ProjectACL acl_;
     
  public Project(Node projectNode) {
    node_ = projectNode;
  }
  
  public ProjectACL getProjectACL() { return acl_;}
  
  public void setProjectACL(ProjectACL acl) {acl_ = acl;}
  
  public String getName() throws Exception { return node_.getName();}
  
  /**
   * The owner is stored under the document owner key, which is how createProject writes it.
   */
  public String getOwner() throws Exception { return node_.getProperty(Constant.DOCUMENT_OWNER).getString();}
  
  public String getDesciption() throws Exception { 
    if(node_.hasProperty("exo:description")) {
      return node_.getProperty("exo:description").getString();
    } 
    // createProject sets a description only when a non-empty one is given, so a missing property
    // is expected and is shown as "N/A".
    return "N/A" ;
  }
  
  public Node getProjectNode() { return node_;}
  
  public Node getDocuments() throws Exception { return node_.getNode("documents");}
  
  public Node createDocument(String owner, String name, String mimeType) throws Exception {
    Node documents = node_.getNode("documents");
    Node document = DocumentUtil.createDocument(documents, owner, name, mimeType);    
    return document;
  }
  
  public Node getDocument(String name) throws Exception {
    Node documents = node_.getNode("documents");
    // Returns null for an unknown name instead of letting getNode throw.
    if(!documents.hasNode(name)) return null;
    return documents.getNode(name);
  }
  
  public Node removeDocument(String name) throws Exception {
    Node documents = node_.getNode("documents");
    if(!documents.hasNode(name)) return null;
    Node  node = documents.getNode(name);
    node.remove();
    // Saving the documents container persists the removal right away, unlike removeIssue.
    documents.save();
    return node;
  }
  
  public NodeIterator getDocumentIterator() throws Exception { 
    return node_.getNode("documents").getNodes();
  }
  
  public Node getIssuesNode() throws Exception {
    return node_.getNode("issues");
  }
  
  public Node createIssue(String creator, String type) throws Exception  {
    Node issues = node_.getNode("issues");
    // The issue ID comes from IDGeneratorService, which is looked up in the PortalContainer and
    // given the issues node. The ID becomes the child node name, so getIssue and removeIssue take
    // that same ID.
    IDGeneratorService idService = (IDGeneratorService) PortalContainer.getComponent(IDGeneratorService.class);
    String id = idService.generateStringID(issues);
    Node issue = issues.addNode(id, "exo:issue");
    issue.setProperty(Constant.ISSUE_TYPE, type);
    issue.setProperty(Constant.ISSUE_CREATOR, creator);    
    GregorianCalendar date = new GregorianCalendar();
    issue.setProperty(Constant.ISSUE_CREATED_DATE, date);
    issue.setProperty(Constant.ISSUE_MODIFIED_DATE, date);
    // Every new issue gets empty comments and tasks containers that later code can add children
    // to. Nothing here saves, so the caller must call save().
    issue.addNode(Constant.ISSUE_COMMENTS, Constant.CONTAINER_NODE_TYPE);
    issue.addNode(Constant.ISSUE_TASKS, Constant.CONTAINER_NODE_TYPE);
    return issue;
  }
  
  public Node getIssue(String id) throws Exception {
    Node issues = node_.getNode("issues");
    if(!issues.hasNode(id)) return null;
    return issues.getNode(id);
  }
  
  public Node removeIssue(String id) throws Exception {
    Node issues = node_.getNode("issues");
    if(!issues.hasNode(id)) return null;
    Node node = issues.getNode(id);
    node.remove();
    return node;
  }

  
  public NodeIterator getIssueIterator() throws Exception { 
    return node_.getNode("issues").getNodes();  
  }
  
  public NodeIterator getVersions() throws Exception {
    return node_.getNode("versions").getNodes();
  }
  
  public NodeIterator getComponents() throws Exception { 
    return node_.getNode("components").getNodes();
  }
  
  public NodeIterator getParticipants() throws Exception { 
    return node_.getNode("participants").getNodes();
  }
  
  public Node getPermissions() throws Exception { return node_.getNode("permissions");}
  
  public void save() throws Exception { node_.save(); }
}
