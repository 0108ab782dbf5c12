package org.welvelix.faces.core.event;

import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.welvelix.faces.core.renderer.html.HtmlBasicRenderer;
import org.welvelix.portal.Information;

/**
 * Carries out one action of a component; a new instance runs for each action.
 */
public abstract class ExoActionListener {

  public abstract void execute(ExoActionEvent event) throws Exception;

  /**
   * @return the nearest ancestor of the component that shows information to the user, else one
   *         that adds the messages to the current FacesContext for the component
   */
  public static Information findInformationProvider(UIComponent component) {
    for (UIComponent parent = component.getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof Information) {
        return (Information) parent;
      }
    }
    return message -> {
      FacesContext context = FacesContext.getCurrentInstance();
      context.addMessage(component.getClientId(context), message);
    };
  }

  public static ResourceBundle getApplicationResourceBundle() {
    return HtmlBasicRenderer.getApplicationResourceBundle(FacesContext.getCurrentInstance().getExternalContext());
  }
}
