/*
 * Service contract for fetching one or several project managers by name for a user, and for
 * creating one from a ProjectManagerConfig.
 */
package org.welvelix.services.pmanager;

import java.util.List;

/**
 * Provides a project management service
 */
public interface ProjectManagerService {
  
  public ProjectManager getProjectManager(String user, String managerName) throws Exception;
 
  public List getProjectManagers(String user, List managerNames) throws Exception;
  
  public ProjectManager createProjectManager(ProjectManagerConfig config) throws Exception;
  
  
}
