package org.welvelix.services.cms.rules;

import javax.jcr.NodeIterator;

/**
 * The rules of the content management, kept in the JCR by name.
 */
public interface RuleService {

  public boolean hasRules() throws Exception;

  public NodeIterator getRules() throws Exception;

  /**
   * @throws Exception for a null or unknown name
   */
  public String getRuleAsText(String name) throws Exception;

  /**
   * Stores the rule, replacing the one of the same name.
   */
  public void addRule(String name, String text) throws Exception;

  public void removeRule(String name) throws Exception;
}
