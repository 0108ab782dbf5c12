/*
 * Exercises the content administration screens end to end: requests go through the host to a
 * UIECMAdmin in the view root. Results are checked both on which child screen is rendered and on
 * the rule, script and view services of the test container. manage runs the same add, edit, save,
 * cancel and delete sequence for a list screen and its form, and checks the stored data through a
 * small ScreenService adapter. The later tests work from rendered HTML instead, following its
 * links and submitting its forms as a browser would.
 */
package org.welvelix.portlets.content.admin.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jcr.Node;
import javax.jcr.NodeIterator;

import org.apache.jackrabbit.commons.iterator.NodeIteratorAdapter;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.welvelix.container.PortalContainer;
import org.welvelix.container.TestContainer;
import org.welvelix.faces.core.FacesHost;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.portlets.content.rules.component.UIRuleForm;
import org.welvelix.portlets.content.rules.component.UIRuleList;
import org.welvelix.portlets.content.script.component.UIScriptForm;
import org.welvelix.portlets.content.script.component.UIScriptList;
import org.welvelix.portlets.content.views.component.UIManageView;
import org.welvelix.portlets.content.views.component.UIViewForm;
import org.welvelix.portlets.content.views.component.UIViewList;
import org.welvelix.services.cms.rules.RuleService;
import org.welvelix.services.cms.scripts.ScriptService;
import org.welvelix.services.cms.views.ManageViewService;

/**
 * Runs the content administration screens as the portal does: the host creates UIECMAdmin, whose
 * summary opens each screen, and each action is a request with its "op" and "objectId" parameters.
 */
public class AdminScreensTest {

  private final FacesHost host;

  private final PortalContainer container;

  private final UIECMAdmin admin;

  private final UIECMAdminSummary summary;

  /**
   * JUnit builds a new instance for each test, so each test gets a fresh host with no messages and
   * a new admin tree, while the container is whatever TestContainer.get returns.
   */
  public AdminScreensTest() throws Exception {
    host = new FacesHost();
    container = TestContainer.get();
    admin = new UIECMAdmin();
    // Added to the view root so that processDecodes in each request reaches the admin tree.
    host.viewRoot.getChildren().add(admin);
    summary = screen(UIECMAdminSummary.class);
  }

  /**
   * Finds the child screen of the given type under admin and casts it.
   */
  private <T> T screen(Class<T> type) {
    return type.cast(admin.getChildComponentOfType(type));
  }

  private static List<String> nodeNames(NodeIterator nodes) throws Exception {
    List<String> names = new ArrayList<>();
    while (nodes.hasNext()) {
      names.add(nodes.nextNode().getName());
    }
    return names;
  }

  private static List<String> viewNames(UIViewList list) throws Exception {
    return nodeNames(new NodeIteratorAdapter(list.getAllViews()));
  }

  /**
   * Relies on child order: index 0 is the name input and index 1 the content input, as the manage
   * assertions use them.
   */
  private static String text(UIExoComponent form, int field) {
    return ((UIStringInput) form.getChildren().get(field)).getText();
  }

  /**
   * The name input is editable for a new entry and read-only when an existing one is opened, which
   * tells the two form modes apart.
   */
  private static boolean editable(UIExoComponent form) {
    return ((UIStringInput) form.getChildren().get(0)).isEditable();
  }

  /** Lists, adds, edits, saves, cancels and deletes through a list screen and its form. */
  private void manage(String screen, UIExoComponent list, UIExoComponent form, String nameField, ScreenService service) throws Exception {
    // The summary's op chooses which list screen replaces it.
    host.fire("UIECMAdminSummary", screen);
    assertTrue(list.isRendered() && !summary.isRendered());
    String listId = list.getId(), formId = form.getId();
    host.fire(listId, "add");
    assertTrue(form.isRendered() && !list.isRendered() && editable(form));
    // Saving a new entry stores it under the submitted name and returns to the list.
    host.fire(formId, "save", nameField, "approve", "content", "first text");
    assertTrue(list.isRendered());
    assertTrue(service.names().contains("approve"));
    assertEquals("first text", service.text("approve"));

    host.fire(listId, "edit", "objectId", "approve");
    assertTrue(form.isRendered() && !editable(form));
    assertEquals("approve", text(form, 0));
    assertEquals("first text", text(form, 1));
    // While editing, the name field is read-only, so the new name is ignored: the text is updated
    // under approve and no renamed entry appears.
    host.fire(formId, "save", nameField, "renamed", "content", "second text");
    assertEquals("second text", service.text("approve"));
    assertFalse(service.names().contains("renamed"));

    host.fire(listId, "edit", "objectId", "approve");
    // Cancel leaves the form without saving and shows the list again.
    host.fire(formId, "cancel");
    assertTrue(list.isRendered());
    host.fire(listId, "delete", "objectId", "approve");
    assertFalse(service.names().contains("approve"));
    // The list's cancel goes back to the summary.
    host.fire(listId, "cancel");
    assertTrue(summary.isRendered() && !list.isRendered());
  }

