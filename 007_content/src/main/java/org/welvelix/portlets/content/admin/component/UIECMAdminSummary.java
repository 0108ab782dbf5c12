package org.welvelix.portlets.content.admin.component;

import org.welvelix.faces.core.component.UIExoComponent;

/**
 * The summary screen of the content administration, shown when a managing screen is left.
 */
public class UIECMAdminSummary extends UIExoComponent {

  public UIECMAdminSummary() {
    setId("UIECMAdminSummary");
  }
}
