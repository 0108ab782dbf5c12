package org.welvelix.portlets.content.views.component;

import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.services.cms.views.ManageViewService;

/**
 * The view management screen: the view list, and the view form in its place when a view is
 * shown or edited.
 */
public class UIManageView extends UIExoComponent {

  public UIManageView(ManageViewService vservice) throws Exception {
    setId("UIManageView");
    getChildren().add(new UIViewList(vservice));
    UIViewForm form = new UIViewForm(vservice);
    form.setRendered(false);
    getChildren().add(form);
  }
}