  /**
   * Lets manage check stored names and text through either the rule service or the script service.
   */
  interface ScreenService {
    List<String> names() throws Exception;

    String text(String name) throws Exception;
  }

  @Test
  public void ruleScreens() throws Exception {
    RuleService rules = container.getComponentInstanceOfType(RuleService.class);
    manage("rules", screen(UIRuleList.class), screen(UIRuleForm.class), "rule", new ScreenService() {
      public List<String> names() throws Exception {
        return nodeNames(rules.getRules());
      }

      public String text(String name) throws Exception {
        return rules.getRuleAsText(name);
      }
    });
  }

  @Test
  public void scriptScreens() throws Exception {
    ScriptService scripts = container.getComponentInstanceOfType(ScriptService.class);
    manage("scripts", screen(UIScriptList.class), screen(UIScriptForm.class), "script", new ScreenService() {
      public List<String> names() throws Exception {
        return nodeNames(scripts.getScripts());
      }

      public String text(String name) throws Exception {
        return scripts.getScriptAsText(name);
      }
    });
  }

  @Test
  public void savingWithoutANameWarnsAndKeepsTheFormAndAnUnknownNameOpensAnEmptyForm() throws Exception {
    UIRuleForm form = screen(UIRuleForm.class);
    host.fire("UIECMAdminSummary", "rules");
    // Editing a name that does not exist opens an empty, editable form, the same as add does.
    host.fire("UIRuleList", "edit", "objectId", "missing");
    assertTrue(form.isRendered() && editable(form));
    assertEquals("", text(form, 0));
    // An empty name fails with exactly one message, prefixed as asserted, and the form stays on
    // screen.
    host.fire("RuleForm", "save", "rule", "", "content", "text");
    assertTrue(form.isRendered());
    assertEquals(1, host.messages.size());
    assertTrue(host.messages.get(0), host.messages.get(0).startsWith("The operation failed: "));
  }

  @Test
  public void viewScreens() throws Exception {
    ManageViewService views = container.getComponentInstanceOfType(ManageViewService.class);
    // The view is created directly in the repository and saved before the list is opened; the list
    // is expected to hold a default view as well.
    Node view = views.getViewHome().addNode("simple", "exo:view");
    view.setProperty("exo:template", "list.gtmpl");
    view.getSession().save();
    UIManageView manage = screen(UIManageView.class);
    host.fire("UIECMAdminSummary", "views");
    UIViewList list = screen(UIViewList.class);
    UIViewForm form = screen(UIViewForm.class);
    assertTrue(viewNames(list).containsAll(List.of("default", "simple")));

    host.fire("UIViewList", "view", "objectId", "simple");
    assertTrue(form.isRendered() && !list.isRendered() && !editable(form));
    assertEquals("simple", text(form, 0));
    assertEquals("list.gtmpl", text(form, 1));
    // Shows the list again directly, without a request, so the next action starts from the list
    // screen.
    list.setRenderedSibling(UIViewList.class);
    host.fire("UIViewList", "edit", "objectId", "simple");
    assertTrue(form.isRendered() && editable(form));
    list.setRenderedSibling(UIViewList.class);
    host.fire("UIViewList", "add");
    assertTrue(form.isRendered() && editable(form));
    assertEquals("", text(form, 0));

    list.setRenderedSibling(UIViewList.class);
    host.fire("UIViewList", "delete", "objectId", "simple");
    assertTrue(list.isRendered() && !viewNames(list).contains("simple"));
    host.fire("UIViewList", "back");
    assertTrue(summary.isRendered() && !manage.isRendered());

    // The detached list has a mock service whose methods return defaults, yet after refresh it
    // must list the same views, so refresh is expected to find them without that service.
    UIViewList detached = new UIViewList(mock(ManageViewService.class));
    detached.refresh();
    assertEquals(viewNames(list), viewNames(detached));
  }

  private static String href(Document page, String label, String objectId) {
    // The link is matched by its own text and by an href ending in objectId=..., so among several
    // rows only the one for that id is taken.
    return page.selectFirst("a:containsOwn(" + label + ")[href$='objectId=" + objectId + "']").attr("href");
  }

