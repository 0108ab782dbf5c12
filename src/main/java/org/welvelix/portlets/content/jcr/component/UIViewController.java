/*
 * Keeps the template path of the explorer's current view; the explorer sets it to the view home
 * path followed by /default.
 */
package org.welvelix.portlets.content.jcr.component;

import org.welvelix.faces.core.component.UIExoComponent;

/**
 * Holds the template of the explorer's current view.
 */
public class UIViewController extends UIExoComponent {

  private String template_;

  public UIViewController() {
    setId("UIViewController");
  }

  public String getTemplate() {
    return template_;
  }

  public void setTemplate(String template) {
    template_ = template;
  }
}
