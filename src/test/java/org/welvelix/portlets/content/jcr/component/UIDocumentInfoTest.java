/*
 * Tests the document pane of the content explorer against a real repository. Before each test an
 * admin session builds a small folder tree under a root folder with a new name, and a preference
 * limits the explorer to that tree. open installs a session container for a user and builds a new
 * explorer in the view root, so requests fired through the host decode as that user. Results are
 * checked on the explorer's selection, the clipboard, the messages the host records, the
 * repository as the admin session sees it, and the rendered HTML of the pane.
 */
package org.welvelix.portlets.content.jcr.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.Session;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.welvelix.container.SessionContainer;
import org.welvelix.container.TestContainer;
import org.welvelix.faces.core.FacesHost;
import org.welvelix.portlets.content.jcr.component.model.Preference;
import org.welvelix.services.cms.scripts.ScriptService;

/**
 * Runs the document pane in the content explorer of a user, as the portal does: each action is a
 * request with its "op" and "objectId" parameters, on a small tree of folders and files.
 */
public class UIDocumentInfoTest {

  /**
   * Static because JUnit makes a new instance for each test; it numbers the tree folders (tree100,
   * tree101, ...) so each test's folder name differs from those made before.
   */
  private static int trees;

  private FacesHost host;

  private Session admin;

  private String home;

  private Preference preference = new Preference();

  private UIJCRExplorer explorer;

  private UIDocumentInfo pane;

  /**
   * Adds an nt:file whose jcr:content resource holds the file name's bytes as data, so b.txt holds
   * the text b.txt, and returns the nt:file node.
   */
  private static Node file(Node folder, String name, String mimeType) throws Exception {
    Node content = folder.addNode(name, "nt:file").addNode("jcr:content", "nt:resource");
    content.setProperty("jcr:mimeType", mimeType);
    content.setProperty("jcr:data", folder.getSession().getValueFactory().createBinary(new ByteArrayInputStream(name.getBytes())));
    return content.getParent();
  }

  @Before
  public void tree() throws Exception {
    host = new FacesHost();
    admin = TestContainer.login("admin");
    Node root = admin.getRootNode().addNode("tree" + (100 + trees++), "nt:folder");
    home = root.getPath();
    // The tree holds folder a (containing x.txt), folder ab (containing folder y), the text files
    // b.txt and report.txt, and the image c.png; report.txt is versionable.
    file(root.addNode("a", "nt:folder"), "x.txt", "text/plain");
    root.addNode("ab", "nt:folder").addNode("y", "nt:folder");
    file(root, "b.txt", "text/plain");
    file(root, "c.png", "image/png");
    file(root, "report.txt", "text/plain").addMixin("mix:versionable");
    // Saved before any explorer is opened, so the sessions opened later can see the nodes.
    admin.save();
    // Restricts the explorer to this tree.
    preference.setPath(home);
  }

  @After
  public void logout() {
    admin.logout();
  }

  private void open(String user) throws Exception {
    // The session container is set first so that the explorer built next works as this user;
    // clearing the view root leaves only the new explorer to receive requests.
    SessionContainer.setInstance(new SessionContainer(user));
    explorer = new UIJCRExplorer(preference);
    host.viewRoot.getChildren().clear();
    host.viewRoot.getChildren().add(explorer);
    pane = (UIDocumentInfo) explorer.getChildComponentOfType(UIDocumentInfo.class);
  }

  private static List<String> names(Iterator nodes) throws Exception {
    List<String> names = new ArrayList<>();
    while (nodes.hasNext()) {
      names.add(((Node) nodes.next()).getName());
    }
    return names;
  }

