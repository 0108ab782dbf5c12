package org.welvelix.faces.core.component;

/**
 * A component that names the Groovy template it is rendered with.
 */
public interface ComponentTemplate {

  /**
   * @return the template path under /groovy/ of the servlet context
   */
  String getTemplatePath();
}
