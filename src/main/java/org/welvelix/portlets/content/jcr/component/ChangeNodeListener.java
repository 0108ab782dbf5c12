package org.welvelix.portlets.content.jcr.component;

import javax.jcr.Node;

/**
 * A part of the explorer that follows the node it shows.
 */
public interface ChangeNodeListener {

  public void onChange(UIJCRExplorer uiExplorer, Node node) throws Exception;
}
