package org.welvelix.portlets.content.jcr.component.model;

/**
 * A node put on the clipboard: its path and whether it was copied or cut.
 */
public class ClipboardCommand {

  private String type;

  private String srcPath;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSrcPath() {
    return srcPath;
  }

  public void setSrcPath(String srcPath) {
    this.srcPath = srcPath;
  }
}
