/*
 * Adds version, component and participant entries to a project. Each is an exo:resource node
 * placed under the matching container, named by version number, component name or username, and
 * also stored as a property. None of the methods save, so the caller must call Project.save(), as
 * createProject does after adding the guest participant.
 */
package org.welvelix.services.pmanager;

import javax.jcr.Node;

/**
 * Provides the utility method for the project management service
 */
public class ProjectUtil {
  
  public static Node createVersion(Project project, String versionNumber, String name, String description) throws Exception {
    Node node = project.getProjectNode();
    Node versions = node.getNode("versions");    
    // The version number serves both as the node name and as the versionNumber property, so the
    // number must be a valid node name.
    Node v = versions.addNode(versionNumber, "exo:resource") ;
    v.setProperty(Constant.PROJECT_VERSION_NUMBER, versionNumber);
    v.setProperty(Constant.PROJECT_VERSION_NAME, name);
    v.setProperty(Constant.PROJECT_VERSION_DESCRIPTION, description);
    return v;
  }
  
  public static Node createComponent(Project project, String name, String description) throws Exception {
    Node node = project.getProjectNode();
    Node components = node.getNode("components");    
    Node component = components.addNode(name, "exo:resource") ;
    component.setProperty(Constant.PROJECT_COMPONENT_NAME, name);
    component.setProperty(Constant.PROJECT_COMPONENT_DESCRIPTION, description);
    return component;
  }
  
  public static Node createParticipant(Project project, String username, String description) throws Exception {
    Node node = project.getProjectNode();
    Node components = node.getNode("participants");    
    // The username is the node name under "participants" and is also stored as the username
    // property.
    Node component = components.addNode(username, "exo:resource") ;
    component.setProperty(Constant.PROJECT_PARTICIPANT_USERNAME, username);
    component.setProperty(Constant.PROJECT_PARTICIPANT_DESCRIPTION, description);
    return component;
  }

}
