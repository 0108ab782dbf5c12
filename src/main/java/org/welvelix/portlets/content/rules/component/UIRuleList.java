/*
 * Lists rules from RuleService and routes toolbar and row actions to the rule form, the admin
 * summary or deletion. Each action's Parameter array carries an op value that is also the key of a
 * nested listener, so a link with op "edit" runs EditActionListener. Add and edit both reach the
 * sibling UIRuleForm and fill it through setRuleName: add passes null, edit passes the row's
 * objectId. hasRules and getRules ask the service on every call rather than caching, so a deletion
 * appears the next time the list is read.
 */
package org.welvelix.portlets.content.rules.component;

import javax.jcr.NodeIterator;

import org.welvelix.faces.core.component.UIExoCommand;
import org.welvelix.faces.core.component.UIToolbar;
import org.welvelix.faces.core.component.model.Button;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portlets.content.admin.component.UIECMAdminSummary;
import org.welvelix.services.cms.rules.RuleService;

public class UIRuleList extends UIExoCommand {

  public static final String ADD_ACTION = "add".intern();
  /**
   * These op values must stay equal to the listener keys registered in the constructor, since they
   * are what selects the handler.
   */
  public static Parameter[] ADD_PARAMS = { new Parameter("op", ADD_ACTION) }  ;
  public static Parameter[] CANCEL_PARAMS = { new Parameter("op", CANCEL_ACTION) };
  public static Parameter[] EDIT_PARAMS = { new Parameter("op", "edit") };
  public static Parameter[] DELETE_PARAMS = { new Parameter("op", "delete") };
  private RuleService ruleService_ ;
  private boolean hasRules ;

  public UIRuleList(RuleService ruleService) {
    setId("UIRuleList");
    setRendererType("VelocityRenderer");
    ruleService_ = ruleService ;
    UIToolbar toolbar = new UIToolbar("RuleToolbar");
    getChildren().add(toolbar);
    toolbar.addLeftButton(new Button("#{UIRuleList.button.add}", ADD_PARAMS));
    toolbar.addRightButton(new Button("#{UIRuleList.button.cancel}", CANCEL_PARAMS));
    addActionListener(AddActionListener.class, ADD_ACTION);
    addActionListener(CancelActionListener.class, CANCEL_ACTION);
    addActionListener(EditActionListener.class, "edit");
    addActionListener(DeleteActionListener.class, "delete");
  }

  /**
   * Used for the per-row links; the edit and delete handlers read the rule name from an objectId
   * request parameter.
   */
  public Parameter[] getEditParams() { return EDIT_PARAMS; }

  public Parameter[] getDeleteParams() { return DELETE_PARAMS; }

  public boolean hasRules() throws Exception {
    return ruleService_.hasRules() ;
  }

  public NodeIterator getRules() throws Exception {
    return ruleService_.getRules() ;
  }

  public static class AddActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleList uicomp = (UIRuleList) event.getComponent();
      // setRuleName(null) clears both fields and unlocks the name input only through its catch
      // branch, when the lookup with null throws.
      uicomp.setRenderedSibling(UIRuleForm.class) ;
      UIRuleForm ruleForm = (UIRuleForm) uicomp.getSibling(UIRuleForm.class) ;
      ruleForm.setRuleName(null) ;
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleList uicomp = (UIRuleList) event.getComponent();
      // Leaves the rule editor entirely by showing the admin summary sibling.
      uicomp.setRenderedSibling(UIECMAdminSummary.class) ;
    }
  }

  public static class EditActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleList uicomp = (UIRuleList) event.getComponent();
      // objectId carries the rule name picked in the list; a name the service cannot load falls
      // back to a blank new-rule form.
      String name = event.getParameter("objectId");
      UIRuleForm ruleForm = (UIRuleForm) uicomp.getSibling(UIRuleForm.class) ;
      ruleForm.setRuleName(name) ;
      // The form is filled before it is made visible, so it never shows stale fields from an
      // earlier edit.
      uicomp.setRenderedSibling(UIRuleForm.class) ;

    }
  }

  public static class DeleteActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleList uicomp = (UIRuleList) event.getComponent();
      String name = event.getParameter("objectId");
      // No view switch follows, so the list stays shown, and with no catch here a failed removal
      // propagates out of execute.
      uicomp.ruleService_.removeRule(name) ;
    }
  }
}