  @Test
  public void listsAFolderInListAndMacDisplaySortedByNameOrType() throws Exception {
    open("john");
    // The default order is alphabetic; with the Type sort, the folders stay first and the image
    // moves after both text files.
    assertEquals(List.of("a", "ab", "b.txt", "c.png", "report.txt"), names(pane.getChildrenIterator()));
    preference.setSort("Type");
    assertEquals(List.of("a", "ab", "b.txt", "report.txt", "c.png"), names(pane.getChildrenIterator()));
    assertEquals("admin", pane.getNodeOwner());
    assertEquals(2, pane.getChildrenPerRow().size());

    preference.setSort("Alphabetic");
    preference.setDisplayType("Mac");
    // With the column display and ab selected, three columns are expected: the second lists the
    // tree's children and the third lists ab's children.
    explorer.setSelectNode(home + "/ab");
    List columns = new ArrayList(pane.getNodeIteratorList());
    assertEquals(3, columns.size());
    assertEquals(List.of("a", "ab", "b.txt", "c.png", "report.txt"), names((Iterator) columns.get(1)));
    assertEquals(List.of("y"), names((Iterator) columns.get(2)));
  }

  @Test
  public void navigatesIntoAChildAndUpWithinTheRestrictedPath() throws Exception {
    open("john");
    host.fire("UIDocumentInfo", "changeNode", "objectId", home + "/a");
    assertEquals(home + "/a", explorer.getSelectNode().getPath());
    assertEquals(List.of("x.txt"), names(pane.getChildrenIterator()));
    // A '..' prefix moves to the path that follows it; asking again at the tree root keeps the
    // selection, and so does /cms, which lies outside the tree and also adds a not-found message.
    host.fire("UIDocumentInfo", "changeNode", "objectId", ".." + home);
    assertEquals(home, explorer.getSelectNode().getPath());
    host.fire("UIDocumentInfo", "changeNode", "objectId", ".." + home);
    assertEquals(home, explorer.getSelectNode().getPath());
    host.fire("UIDocumentInfo", "changeNode", "objectId", "/cms");
    assertEquals(home, explorer.getSelectNode().getPath());
    assertTrue(host.messages.get(0).startsWith("The item was not found"));
  }

  @Test
  public void clipboardSaveAndRemove() throws Exception {
    open("john");
    host.fire("UIDocumentInfo", "copy", "objectId", "b.txt");
    // Cutting b.txt replaces its earlier copy entry instead of adding one, so three actions leave
    // two entries, the first of type cut.
    host.fire("UIDocumentInfo", "cut", "objectId", "b.txt");
    host.fire("UIDocumentInfo", "copy", "objectId", "c.png");
    assertEquals(2, explorer.getAllClipBoard().size());
    assertEquals("cut", explorer.getAllClipBoard().get(0).getType());
    assertEquals(home + "/c.png", explorer.getAllClipBoard().get(1).getSrcPath());

    // The new folder is not saved, so saveNode on it reports that its parent must be saved first.
    explorer.getSelectNode().addNode("draft", "nt:folder");
    host.fire("UIDocumentInfo", "saveNode", "objectId", "draft");
    host.fire("UIDocumentInfo", "saveNode", "objectId", "b.txt");
    host.fire("UIDocumentInfo", "removeNode", "objectId", "c.png");
    host.fire("UIDocumentInfo", "removeNode", "objectId", "missing");
    assertEquals(List.of("The node " + home + "/b.txt is copied to the clipboard",
                         "The node " + home + "/b.txt is cut to the clipboard",
                         "The node " + home + "/c.png is copied to the clipboard",
                         "The node " + home + "/draft is new: save its parent first",
                         "The node " + home + "/b.txt is saved",
                         "The node " + home + "/c.png is removed",
                         "The item was not found: missing"), host.messages);
    // Drops the admin session's cached state so that the removal saved through the user's session
    // is seen.
    admin.refresh(false);
    assertFalse(admin.nodeExists(home + "/c.png"));
  }

  @Test
  public void locksAndVersionsDocuments() throws Exception {
    open("john");
    host.fire("UIDocumentInfo", "lock", "objectId", "b.txt");
    assertTrue(admin.getNode(home + "/b.txt").isLocked());
    host.fire("UIDocumentInfo", "unlock", "objectId", "b.txt");
    assertFalse(admin.getNode(home + "/b.txt").isLocked());

    Node report = explorer.getSelectNode().getNode("report.txt");
    assertTrue(pane.isVersionableOrAncestor(report) && !pane.isVersionableOrAncestor(admin.getRootNode()));
    // A first check-in of the versionable report gives version 1.0; checking in b.txt, which is
    // not versionable, fails with a message.
    host.fire("UIDocumentInfo", "checkin", "objectId", "report.txt");
    assertFalse(report.isCheckedOut());
    assertEquals("1.0", pane.getVersionNumber(report));
    host.fire("UIDocumentInfo", "checkout", "objectId", "report.txt");
    assertTrue(report.isCheckedOut());
    host.fire("UIDocumentInfo", "checkin", "objectId", "b.txt");
    assertTrue(host.messages.get(0), host.messages.get(0).startsWith("The operation failed"));
  }

