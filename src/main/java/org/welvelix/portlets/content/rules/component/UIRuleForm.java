/*
 * Edits one rule's text in a two-field form backed by RuleService. setRuleName loads an existing
 * rule with its name locked, or clears the form and unlocks the name when the lookup throws. Save
 * writes name and text through addRule and, on success, shows the UIRuleList sibling again. Cancel
 * returns to UIRuleList without saving. UIRuleList fills the form through setRuleName before
 * showing it.
 */
package org.welvelix.portlets.content.rules.component;

import org.welvelix.faces.core.component.UISimpleMulltipartForm;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.faces.core.component.UITextArea;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portal.Information;
import org.welvelix.portlets.content.jcr.JCRExceptionManager;
import org.welvelix.services.cms.rules.RuleService;

public class UIRuleForm extends UISimpleMulltipartForm {

  static String RULE_NAME = "rule".intern() ;
  static String CONTENT = "content".intern() ;
  protected RuleService ruleService_ ;
  protected String ruleName_ ;
  protected UIStringInput ruleNameInput_ ;
  protected UITextArea ruleContentInput_ ;
  public UIRuleForm(RuleService ruleService) {
    super("RuleForm", "post", null) ;
    setRendererType("SimpleFormVelocityRenderer") ;
    ruleService_ = ruleService ;
    ruleNameInput_ = new UIStringInput(RULE_NAME, "") ;
    ruleContentInput_ = new UITextArea(CONTENT, "") ;
    ruleContentInput_.setClazz("large") ;
    add(ruleNameInput_) ;
    add(ruleContentInput_) ;
    // Listeners are keyed by action name, so a submitted "save" or CANCEL_ACTION runs the matching
    // nested class below.
    addActionListener(CancelActionListener.class,  CANCEL_ACTION) ;
    addActionListener(SaveActionListener.class, "save") ;
  }

  public void setRuleName(String ruleName) {
    ruleName_ = ruleName ;
    try {
      // Any exception from the lookup, whatever its cause, is treated as a new rule by the catch
      // block below.
      String rule = ruleService_.getRuleAsText(ruleName_) ;
      // Locking the name of a loaded rule means a save writes back under the same name it was
      // loaded with.
      ruleNameInput_.setText(ruleName_).setEditable(false) ;
      ruleContentInput_.setText(rule) ;
    } catch(Exception e) {
      // no such rule: show an empty, editable form for a new one
      ruleNameInput_.setText("").setEditable(true) ;
      ruleContentInput_.setText("") ;
    }
  }

  public static class SaveActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleForm uiForm = (UIRuleForm)event.getSource() ;
      // For an edited rule this is the locked, loaded name; for a new one it is whatever the user
      // typed, possibly empty.
      String name = uiForm.ruleNameInput_.getText() ;
      String text = uiForm.ruleContentInput_.getText() ;
      // Looked up before the try so the catch block can report a failure through it.
      Information iprovider = findInformationProvider(uiForm) ;
      try{
        uiForm.ruleService_.addRule(name, text) ;
        // Reached only when addRule returns normally; on failure the form stays shown with the
        // user's input still in it.
        uiForm.setRenderedSibling(UIRuleList.class) ;
      } catch(Exception e) {
        // The exception is handed to JCRExceptionManager with the information provider instead of
        // propagating out of execute.
        JCRExceptionManager.process(iprovider,e) ;
      }
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIRuleForm uiForm = (UIRuleForm) event.getSource() ;
      uiForm.setRenderedSibling(UIRuleList.class) ;
    }
  }
}
