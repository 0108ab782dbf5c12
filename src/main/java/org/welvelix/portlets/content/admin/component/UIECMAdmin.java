/*
 * Builds the content administration screen once. It fetches the rule, script and view services
 * from the portal container and adds six children: the summary, the rule list and form, the script
 * list and form, and the view management.
 */
package org.welvelix.portlets.content.admin.component;

import org.welvelix.container.PortalContainer;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.portlets.content.rules.component.UIRuleForm;
import org.welvelix.portlets.content.rules.component.UIRuleList;
import org.welvelix.portlets.content.script.component.UIScriptForm;
import org.welvelix.portlets.content.script.component.UIScriptList;
import org.welvelix.portlets.content.views.component.UIManageView;
import org.welvelix.services.cms.rules.RuleService;
import org.welvelix.services.cms.scripts.ScriptService;
import org.welvelix.services.cms.views.ManageViewService;

/**
 * The content administration: the summary, shown first, and the screens that manage rules, scripts
 * and views in its place, one at a time.
 */
public class UIECMAdmin extends UIExoComponent {

  public UIECMAdmin() throws Exception {
    setId("UIECMAdmin");
    PortalContainer container = PortalContainer.getInstance();
    // The rule list and rule form share this one RuleService instance, as the two script screens
    // share the ScriptService.
    RuleService ruleService = container.getComponentInstanceOfType(RuleService.class);
    ScriptService scriptService = container.getComponentInstanceOfType(ScriptService.class);
    UIECMAdminSummary summary = new UIECMAdminSummary();
    getChildren().add(summary);
    getChildren().add(new UIRuleList(ruleService));
    getChildren().add(new UIRuleForm(ruleService));
    getChildren().add(new UIScriptList(scriptService));
    getChildren().add(new UIScriptForm(scriptService));
    getChildren().add(new UIManageView(container.getComponentInstanceOfType(ManageViewService.class)));
    // Runs after the last child is added, so every screen is already a sibling of the summary when
    // this is called with the summary's own class.
    summary.setRenderedSibling(UIECMAdminSummary.class);
  }
}