  @Test
  public void editOpensTheResourceFormForAFileElseTheDocumentForm() throws Exception {
    open("john");
    // A file opens the resource form on its jcr:content node, and a folder opens the document form
    // controller named after the folder.
    host.fire("UIDocumentInfo", "editDocument", "objectId", "b.txt");
    UIResourceForm resourceForm = (UIResourceForm) pane.getSibling(UIResourceForm.class);
    assertTrue(resourceForm.isRendered() && !pane.isRendered());
    assertEquals(home + "/b.txt/jcr:content", resourceForm.getContentNode().getPath());

    // Shows the pane again directly so that the second action starts from it.
    pane.setRenderedSibling(UIDocumentInfo.class);
    host.fire("UIDocumentInfo", "editDocument", "objectId", "a");
    UIDocumentFormController documentForm = (UIDocumentFormController) pane.getSibling(UIDocumentFormController.class);
    assertTrue(documentForm.isRendered() && !resourceForm.isRendered());
    assertEquals("a", documentForm.getDocumentName());
  }

  @Test
  public void customActionsAreListedAndRunForTheirRolesOnly() throws Exception {
    // The script writes the variable user into jcr:encoding on the node's content, which records
    // who ran it.
    TestContainer.get().getComponentInstanceOfType(ScriptService.class)
        .addScript("stamp.groovy", "node.getNode('jcr:content').setProperty('jcr:encoding', user); node.save()");
    Node file = admin.getNode(home + "/b.txt");
    file.addMixin("exo:actionable");
    Node actions = file.addNode("exo:actions", "nt:unstructured");
    // Creates two actions for the read phase; each lists its own group and /platform/users as
    // roles, and both run the stamp script.
    for (String[] action : new String[][] {{"stamp", "/platform/users"}, {"audit", "/platform/administrators"}}) {
      Node node = actions.addNode(action[0], "exo:action");
      node.setProperty("exo:lifecyclePhase", new String[] {"read"});
      node.setProperty("exo:roles", new String[] {action[1], "/platform/users"});
      node.setProperty("exo:script", "stamp.groovy");
    }
    admin.save();

    // Which actions show depends on the user: the first user sees both, the second sees stamp
    // first and may run it, and the third sees none and is refused with a message.
    open("root");
    assertEquals(2, pane.getCustomActions(explorer.getSelectNode().getNode("b.txt")).size());
    open("john");
    List<Node> johns = pane.getCustomActions(explorer.getSelectNode().getNode("b.txt"));
    assertEquals("stamp", johns.get(0).getName());
    host.fire("UIDocumentInfo", "custom", "objectId", "b.txt", "actionName", "stamp");
    assertEquals("The action stamp has run", host.messages.get(0));
    // Drops cached state so that the property saved by the action is read.
    admin.refresh(false);
    assertEquals("john", admin.getNode(home + "/b.txt/jcr:content").getProperty("jcr:encoding").getString());

    open("mary");
    assertTrue(pane.getCustomActions(explorer.getSelectNode().getNode("b.txt")).isEmpty());
    host.fire("UIDocumentInfo", "custom", "objectId", "b.txt", "actionName", "stamp");
    assertTrue(host.messages.get(1), host.messages.get(1).startsWith("You may not do this"));
  }

  private static List<String> children(Element list) {
    // The first link of each list item is the item's name.
    return list.select("li > a:first-child").eachText();
  }

