/*
 * Edits one script's text in a two-field form backed by ScriptService. setScriptName loads an
 * existing script with its name locked, or clears the form and unlocks the name when the lookup
 * throws. Save stores name and text through addScript and, on success, shows the UIScriptList
 * sibling again. Cancel returns to UIScriptList without saving. UIScriptList fills the form
 * through setScriptName before showing it.
 */
package org.welvelix.portlets.content.script.component;

import org.welvelix.faces.core.component.UISimpleMulltipartForm;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.faces.core.component.UITextArea;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portal.Information;
import org.welvelix.portlets.content.jcr.JCRExceptionManager;
import org.welvelix.services.cms.scripts.ScriptService;

public class UIScriptForm extends UISimpleMulltipartForm {

  static String SCRIPT_NAME = "script".intern() ;
  static String CONTENT = "content".intern() ;
  protected ScriptService scriptService_ ;
  protected String scriptName_ ;
  protected UIStringInput scriptNameInput_ ;
  protected UITextArea scriptContentInput_ ;
  public UIScriptForm(ScriptService scriptService) {
    super("scriptForm", "post", null) ;
    setRendererType("SimpleFormVelocityRenderer") ;
    scriptService_ = scriptService ;
    scriptNameInput_ = new UIStringInput(SCRIPT_NAME, "") ;
    scriptContentInput_ = new UITextArea(CONTENT, "") ;
    scriptContentInput_.setClazz("large") ;
    add(scriptNameInput_) ;
    add(scriptContentInput_) ;
    // Listeners are keyed by action name, so a submitted "save" or CANCEL_ACTION runs the matching
    // nested class below.
    addActionListener(CancelActionListener.class,  CANCEL_ACTION) ;
    addActionListener(SaveActionListener.class, "save") ;
  }

  public void setScriptName(String scriptName) {
    scriptName_ = scriptName ;
    try {
      // Any exception from the lookup, whatever its cause, is treated as a new script by the catch
      // block below.
      String script = scriptService_.getScriptAsText(scriptName_) ;
      // Locking the name of a loaded script means a save writes back under the same name it was
      // loaded with.
      scriptNameInput_.setText(scriptName_).setEditable(false) ;
      scriptContentInput_.setText(script) ;
    } catch(Exception e) {
      // no such script: show an empty, editable form for a new one
      scriptNameInput_.setText("").setEditable(true) ;
      scriptContentInput_.setText("") ;
    }
  }

  public static class SaveActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptForm uiForm = (UIScriptForm)event.getSource() ;
      // For an edited script this is the locked, loaded name; for a new one it is whatever the
      // user typed, possibly empty.
      String name = uiForm.scriptNameInput_.getText() ;
      String text = uiForm.scriptContentInput_.getText() ;
      // Looked up before the try so the catch block can report a failure through it.
      Information iprovider = findInformationProvider(uiForm) ;
      try{
        uiForm.scriptService_.addScript(name, text) ;
        // Reached only when addScript returns normally; on failure the form stays shown with the
        // user's input still in it.
        uiForm.setRenderedSibling(UIScriptList.class) ;
      } catch(Exception e) {
        // The exception is handed to JCRExceptionManager with the information provider instead of
        // propagating out of execute.
        JCRExceptionManager.process(iprovider,e) ;
      }
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptForm uiForm = (UIScriptForm) event.getSource() ;
      uiForm.setRenderedSibling(UIScriptList.class) ;
    }
  }
}
