package org.welvelix.services.cms.templates;

/**
 * The templates that show the documents of each managed node type.
 */
public interface TemplateService {

  public boolean isManagedNodeType(String nodeType);

  /**
   * @return the path of the template of the node type, or null when it is not managed
   */
  public String getTemplatePath(String nodeType);
}
