package org.welvelix.portlets.content.jcr;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

/**
 * The icons and flags the explorer shows for a node: CSS classes named after its primary type.
 */
public class JCRUtil {

  /**
   * @return "locked", "checkedin" (a versionable node checked in) or ""
   */
  public static String getNodeFlag(Node node) {
    try {
      if (node.isLocked()) {
        return "locked";
      }
      if (node.isNodeType("mix:versionable") && !node.isCheckedOut()) {
        return "checkedin";
      }
      return "";
    } catch (RepositoryException e) {
      return "";
    }
  }

  public static String getSmallNodeTypeIcon(Node node) {
    return icon(node, "16x16");
  }

  public static String getLargeNodeTypeIcon(Node node) {
    return icon(node, "48x48");
  }

  private static String icon(Node node, String size) {
    String type;
    try {
      type = node.getPrimaryNodeType().getName().replace(":", "_");
    } catch (RepositoryException e) {
      type = "default";
    }
    return "<div class='" + type + size + "Icon'></div>";
  }
}
