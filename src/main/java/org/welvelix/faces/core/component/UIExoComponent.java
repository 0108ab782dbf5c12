package org.welvelix.faces.core.component;

import java.util.Iterator;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Base of the portal's components: a CSS class, the URL that addresses the component, and the
 * lookups of its ancestors, descendants and siblings.
 */
public class UIExoComponent extends UIComponentBase {

  public static final String FAMILY = "org.welvelix.faces";

  /** The request parameter that names the component a request is meant for. */
  public static final String COMPONENT_PARAM = "uicomponent";

  protected String clazz_;

  public String getFamily() {
    return FAMILY;
  }

  public String getClazz() {
    return clazz_;
  }

  public UIExoComponent setClazz(String clazz) {
    clazz_ = clazz;
    return this;
  }

  /**
   * @return the action URL of the current view with the parameter that names this component;
   *         further parameters are appended as &amp;name=value
   */
  public String getBaseURL(FacesContext context) {
    ExternalContext econtext = context.getExternalContext();
    String url = context.getApplication().getViewHandler().getActionURL(context, context.getViewRoot().getViewId());
    return econtext.encodeActionURL(url + "?" + COMPONENT_PARAM + "=" + getId());
  }

  public String getBaseURL() {
    return getBaseURL(FacesContext.getCurrentInstance());
  }

  /**
   * @return the nearest ancestor of the type, or null
   */
  public UIComponent getAncestorOfType(Class type) {
    for (UIComponent parent = getParent(); parent != null; parent = parent.getParent()) {
      if (type.isInstance(parent)) {
        return parent;
      }
    }
    return null;
  }

  /**
   * @return the first descendant of the type, depth first, or null
   */
  public UIComponent getChildComponentOfType(Class type) {
    return findChild(this, type);
  }

  private static UIComponent findChild(UIComponent component, Class type) {
    for (Iterator it = component.getChildren().iterator(); it.hasNext();) {
      UIComponent child = (UIComponent) it.next();
      UIComponent found = type.isInstance(child) ? child : findChild(child, type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * @return the child of this component's parent that is of the type, or null
   */
  public UIComponent getSibling(Class type) {
    for (Iterator it = getParent().getChildren().iterator(); it.hasNext();) {
      UIComponent sibling = (UIComponent) it.next();
      if (type.isInstance(sibling)) {
        return sibling;
      }
    }
    return null;
  }

  /**
   * Renders the sibling of the type and hides the other children of the parent.
   */
  public void setRenderedSibling(Class type) {
    List siblings = getParent().getChildren();
    for (Iterator it = siblings.iterator(); it.hasNext();) {
      UIComponent sibling = (UIComponent) it.next();
      sibling.setRendered(type.isInstance(sibling));
    }
  }
}
