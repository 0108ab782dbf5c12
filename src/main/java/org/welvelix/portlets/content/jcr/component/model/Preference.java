package org.welvelix.portlets.content.jcr.component.model;

/**
 * How the explorer shows a folder ("List" or "Mac" display, "Alphabetic" or "Type" sort,
 * "Ascending" or "Descending" order, the plain JCR view), and the workspace and path it is
 * restricted to ("" for none).
 */
public class Preference {

  private String displayType = "List";

  private String sort = "Alphabetic";

  private String order = "Ascending";

  private boolean jcrEnable;

  private String workspace = "default";

  private String path = "";

  public String getDisplayType() {
    return displayType;
  }

  public void setDisplayType(String displayType) {
    this.displayType = displayType;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public boolean isJcrEnable() {
    return jcrEnable;
  }

  public void setJcrEnable(boolean jcrEnable) {
    this.jcrEnable = jcrEnable;
  }

  public String getWorkspace() {
    return workspace;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
