package org.welvelix.services.cms.actions;

import java.util.List;
import java.util.Map;

import javax.jcr.Node;

/**
 * The actions attached to documents: exo:action nodes under the document's exo:actions node, each
 * with the lifecycle phases it is offered in, the roles that may run it, and the script it runs.
 */
public interface ActionServiceContainer {

  /**
   * @return the action nodes of the node offered in the phase
   */
  public List<Node> getActions(Node node, String phase) throws Exception;

  /**
   * Runs the named action of the node for the user, with the variables given.
   */
  public void executeAction(String userId, Node node, String actionName, Map variables) throws Exception;
}
