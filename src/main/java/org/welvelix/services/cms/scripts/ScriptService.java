package org.welvelix.services.cms.scripts;

import javax.jcr.NodeIterator;

/**
 * The scripts of the content management, kept in the JCR by name.
 */
public interface ScriptService {

  public boolean hasScripts() throws Exception;

  public NodeIterator getScripts() throws Exception;

  /**
   * @throws Exception for a null or unknown name
   */
  public String getScriptAsText(String name) throws Exception;

  /**
   * Stores the script, replacing the one of the same name.
   */
  public void addScript(String name, String text) throws Exception;

  public void removeScript(String name) throws Exception;
}
