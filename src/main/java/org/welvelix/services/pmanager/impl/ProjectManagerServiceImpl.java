/*
 * Registers the exo:project and exo:projectManager node types on the repository's container,
 * creates each configured project manager marked autocreated, and adds the issue converter to the
 * indexer plugin, all in the constructor. Afterwards, each public method logs into the given
 * workspace with its own session and wraps nodes in ProjectManager. createProjectManager either
 * returns the node already at the configured location or adds and saves a new one.
 */
package org.welvelix.services.pmanager.impl;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.Repository;
import javax.jcr.Session;

import org.welvelix.container.configuration.ConfigurationManager;
import org.welvelix.services.jcr.RepositoryContainer;
import org.welvelix.services.jcr.RepositoryService;
import org.welvelix.services.jcr.impl.core.RepositoryImpl;
import org.welvelix.services.jcr.index.JCRIndexerPlugin;
import org.welvelix.services.pmanager.ProjectManager;
import org.welvelix.services.pmanager.ProjectManagerConfig;
import org.welvelix.services.pmanager.ProjectManagerService;
import org.welvelix.services.pmanager.impl.exont.ProjectManagerType;
import org.welvelix.services.pmanager.impl.exont.ProjectType;
import org.welvelix.services.pmanager.impl.indexing.ExoIssueConverter;

public class ProjectManagerServiceImpl implements ProjectManagerService {
  
  private RepositoryService       jcrService_ ;

  public ProjectManagerServiceImpl(
      RepositoryService jcrService, 
      ConfigurationManager manager,
      JCRIndexerPlugin plugin) throws Exception {
    jcrService_ = jcrService ;
    Repository repository = jcrService.getRepository() ;
    // The container is reached only through the concrete RepositoryImpl, so this constructor works
    // only when the repository service returns that implementation.
    RepositoryContainer container = ((RepositoryImpl)repository).getContainer() ;
    // exo:project is registered before exo:projectManager because ProjectManagerType looks up
    // exo:project for its child definition.
    container.registerComponentImplementation("exo:project", ProjectType.class) ;
    container.registerComponentImplementation("exo:projectManager", ProjectManagerType.class) ;
    // Reads every ProjectManagerConfig object parameter of this service's configuration; configs
    // not marked autocreated are skipped here.
    List configs = manager.getServiceConfiguration(ProjectManagerService.class)
        .getObjectParamValues(ProjectManagerConfig.class) ;
    for(int i = 0; i < configs.size(); i++) {
      ProjectManagerConfig config = (ProjectManagerConfig)configs.get(i) ;
      if(config.isAutocreated()) createProjectManager(config) ;
    }
    plugin.addNodeDataConverter(new ExoIssueConverter()) ;
  }

  public ProjectManager getProjectManager(String ws, String path) throws Exception {
    Repository repository = jcrService_.getRepository() ;
    Session session = repository.login(ws) ;
    Node node = (Node) session.getItem(path);
    return new ProjectManager(node);    
  }
  
  public List getProjectManagers(String ws, List paths) throws Exception {
    Repository repository = jcrService_.getRepository() ;
    Session session = repository.login(ws) ;
    List list = new ArrayList() ;
    // Results keep the order of paths and share one session; the first path that cannot be
    // resolved throws, and no list is returned.
    for(int i = 0; i < paths.size(); i++) {
      String path = (String)paths.get(i) ;
      Node node = (Node) session.getItem(path);
      list.add(new ProjectManager(node)) ;
    }    
    return list ;    
  }
  
  public ProjectManager createProjectManager(ProjectManagerConfig config) throws Exception {
    Repository repository = jcrService_.getRepository() ;
    Session session = repository.login(config.getWorkspace()) ;
    Node root = session.getRootNode() ;
    // Builds a path relative to the root: path "/projects" and name "pm1" give "/projects/pm1",
    // and the leading slash is stripped to "projects/pm1" because hasNode, getNode and addNode on
    // the root take relative paths.
    String pmanagerPath = config.getPath() + "/"+ config.getName()  ;
    if(pmanagerPath.startsWith("/")) pmanagerPath = pmanagerPath.substring(1) ;
    // An existing node is returned unchanged, so the owner and description from the config are not
    // applied to it.
    if(root.hasNode(pmanagerPath)) {
      Node node = root.getNode(pmanagerPath) ;
      return new ProjectManager(node) ;
    }    
    Node pmanagerNode = root.addNode(pmanagerPath, "exo:projectManager");
    pmanagerNode.setProperty("exo:owner", config.getOwner());
    if(config.getDescription() != null ) 
      pmanagerNode.setProperty("exo:description", config.getDescription()) ;
    // Nothing is persisted until this save, and addNode needs the parent path to exist already.
    root.save() ;
    return new ProjectManager(pmanagerNode);    
  }
}
