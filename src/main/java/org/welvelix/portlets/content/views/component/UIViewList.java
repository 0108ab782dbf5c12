/*
 * A command component that lists the views of a view-management service and turns each clicked
 * action into a call on one of its nested listeners, chosen by the "op" parameter. Every listener
 * takes the list back from the event source. View and edit load the named view node into the
 * sibling UIViewForm, then show that form. Add resets the form and shows it. Delete removes the
 * view and keeps the list shown. Back swaps the enclosing UIManageView for the admin summary.
 */
package org.welvelix.portlets.content.views.component;

import java.util.List;

import javax.jcr.Node;

import org.welvelix.container.PortalContainer;
import org.welvelix.faces.core.component.UIExoCommand;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portlets.content.admin.component.UIECMAdminSummary;
import org.welvelix.services.cms.views.ManageViewService;

public class UIViewList extends UIExoCommand
{
  /**
   * Shared by ADD_PARAMS and the listener registration, so the "op" value sent by the add command
   * matches the key its listener is registered under.
   */
  public static final String ADD_ACTION = "add".intern() ;
  public static final String TEMPLATE_ACTION = "template".intern() ;
  
  /**
   * Each single-entry array carries the "op" value for one command; the value must equal a key
   * given to addActionListener in the constructor, or no listener runs for that command.
   */
  public static Parameter[] VIEW_PARAMS = {new Parameter("op","view")} ;
  public static Parameter[] EDIT_PARAMS = {new Parameter("op","edit")} ;
  public static Parameter[] DELETE_PARAMS = {new Parameter("op","delete")} ;
  public static Parameter[] ADD_PARAMS = {new Parameter("op",ADD_ACTION)} ;
  public static Parameter[] BACK_PARAMS = {new Parameter("op","back")} ;
  
  private ManageViewService vservice_ ;
  private Node views_ ;
  
  public UIViewList(ManageViewService vservice) throws Exception
  {
    setId("UIViewList") ;
    setRendererType("VelocityRenderer");
    vservice_ = vservice ;
    views_ = vservice.getViewHome() ;
    // Keys here mirror the "op" values in the parameter arrays above.
    addActionListener(ViewActionListener.class,"view") ;
    addActionListener(EditActionListener.class,"edit") ;
    addActionListener(DeleteActionListener.class,"delete") ;
    addActionListener(AddActionListener.class,ADD_ACTION) ;
    addActionListener(BackActionListener.class,"back") ;
  }
  
  public Parameter[] getAddParams() {return ADD_PARAMS ;}
  
  public Parameter[] getViewParams() {return VIEW_PARAMS ;}
  
  public Parameter[] getEditParams() {return EDIT_PARAMS ;}
  
  public Parameter[] getDeleteParams() {return DELETE_PARAMS ;}
  
  public Parameter[] getBackParams() {return BACK_PARAMS ;}
  
  /**
   * Asks the service on every call, so the list reflects the store after a delete.
   */
  public List getAllViews() {
    return vservice_.getAllViews() ;
  }
  
  /**
   * Replaces vservice_ with the instance registered in the portal container.
   */
  public void refresh() {
    ManageViewService vservice = (ManageViewService)
    PortalContainer.getInstance().
    getComponentInstanceOfType(ManageViewService.class);
    vservice_ = vservice;
  }
  
  static  public class AddActionListener extends ExoActionListener{
    public void execute(ExoActionEvent event) throws Exception {
      UIViewList viewList = (UIViewList) event.getSource() ;
      UIViewForm viewForm = (UIViewForm) viewList.getSibling(UIViewForm.class) ;
      viewForm.refresh() ;
      viewList.setRenderedSibling(UIViewForm.class) ;
    }
  }
  
  static  public class ViewActionListener extends ExoActionListener{
    public void execute(ExoActionEvent event) throws Exception {
      UIViewList viewList = (UIViewList) event.getSource() ;
      // The "objectId" parameter carries the view name used for the lookup.
      String viewName = event.getParameter("objectId") ;
      Node viewNode = viewList.vservice_.getViewByName(viewName) ;
      UIViewForm viewForm = (UIViewForm) viewList.getSibling(UIViewForm.class) ;
      // Passes true here and false in the edit listener; the two listeners differ only in this
      // flag.
      viewForm.update(viewNode, true) ;
      viewList.setRenderedSibling(UIViewForm.class) ;
    }
  }
  
  static  public class EditActionListener extends ExoActionListener{
    public void execute(ExoActionEvent event) throws Exception {
      UIViewList viewList = (UIViewList) event.getSource() ;
      String viewName = event.getParameter("objectId") ;
      Node viewNode = viewList.vservice_.getViewByName(viewName) ;
      UIViewForm viewForm = (UIViewForm) viewList.getSibling(UIViewForm.class) ;
      viewForm.update(viewNode, false) ;
      viewList.setRenderedSibling(UIViewForm.class) ;
    }
  }
  
  static  public class DeleteActionListener extends ExoActionListener{
    public void execute(ExoActionEvent event) throws Exception {
      UIViewList viewList = (UIViewList) event.getSource() ;
      String viewName = event.getParameter("objectId") ;
      viewList.vservice_.removeView(viewName) ;
      // Runs after removal, before the list is shown again.
      viewList.refresh() ;
      viewList.setRendered(true) ;
    }
  }
  
  static  public class BackActionListener extends ExoActionListener{
    public void execute(ExoActionEvent event) throws Exception {
      UIViewList viewList = (UIViewList) event.getSource() ;
      // Navigation is done on the enclosing UIManageView, not on the list itself.
      UIManageView view = (UIManageView) viewList.getAncestorOfType(UIManageView.class) ;
      view.setRenderedSibling(UIECMAdminSummary.class) ;
    }
  }
}
