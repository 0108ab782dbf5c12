package org.welvelix.faces.core.event;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

/**
 * An action asked of a component by a request: the "op" parameter names it, the other request
 * parameters go with it.
 */
public class ExoActionEvent extends FacesEvent {

  private static final long serialVersionUID = 1L;

  private final String action_;

  private final Map parameters_;

  public ExoActionEvent(UIComponent component, String action, Map parameters) {
    super(component);
    action_ = action;
    parameters_ = parameters;
  }

  public String getAction() {
    return action_;
  }

  public String getParameter(String name) {
    return (String) parameters_.get(name);
  }

  public boolean isAppropriateListener(FacesListener listener) {
    return false;
  }

  public void processListener(FacesListener listener) {
  }
}