  @Test
  public void showsAFolderInListAndMacDisplayMovesIntoAChildAndShowsAFileThroughItsTemplate() throws Exception {
    open("john");
    Document page = Jsoup.parse(host.render(pane));
    assertEquals(List.of("a", "ab", "b.txt", "c.png", "report.txt"), children(page));
    Element file = page.selectFirst("li:has(a:containsOwn(b.txt))");
    // b.txt shows its name followed by its action links; report.txt, being versionable, also
    // offers Check in.
    assertEquals(List.of("b.txt", "Edit", "Copy", "Cut", "Save", "Remove", "Lock"), file.select("a").eachText());
    assertEquals(3, page.select("a:containsOwn(Edit)").size());
    assertTrue(page.selectFirst("li:has(a:containsOwn(report.txt))").select("a").eachText().contains("Check in"));

    // Following a folder link selects that folder; the column display then renders one column per
    // level, the second listing the tree and the third listing ab's children.
    host.follow(page.selectFirst("a:containsOwn(ab)").attr("href"));
    assertEquals(home + "/ab", explorer.getSelectNode().getPath());
    preference.setDisplayType("Mac");
    page = Jsoup.parse(host.render(pane));
    List<Element> columns = page.select("td > ul");
    assertEquals(3, columns.size());
    assertEquals(List.of("a", "ab", "b.txt", "c.png", "report.txt"), children(columns.get(1)));
    assertEquals(List.of("y"), children(columns.get(2)));

    // Selecting a file shows its name, MIME type and content; the content is b.txt because file
    // wrote the name as data.
    explorer.setSelectNode(home + "/b.txt");
    page = Jsoup.parse(host.render(pane));
    assertEquals(List.of("b.txt", "text/plain", "b.txt"), List.of(page.selectFirst("h3").text(),
        page.selectFirst("h3 + div").text(), page.selectFirst("pre").text()));
  }

  private String text(Session session) throws Exception {
    // Discards cached state so that saves from other sessions are read.
    session.refresh(false);
    return session.getNode(home + "/b.txt/jcr:content").getProperty("jcr:data").getString();
  }

  /** Follows the Edit link of b.txt in the rendered pane, then sends the form by the button with the text given. */
  private void edit(String button, String text) throws Exception {
    // Renders the explorer and follows b.txt's Edit link, then checks that the textarea starts
    // with the stored text before posting the button and the content as multipart.
    host.follow(Jsoup.parse(host.render(explorer)).selectFirst("li:has(a:containsOwn(b.txt)) a:containsOwn(Edit)").attr("href"));
    Element form = Jsoup.parse(host.render(explorer)).selectFirst("form[name=UIResourceForm]");
    assertEquals(text(admin), form.selectFirst("textarea").val());
    host.postMultipart(form.attr("action"), FacesHost.fields(form, button, "content", text));
  }

  @Test
  public void editsAFileFromItsEditLinkCancelKeepsItsTextAndALockedFileStaysInTheForm() throws Exception {
    open("john");
    UIResourceForm form = (UIResourceForm) pane.getSibling(UIResourceForm.class);
    edit("Save", "new text é");
    assertEquals("new text é", text(admin));
    // Saving new text keeps the file's MIME type.
    assertEquals("text/plain", admin.getNode(home + "/b.txt/jcr:content").getProperty("jcr:mimeType").getString());
    assertTrue(pane.isRendered() && !form.isRendered());
    host.follow(Jsoup.parse(host.render(explorer)).selectFirst("a:containsOwn(b.txt)").attr("href"));
    assertEquals("new text é", Jsoup.parse(host.render(explorer)).selectFirst("pre").text());

    // Selects the tree again, because following b.txt's link selected the file and the Edit link
    // lives in the folder listing.
    explorer.setSelectNode(home);
    edit("Cancel", "dropped");
    assertTrue(pane.isRendered() && !form.isRendered());
    assertEquals("new text é", text(admin));

    Node file = admin.getNode(home + "/b.txt");
    file.addMixin("mix:lockable");
    admin.save();
    // A deep, session-scoped lock taken by the admin session; the user's save is refused with a
    // message, the form stays open and the text is unchanged.
    file.lock(true, true);
    edit("Save", "refused");
    assertTrue(form.isRendered() && host.messages.get(0).startsWith("The item is locked"));
    assertEquals("new text é", text(admin));
  }
}
