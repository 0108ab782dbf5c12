/*
 * Lists scripts from ScriptService and routes toolbar and row actions to the script form, the
 * admin summary or deletion. Each action's Parameter array carries an op value that is also the
 * key of a nested listener, so a link with op "delete" runs DeleteActionListener. Add and edit
 * both reach the sibling UIScriptForm and fill it through setScriptName: add passes null, edit
 * passes the row's objectId. hasScripts and getScripts ask the service on every call rather than
 * caching, so a deletion appears the next time the list is read.
 */
package org.welvelix.portlets.content.script.component;

import javax.jcr.NodeIterator;

import org.welvelix.faces.core.component.UIExoCommand;
import org.welvelix.faces.core.component.UIToolbar;
import org.welvelix.faces.core.component.model.Button;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portlets.content.admin.component.UIECMAdminSummary;
import org.welvelix.services.cms.scripts.ScriptService;

public class UIScriptList extends UIExoCommand {
  public static final String ADD_ACTION = "add".intern();
  /**
   * These op values must stay equal to the listener keys registered in the constructor, since they
   * are what selects the handler.
   */
  public static Parameter[] ADD_PARAMS = { new Parameter("op", ADD_ACTION) }  ;
  public static Parameter[] CANCEL_PARAMS = { new Parameter("op", CANCEL_ACTION) };
  public static Parameter[] EDIT_PARAMS = { new Parameter("op", "edit") };
  public static Parameter[] DELETE_PARAMS = { new Parameter("op", "delete") };
  protected ScriptService scriptService_ ;
  public UIScriptList(ScriptService scriptService) {
    setId("UIScriptList");
    setRendererType("VelocityRenderer");
    scriptService_ = scriptService ;
    UIToolbar toolbar = new UIToolbar("ScriptToolbar");
    getChildren().add(toolbar);
    toolbar.addLeftButton(new Button("#{UIScriptList.button.add}", ADD_PARAMS));
    toolbar.addRightButton(new Button("#{UIScriptList.button.cancel}", CANCEL_PARAMS));
    addActionListener(AddActionListener.class, ADD_ACTION);
    addActionListener(CancelActionListener.class, CANCEL_ACTION);
    addActionListener(EditActionListener.class, "edit");
    addActionListener(DeleteActionListener.class, "delete");
  }

  /**
   * Used for the per-row links; the edit and delete handlers read the script name from an objectId
   * request parameter.
   */
  public Parameter[] getEditParams() { return EDIT_PARAMS; }

  public Parameter[] getDeleteParams() { return DELETE_PARAMS; }

  public boolean hasScripts() throws Exception {
    return scriptService_.hasScripts() ;
  }

  public NodeIterator getScripts() throws Exception {
    return scriptService_.getScripts() ;
  }

  public static class AddActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptList uicomp = (UIScriptList) event.getComponent();
      // setScriptName(null) clears both fields and unlocks the name input only through its catch
      // branch, when the lookup with null throws.
      uicomp.setRenderedSibling(UIScriptForm.class) ;
      UIScriptForm scriptForm = (UIScriptForm) uicomp.getSibling(UIScriptForm.class) ;
      scriptForm.setScriptName(null) ;
    }
  }

  public static class CancelActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptList uicomp = (UIScriptList) event.getComponent();
      // Leaves the script editor entirely by showing the admin summary sibling.
      uicomp.setRenderedSibling(UIECMAdminSummary.class) ;
    }
  }

  public static class EditActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptList uicomp = (UIScriptList) event.getComponent();
      // objectId carries the script name picked in the list; a name the service cannot load falls
      // back to a blank new-script form.
      String name = event.getParameter("objectId");
      UIScriptForm scriptForm = (UIScriptForm) uicomp.getSibling(UIScriptForm.class) ;
      scriptForm.setScriptName(name) ;
      // The form is filled before it is made visible, so it never shows stale fields from an
      // earlier edit.
      uicomp.setRenderedSibling(UIScriptForm.class) ;

    }
  }

  public static class DeleteActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIScriptList uicomp = (UIScriptList) event.getComponent();
      String name = event.getParameter("objectId");
      // No view switch follows, so the list stays shown, and with no catch here a failed removal
      // propagates out of execute.
      uicomp.scriptService_.removeScript(name) ;
    }
  }
}
