/*
 * Holds the settings passed to ProjectManagerService.createProjectManager: the manager's path,
 * name, owner, description, workspace and an autocreated flag.
 */
package org.welvelix.services.pmanager;

/**
 * Provides the configuration for Project Manager service
 */
public class ProjectManagerConfig {
  
  /**
   * Until setters are called, each string field is null and autocreated_ is false.
   */
  private String path_;
  private String name_;
  private String owner_;
  private String description_;
  private String workspace_;
  private boolean autocreated_;

  public String getPath() { return path_;}
  public void setPath(String path) {path_ = path;}
  
  public String getName() { return name_;}
  public void setName(String name) {name_ = name;}
  
  public String getOwner() { return owner_;}
  public void setOwner(String owner) {owner_ = owner;}
  
  public String getDescription() { return description_;}
  public void setDescription(String description) { description_ = description;}
  
  public String getWorkspace() { return workspace_;}
  public void setWorkspace(String ws) {workspace_ = ws;}
  
  public boolean isAutocreated() { return autocreated_;}  
  public void setAutocreated(boolean b) {autocreated_ = b;}
}