  @Test
  public void theSummaryOpensTheRuleScreensWhichShowTheirRulesLinksAndForms() throws Exception {
    RuleService rules = container.getComponentInstanceOfType(RuleService.class);
    UIRuleList list = screen(UIRuleList.class);
    UIRuleForm form = screen(UIRuleForm.class);
    rules.addRule("first", "one");
    rules.addRule("second", "two");
    // Renders the whole admin tree; at first only the summary's three links show.
    Document page = Jsoup.parse(host.render(admin));
    List<String> links = List.of("Manage rules", "Manage scripts", "Manage views");
    assertEquals(links, page.select(".UIECMAdminSummary a").eachText());
    host.follow(page.selectFirst("a:containsOwn(Manage rules)").attr("href"));
    assertTrue(list.isRendered() && !summary.isRendered());
    page = Jsoup.parse(host.render(admin));
    assertEquals(List.of("Add Rule", "Cancel"), page.select(".UIToolbar a").eachText());
    assertTrue(page.select("tr > td:eq(0)").eachText().containsAll(List.of("first", "second")));
    // The page rendered earlier is still used, because its hrefs are plain request URLs that stay
    // valid.
    host.follow(href(page, "Delete", "first"));
    assertFalse(nodeNames(rules.getRules()).contains("first"));

    // The first toolbar link is Add Rule, which opens the empty form.
    host.follow(page.selectFirst(".UIToolbar a").attr("href"));
    Element html = Jsoup.parse(host.render(admin)).selectFirst("form[name=RuleForm]");
    assertEquals("multipart/form-data", html.attr("enctype"));
    // The stored text is expected to keep the angle brackets and the é, so the multipart body must
    // be read as UTF-8 and stored unescaped.
    host.postMultipart(html.attr("action"), FacesHost.fields(html, "Save", "rule", "typed", "content", "typed <text> é"));
    assertEquals("typed <text> é", rules.getRuleAsText("typed"));
    assertTrue(list.isRendered());

    host.follow(href(Jsoup.parse(host.render(admin)), "Edit", "typed"));
    html = Jsoup.parse(host.render(admin));
    assertEquals("typed", html.selectFirst("input[name=rule]").val());
    assertTrue(html.selectFirst("input[name=rule]").hasAttr("readonly"));
    assertEquals("typed <text> é", html.selectFirst("textarea").val());

    // Cancel is sent as a URL-encoded request built from the rendered form, and then the list's
    // toolbar Cancel returns to the summary.
    submit(form, "Cancel");
    host.follow(Jsoup.parse(host.render(admin)).selectFirst(".UIToolbar a:containsOwn(Cancel)").attr("href"));
    assertTrue(summary.isRendered() && !list.isRendered());
    assertEquals(links, Jsoup.parse(host.render(admin)).select("a").eachText());
  }

  /** Sends the form as it is rendered, URL-encoded, with the fields given changed. */
  private void submit(UIExoComponent form, String button, String... nameValues) throws Exception {
    // Builds a plain request URL from the form's action, whose query already starts after '?', so
    // each field is appended after '&' with its value URL-encoded as UTF-8; follow decodes it
    // back.
    Element html = Jsoup.parse(host.render(form)).selectFirst("form");
    StringBuilder url = new StringBuilder(html.attr("action"));
    for (Map.Entry<String, String> field : FacesHost.fields(html, button, nameValues).entrySet()) {
      url.append('&').append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
    }
    host.follow(url.toString());
  }

  @Test
  public void aViewAddedThroughTheFormIsListedAndItsEditedTemplateStored() throws Exception {
    ManageViewService views = container.getComponentInstanceOfType(ManageViewService.class);
    UIManageView manage = screen(UIManageView.class);
    host.fire("UIECMAdminSummary", "views");
    UIViewList list = screen(UIViewList.class);
    UIViewForm form = screen(UIViewForm.class);
    // The Add link is read once and followed twice; each time it opens an empty form.
    String add = Jsoup.parse(host.render(manage)).selectFirst("a:containsOwn(Add)").attr("href");
    host.follow(add);
    submit(form, "Save", "viewName", "cards", "template", "<ul>first</ul>");
    assertTrue(list.isRendered() && !form.isRendered());
    Document page = Jsoup.parse(host.render(manage));
    assertTrue(page.select("tr > td:eq(0)").eachText().contains("cards"));

    host.follow(href(page, "Edit", "cards"));
    // Only the template is overridden; the name is sent as rendered, so the stored view cards is
    // updated in place.
    submit(form, "Save", "template", "<ul>second</ul>");
    assertEquals("<ul>second</ul>", views.getViewByName("cards").getProperty("exo:template").getString());

    host.follow(add);
    // An empty view name fails with a message and keeps the form; Cancel then returns to the list.
    submit(form, "Save", "viewName", "", "template", "none");
    assertTrue(form.isRendered() && host.messages.get(0).startsWith("The operation failed"));
    submit(form, "Cancel");
    assertTrue(list.isRendered() && !form.isRendered());
  }
}
