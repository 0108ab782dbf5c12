/*
 * Exposes a TextNodeStore as the RuleService. Each rule call forwards to the matching store
 * method, so a rule is the text of an nt:file named after it in the configured folder. getRules
 * hands out those file nodes, not their texts.
 */
package org.welvelix.services.cms.rules.impl;

import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cms.impl.TextNodeStore;
import org.welvelix.services.cms.rules.RuleService;
import org.welvelix.services.jcr.RepositoryService;

public class RuleServiceImpl extends TextNodeStore implements RuleService {

  public RuleServiceImpl(RepositoryService repositoryService, InitParams params) throws RepositoryException {
    // Opens the store's own system session and makes the folder, so a repository error stops
    // construction.
    super(repositoryService, params);
  }

  public boolean hasRules() throws RepositoryException {
    return hasTexts();
  }

  public NodeIterator getRules() throws RepositoryException {
    return getTexts();
  }

  /**
   * Reads jcr:content/jcr:data of the named file; a null or unknown name throws
   * PathNotFoundException.
   */
  public String getRuleAsText(String name) throws RepositoryException {
    return getText(name);
  }

  public void addRule(String name, String text) throws RepositoryException {
    addText(name, text);
  }

  public void removeRule(String name) throws RepositoryException {
    removeText(name);
  }
}
