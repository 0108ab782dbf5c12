package org.welvelix.services.cms.views;

import java.util.List;

import javax.jcr.Node;

/**
 * The views of the content explorer, exo:view nodes kept in the JCR by name.
 */
public interface ManageViewService {

  public Node getViewHome() throws Exception;

  /**
   * @return the view nodes
   */
  public List getAllViews();

  /**
   * @throws Exception for a null or unknown name
   */
  public Node getViewByName(String name) throws Exception;

  public void removeView(String name) throws Exception;

  /**
   * Stores the view of the name with its template, replacing the template it had.
   */
  public void addView(String name, String template) throws Exception;
}
