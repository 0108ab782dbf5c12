/*
 * Finds and runs document actions. getActions filters the exo:action children of a node's
 * exo:actions node by lifecycle phase. executeAction evaluates, in a new Groovy shell, the
 * ScriptService script named by the action's exo:script property.
 */
package org.welvelix.services.cms.actions.impl;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.Value;

import org.welvelix.services.cms.actions.ActionServiceContainer;
import org.welvelix.services.cms.scripts.ScriptService;

/**
 * STAND-IN for the portal's action engine: an action runs the Groovy script of ScriptService that
 * its exo:script property names, with the node, the user and the variables bound.
 */
public class ActionServiceContainerImpl implements ActionServiceContainer {

  public static final String ACTIONS = "exo:actions";

  private final ScriptService scriptService_;

  public ActionServiceContainerImpl(ScriptService scriptService) {
    scriptService_ = scriptService;
  }

  public List<Node> getActions(Node node, String phase) throws Exception {
    List<Node> actions = new ArrayList<Node>();
    // A node without an exo:actions child yields an empty list, not an exception.
    if (node.hasNode(ACTIONS)) {
      for (NodeIterator it = node.getNode(ACTIONS).getNodes(); it.hasNext();) {
        Node action = it.nextNode();
        // For example, an action whose exo:lifecyclePhase holds read and edit is listed for phase
        // edit but not for phase delete.
        if (action.isNodeType("exo:action") && phases(action).contains(phase)) {
          actions.add(action);
        }
      }
    }
    return actions;
  }

  private static List<String> phases(Node action) throws Exception {
    List<String> phases = new ArrayList<String>();
    // getValues expects a multi-valued property. JCR throws ValueFormatException for a
    // single-valued one, and a missing property also throws, failing the whole lookup.
    for (Value value : action.getProperty("exo:lifecyclePhase").getValues()) {
      phases.add(value.getString());
    }
    return phases;
  }

  public void executeAction(String userId, Node node, String actionName, Map variables) throws Exception {
    // The action is looked up by name alone; its phases are not checked here.
    Node action = node.getNode(ACTIONS).getNode(actionName);
    Binding binding = new Binding(variables);
    // Set after the map is wrapped, so node and user replace any entries of the same names in
    // variables.
    binding.setVariable("node", node);
    binding.setVariable("user", userId);
    new GroovyShell(binding).evaluate(scriptService_.getScriptAsText(action.getProperty("exo:script").getString()));
  }
}
