package org.welvelix.faces.core.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.FacesEvent;

import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;

/**
 * A component with actions: a request for this component (its id in the "uicomponent" parameter)
 * runs the listeners registered for the request's "op" parameter.
 */
public class UIExoCommand extends UIExoComponent {

  public static final String CANCEL_ACTION = "cancel".intern();

  public static final String ACTION_PARAM = "op";

  private final Map actionListeners_ = new LinkedHashMap();

  public void addActionListener(Class listener, String action) {
    List listeners = (List) actionListeners_.get(action);
    if (listeners == null) {
      listeners = new ArrayList();
      actionListeners_.put(action, listeners);
    }
    listeners.add(listener);
  }

  /**
   * @return the actions that have listeners, in the order they were added
   */
  public Collection getActions() {
    return actionListeners_.keySet();
  }

  public void decode(FacesContext context) {
    decode(context.getExternalContext().getRequestParameterMap());
  }

  /**
   * Queues the action of the request parameters when they name this component.
   */
  protected void decode(Map parameters) {
    String action = (String) parameters.get(ACTION_PARAM);
    if (action != null && getId().equals(parameters.get(COMPONENT_PARAM))) {
      queueEvent(new ExoActionEvent(this, action, parameters));
    }
  }

  public void broadcast(FacesEvent event) throws AbortProcessingException {
    if (!(event instanceof ExoActionEvent)) {
      super.broadcast(event);
      return;
    }
    List listeners = (List) actionListeners_.get(((ExoActionEvent) event).getAction());
    for (Iterator it = listeners == null ? new ArrayList().iterator() : listeners.iterator(); it.hasNext();) {
      try {
        ((ExoActionListener) ((Class) it.next()).getDeclaredConstructor().newInstance()).execute((ExoActionEvent) event);
      } catch (Exception e) {
        throw new FacesException(e);
      }
    }
  }
}
