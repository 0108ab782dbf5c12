/*
 * Exposes a TextNodeStore as the ScriptService. Every script call is passed to the store method of
 * the same role, and the methods narrow the interface's Exception to RepositoryException.
 */
package org.welvelix.services.cms.scripts.impl;

import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cms.impl.TextNodeStore;
import org.welvelix.services.cms.scripts.ScriptService;
import org.welvelix.services.jcr.RepositoryService;

public class ScriptServiceImpl extends TextNodeStore implements ScriptService {

  public ScriptServiceImpl(RepositoryService repositoryService, InitParams params) throws RepositoryException {
    // The store's constructor opens a system session and creates any missing folders of the "path"
    // param.
    super(repositoryService, params);
  }

  public boolean hasScripts() throws RepositoryException {
    return hasTexts();
  }

  public NodeIterator getScripts() throws RepositoryException {
    return getTexts();
  }

  public String getScriptAsText(String name) throws RepositoryException {
    return getText(name);
  }

  /**
   * An existing script of the name is removed and rewritten in one save. On failure the session's
   * pending changes are dropped.
   */
  public void addScript(String name, String text) throws RepositoryException {
    addText(name, text);
  }

  public void removeScript(String name) throws RepositoryException {
    removeText(name);
  }
}
