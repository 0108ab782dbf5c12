/*
 * Links the administration summary to the rules, scripts and views screens. Each link carries an
 * op parameter whose value matches the name its action listener is registered under. Each listener
 * then calls setRenderedSibling on the summary with the class of the matching list or manager
 * screen.
 */
package org.welvelix.portlets.content.admin.component;

import org.welvelix.faces.core.component.UIExoCommand;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portlets.content.rules.component.UIRuleList;
import org.welvelix.portlets.content.script.component.UIScriptList;
import org.welvelix.portlets.content.views.component.UIManageView;

/**
 * The summary screen of the content administration, shown when a managing screen is left. It
 * links to each managing screen, which its action shows in the summary's place.
 */
public class UIECMAdminSummary extends UIExoCommand {

  /**
   * Static arrays, one op parameter each, with the values rules, scripts and views; the getters
   * below hand out these same instances.
   */
  public static Parameter[] RULES_PARAMS = { new Parameter("op", "rules") };
  public static Parameter[] SCRIPTS_PARAMS = { new Parameter("op", "scripts") };
  public static Parameter[] VIEWS_PARAMS = { new Parameter("op", "views") };

  public UIECMAdminSummary() {
    setId("UIECMAdminSummary");
    setRendererType("VelocityRenderer");
    // Each second argument is the same string as the op value of the matching array, for example
    // rules for RULES_PARAMS.
    addActionListener(RulesActionListener.class, "rules");
    addActionListener(ScriptsActionListener.class, "scripts");
    addActionListener(ViewsActionListener.class, "views");
  }

  public Parameter[] getRulesParams() { return RULES_PARAMS; }

  public Parameter[] getScriptsParams() { return SCRIPTS_PARAMS; }

  public Parameter[] getViewsParams() { return VIEWS_PARAMS; }

  public static class RulesActionListener extends ExoActionListener {
    /**
     * The cast relies on the event's component being the summary this listener was registered on.
     * The rules link opens the rule list, not the rule form.
     */
    public void execute(ExoActionEvent event) throws Exception {
      ((UIECMAdminSummary) event.getComponent()).setRenderedSibling(UIRuleList.class);
    }
  }

  public static class ScriptsActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ((UIECMAdminSummary) event.getComponent()).setRenderedSibling(UIScriptList.class);
    }
  }

  public static class ViewsActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ((UIECMAdminSummary) event.getComponent()).setRenderedSibling(UIManageView.class);
    }
  }
}
