/*
 * Shows the JCR node the explorer has selected, lists its children in several layouts, and carries
 * out user commands on those children. The explorer passes a new node to onChange, which stores it
 * in node_ and in a CMSDelegate. The getters the Velocity renderer calls all read that shared
 * state: children maps, column iterators, relations, attachments, version data and template
 * choice. Each command is a request whose "op" value the constructor maps to one nested listener.
 * The listener finds the target child from the "objectId" parameter and sends any failure to
 * JCRExceptionManager. Delegate-backed getters need onChange to have run first, because delegate
 * stays null until then.
 */
package org.welvelix.portlets.content.jcr.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.jcr.AccessDeniedException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.Value;

import org.welvelix.container.SessionContainer;
import org.welvelix.faces.application.ExoFacesMessage;
import org.welvelix.faces.cms.CMSDelegate;
import org.welvelix.faces.core.component.UIExoCommand;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.event.ExoActionEvent;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portal.Information;
import org.welvelix.portlets.content.jcr.AlphaNodeComparator;
import org.welvelix.portlets.content.jcr.JCRExceptionManager;
import org.welvelix.portlets.content.jcr.JCRUtil;
import org.welvelix.portlets.content.jcr.TypeNodeComparator;
import org.welvelix.portlets.content.jcr.component.model.ClipboardCommand;
import org.welvelix.portlets.content.jcr.component.model.Preference;
import org.welvelix.services.cms.actions.ActionServiceContainer;
import org.welvelix.services.cms.templates.TemplateService;
import org.welvelix.services.grammar.wiki.WikiContext;
import org.welvelix.services.grammar.wiki.WikiEngineService;
import org.welvelix.services.jcr.core.ExtendedNode;
import org.welvelix.services.security.SecurityService;

/**
 * Implements ChangeNodeListener so the explorer can push each newly selected node in through
 * onChange.
 */
public class UIDocumentInfo extends UIExoCommand implements ChangeNodeListener {

  /**
   * isEditPossible returns false for a child whose primary type equals one of these names exactly;
   * mixin types are not checked.
   */
  public static final String[] NON_EDITABLE_NODETYPES = {"nt:unstructured", "nt:folder", "nt:resource"};
  public static final String[] PASTE_TYPES = {"nt:unstructured", "nt:folder"};

  /**
   * Request key that carries the chosen custom action's name next to op=custom;
   * CustomActionListener reads it back under the same key.
   */
  public static final String ACTION_NAME = "actionName".intern();
  public static final String EDIT_DOCUMENT = "editDocument".intern();
  public static final String RENAME = "rename".intern();

  public static final String COPY_ACTION = "copy".intern();
  public static final String CUT_ACTION = "cut".intern();
  public static final String SAVE_NODE = "saveNode".intern();
  public static final String REMOVE_NODE_ACTION = "removeNode".intern();


  public static final String CHECKIN_NODE_ACTION = "checkin".intern();
  public static final String CHECKOUT_NODE_ACTION = "checkout".intern();

  public static final String LOCK_NODE_ACTION = "lock".intern();
  public static final String UNLOCK_NODE_ACTION = "unlock".intern();

  public static final String CUSTOM_ACTION = "custom".intern();

  /**
   * Returned by both getChangeNodeParams and getViewNodeParams, so viewing and changing a node run
   * the same ChangeNodeActionListener.
   */
  static Parameter[] CHANGE_NODE_PARAMS = {new Parameter("op", UIJCRExplorer.CHANGE_NODE_ACTION)};
  /**
   * These arrays are static and every instance shares them; each getter below returns the same
   * array object, not a copy.
   */
  public static Parameter[] EDIT_DOCUMENT_PARAMS = {new Parameter("op", EDIT_DOCUMENT)};
  public static Parameter[] RENAME_PARAMS = {new Parameter("op", RENAME)};
  public static Parameter[] COPY_NODE_PARAMS = {new Parameter("op", COPY_ACTION)};
  public static Parameter[] CUT_NODE_PARAMS = {new Parameter("op", CUT_ACTION)};
  public static Parameter[] SAVE_NODE_PARAMS = {new Parameter("op", SAVE_NODE)};
  public static Parameter[] REMOVE_NODE = {new Parameter("op", REMOVE_NODE_ACTION)};

  public static Parameter[] CHECKIN_NODE_PARAMS = {new Parameter("op", CHECKIN_NODE_ACTION)};
  public static Parameter[] CHECKOUT_NODE_PARAMS = {new Parameter("op", CHECKOUT_NODE_ACTION)};
  public static Parameter[] LOCK_NODE_PARAMS = {new Parameter("op", LOCK_NODE_ACTION)};
  public static Parameter[] UNLOCK_NODE_PARAMS = {new Parameter("op", UNLOCK_NODE_ACTION)};


  /**
   * Number of children grouped into each row by getChildrenPerRow.
   */
  public static final int NB_PER_ROW = 4;

  /**
   * Column count used by getNodeIteratorList when the preference display type is "Mac"; every
   * other display type gets a single column.
   */
  public static final int MAC_VIEW_NB_COLUMNS = 3;
  
  /**
   * Set only by onChange. The checkin, checkout, lock, unlock and custom listeners resolve
   * "objectId" against this node, while the edit, save, copy, cut and remove listeners use the
   * explorer's selected node.
   */
  protected Node node_ ;
  /**
   * Created on the first onChange and reused after that; it is null until then, so getNode,
   * getNodeType and the other delegating getters throw NullPointerException if called earlier.
   */
  private CMSDelegate delegate;
  

  protected ActionServiceContainer actionService_;

  private SecurityService securityService_;

  private TemplateService templateService_;
  /**
   * Set in the constructor and replaced by the explorer passed to onChange. getNodeByUUID and
   * RemoveNodeActionListener read this field; most other methods look the ancestor up again on
   * each call.
   */
  private UIJCRExplorer uiExplorer_;


  public UIDocumentInfo(TemplateService templateService,
      SecurityService securityService,
      ActionServiceContainer actionService) {
    setId("UIDocumentInfo");
    setRendererType("VelocityRenderer");
    templateService_ = templateService;
    securityService_ = securityService;
    actionService_ = actionService;
    uiExplorer_ = (UIJCRExplorer)getAncestorOfType(UIJCRExplorer.class);
    // Each op value is bound to one listener class here; the matching *_PARAMS array puts that
    // value on a link so a click reaches the right listener.
    addActionListener(ChangeNodeActionListener.class, UIJCRExplorer.CHANGE_NODE_ACTION);
    addActionListener(EditDocumentActionListener.class, EDIT_DOCUMENT);
    addActionListener(CopyActionListener.class, COPY_ACTION);
    addActionListener(CutActionListener.class, CUT_ACTION);
    addActionListener(SaveNodeActionListener.class, SAVE_NODE);
    addActionListener(RemoveNodeActionListener.class, REMOVE_NODE_ACTION);
    addActionListener(CheckinNodeActionListener.class, CHECKIN_NODE_ACTION);
    addActionListener(CheckoutNodeActionListener.class, CHECKOUT_NODE_ACTION);
    addActionListener(LockActionListener.class, LOCK_NODE_ACTION);
    addActionListener(UnlockActionListener.class, UNLOCK_NODE_ACTION);
    addActionListener(CustomActionListener.class, CUSTOM_ACTION);
  }

  /**
   * Resolves through the explorer's system session rather than getSession(); getRelations uses it
   * to turn stored UUIDs into nodes.
   */
  public Node getNodeByUUID(String uuid) throws Exception {
    Session session = uiExplorer_.getSystemSession() ;
    return  session.getNodeByUUID(uuid) ;
  }

  /**
   * Keeps node_ and the delegate pointing at the same node, so direct JCR calls and delegate calls
   * agree, then makes the component visible.
   */
  public void onChange(UIJCRExplorer uiExplorer, Node node) throws Exception {
    node_ = node ;
    uiExplorer_ = uiExplorer;
    if(delegate == null) {
      delegate = new CMSDelegate(node);
    } else {
      delegate.setNode(node);
    }
    setRendered(true);
  }

  public boolean isJcrViewEnable() {
    UIJCRExplorer  explorer = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    Preference pref = explorer.getPreference();
    return pref.isJcrEnable();
  }
  
  public boolean isReadAuthorized(ExtendedNode node)  throws RepositoryException {
    UIJCRExplorer  explorer = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    return explorer.isReadAuthorized(node);
  }
  
  /**
   * The name is resolved relative to node_; a missing child makes getNode throw
   * PathNotFoundException before any authorization check runs.
   */
  public boolean isReadAuthorized(String name)  throws RepositoryException {
    UIJCRExplorer  explorer = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    ExtendedNode node = (ExtendedNode)node_.getNode(name);
    return explorer.isReadAuthorized(node);
  }

  /**
   * Needs node_ to be an ExtendedNode; any other Node implementation causes a ClassCastException
   * here.
   */
  public String getNodeOwner() {
    return ((ExtendedNode)node_).getChildrenACL().getOwner();
  }

  /**
   * Only the exact string "List" counts; a null or different display type gives false.
   */
  public boolean isListView() {
    UIJCRExplorer  explorer = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    Preference pref = explorer.getPreference();
    String displayType = pref.getDisplayType();
    if ("List".equals(displayType)) return true;
    return false;
  }

  /**
   * Asks the servlet/portlet container whether the current request's user is in the "admin" role.
   */
  public boolean hasAdminRole()  {
    FacesContext context = FacesContext.getCurrentInstance();
    ExternalContext econtext = context.getExternalContext();
    return econtext.isUserInRole("admin");
  }

  public boolean hasChildren() {
    return hasChildren(null);
  }

  /**
   * A null argument means node_. A RepositoryException is treated as "no children", so the caller
   * can keep rendering instead of failing.
   */
  public boolean hasChildren(Node pNode) {
    try {
      if (pNode == null) return node_.hasNodes();
      return pNode.hasNodes();
    } catch (RepositoryException e) {
      return false;
    }
  }

  public Parameter[] getEditDocumentParams() { return EDIT_DOCUMENT_PARAMS;}
  public Parameter[] getRenameParams() { return RENAME_PARAMS;}
  public Parameter[] getChangeNodeParams() { return CHANGE_NODE_PARAMS;}
  public Parameter[] getViewNodeParams() { return CHANGE_NODE_PARAMS;}
  public Parameter[] getCopyParams() { return COPY_NODE_PARAMS; }
  public Parameter[] getCutParams() { return CUT_NODE_PARAMS; }
  public Parameter[] getSaveParams() { return SAVE_NODE_PARAMS; }
  public Parameter[] getDeleteParams() { return REMOVE_NODE; }

  public Parameter[] getCheckinParams() { return CHECKIN_NODE_PARAMS; }
  public Parameter[] getCheckoutParams() { return CHECKOUT_NODE_PARAMS; }

  public Parameter[] getLockParams() { return LOCK_NODE_PARAMS; }
  public Parameter[] getUnlockParams() { return UNLOCK_NODE_PARAMS; }

  /**
   * Built fresh on each call because the action name changes. For example, "notify" gives
   * op=custom plus actionName=notify.
   */
  public Parameter[] getCustomActionParams(String actionName) {
    Parameter[] CUSTOM_ACTION_PARAMS = {new Parameter("op", CUSTOM_ACTION),
        new Parameter(ACTION_NAME, actionName)};
    return CUSTOM_ACTION_PARAMS;
  }

  /**
   * Calls getNodeType first as a probe: if the delegate fails, including a NullPointerException
   * before onChange, the method returns "" and no template is parsed. After that, an enabled JCR
   * view wins, then a supported node type's own template, and otherwise the view controller's
   * template; each result gets the "jcr:" prefix.
   */
  public String getViewToParse() throws Exception {
    try {
      getNodeType();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    UIJCRExplorer explorer = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    UIViewController viewController = (UIViewController)
                                      explorer.getChildComponentOfType(UIViewController.class);

    if (this.isJcrViewEnable()) {
      return "jcr:" + viewController.getTemplate();
    }

    if(isNodeTypeSupported()) {
      return "jcr:" + getTemplatePath() ;
    }

    return "jcr:" + viewController.getTemplate();
  }

  /**
   * Returns one child iterator per visible column. Example in Mac view with /a/b/c selected and
   * having children: nbColumns=3 and columnMax=2. The walk-up reaches /a/b and one more step gives
   * /a. The columns are then the children of /a, of /a/b and of /a/b/c, and the next column's
   * parent is picked where a child's path is a prefix of currentPath.
   */
  public Collection getNodeIteratorList() throws Exception {
    UIJCRExplorer uiExplorer = (UIJCRExplorer)getAncestorOfType(UIJCRExplorer.class);
    Preference pref = uiExplorer.getPreference();
    String displayType = pref.getDisplayType();
    Node currentNode = uiExplorer.getSelectNode();
    int nbColumns = 1;
    boolean rootFirst = false;

    String currentPath = currentNode.getPath();
    if ("Mac".equals(displayType)) {
      nbColumns = MAC_VIEW_NB_COLUMNS;
    }
    List iteratorList = new ArrayList(nbColumns);

    // first find a parent of selected node
    int columnMax = nbColumns;
    // A selected node with children needs its own column for those children, so one fewer ancestor
    // is shown.
    if (hasChildren(currentNode)) columnMax--; // selected node has children and will take a column
    Node selectedNode = currentNode;

    // Climbs columnMax-1 levels. Calling getParent on the root throws, which marks the root as the
    // first column and leaves selectedNode at the root.
    for (int i = 1; i < columnMax; i++) {
      try {
        selectedNode = selectedNode.getParent();
      } catch (Exception e) {
        rootFirst = true;
        break;
      }
    }

    /* If it's the root selected skip to the last case in which we display 2 cols (root + children)
     because this node must be highlight.
    */
    if ("/".equals(selectedNode.getPath())) rootFirst = true;
    int start;
    // Wraps the single root node in a one-entry map so the first column is an iterator like the
    // others; the child columns then start at index 2.
    if (rootFirst) {
      // the first colum contains folder "/"
      Map sortedMap = new TreeMap();
      sortedMap.put("/", selectedNode);
      iteratorList.add(sortedMap.values().iterator());
      start = 2; // start displays children of "/" folder which always exists
    } else {
      start = 1; // start displays children of parent of current folder, or in a single column the children of the current one
      try {
        // One more step up, so the first column lists the siblings of the path's next node. In
        // list view with no children, /a/b shows the children of /a. If the node has children,
        // columnMax is 0, so no step is taken and the node's own children are shown.
        if (columnMax > 0) selectedNode = selectedNode.getParent();
      } catch (Exception e) {
        // Reaching this means the extra step up failed; the caller gets null instead of a list.
        return null;
      }
    }

    // When the root itself is selected, the view is limited to the root column plus its children,
    // even in Mac view.
    if ("/".equals(currentNode.getPath())) nbColumns = 2; // this will display the 2 first columns
    columns:
        for (int column = start; column <= nbColumns; column++) {
          // A column with no children ends the walk, so the list can hold fewer iterators than
          // nbColumns.
          if (hasChildren(selectedNode)) {
            Map nodeMap = getChildrenMap(selectedNode);
            iteratorList.add(nodeMap.values().iterator());
            // The last column needs no lookup for a next parent. For the others, the first child
            // whose path equals currentPath, or is a "/"-bounded prefix of it, becomes the parent
            // of the next column.
            if (column < nbColumns) {
              Iterator iter = nodeMap.values().iterator(); // search next selected node
              while (iter.hasNext()) {
                Node node = (Node) iter.next();
                String nodePath = node.getPath();
                if (currentPath.equals(nodePath) || currentPath.startsWith(nodePath + "/")) {
                  selectedNode = node;
                  continue columns;
                }
              }
            }
          }else break;
        }
    return iteratorList;
  }

  /**
   * Returns children sorted by a TreeMap whose string keys encode the sort criteria. A null
   * argument means node_. The running index j is appended to each key so siblings with the same
   * name, or names equal after lower-casing, never overwrite each other. The comparator is chosen
   * from the preference sort, and it receives the preference order.
   */
  public Map getChildrenMap(Node pNode) throws Exception {
    UIJCRExplorer exp = (UIJCRExplorer) getAncestorOfType(UIJCRExplorer.class);
    Preference pref = exp.getPreference();
    String order = pref.getOrder();
    String sort = pref.getSort();
    NodeIterator i;
    if (pNode == null) i = node_.getNodes();
    else i = pNode.getNodes();

    int j = 0;
    String nodeType = "";
    Map nodesMap;
    String contentType = "";
    String mimeType = "";
    // Alphabetic keys are a "1" prefix for folders (nt:folder, and nt:unstructured treated as one)
    // or "2" otherwise, then name and index. For example, folder "Docs" at index 0 gives "1docs0"
    // and file "a.txt" at index 1 gives "2a.txt1". A child whose type can't be read falls to "2",
    // because nodeType never holds "nt:folder" at that point.
    if ("Alphabetic".equals(sort)) {
      nodesMap = new TreeMap(new AlphaNodeComparator(order));
      while (i.hasNext()) {
        Node childNode = i.nextNode();
        try {
          nodeType = childNode.getPrimaryNodeType().getName();
          if ("nt:unstructured".equals(nodeType)) nodeType = "nt:folder";
        } catch (Exception ex) {
        }
        if ("nt:folder".equals(nodeType)) {
          nodeType = "1";
        } else {
          nodeType = "2";
        }
        String key = new StringBuffer(nodeType).append(childNode.getName()).append(j).toString().toLowerCase();
        nodesMap.put(key, childNode);
        j++;
      }
    } else {
      // Type-sorted keys take the form kind//subtype//name+index. The mime type comes from the
      // jcr:content child of an nt:file or from an nt:resource itself, and stays "default" if
      // there is none or a lookup throws.
      nodesMap = new TreeMap(new TypeNodeComparator(order));
      while (i.hasNext()) {
        Node childNode = i.nextNode();
        Node jcrContentNode = null;
        nodeType = "default";
        contentType = "default";
        mimeType = "default";
        try {
          nodeType = childNode.getPrimaryNodeType().getName();
          if ("nt:unstructured".equals(nodeType)) nodeType = "nt:folder";
          // For an nt:file without jcr:content, getNode throws after nodeType is already set, so
          // the child still sorts as "file" with mime type "default".
          if ("nt:file".equals(nodeType))
            jcrContentNode = childNode.getNode("jcr:content");
          else if ("nt:resource".equals(nodeType))
            jcrContentNode = childNode;
          if (jcrContentNode!=null && jcrContentNode.hasProperty("jcr:mimeType")) {
            mimeType = jcrContentNode.getProperty("jcr:mimeType").getString();
          }
        } catch (Exception ex) {
        }
        if ("nt:folder".equals(nodeType)) {
          nodeType = "folder";
        } else {
          nodeType = "file";
        }
        // Splits the mime type at "/": "text/plain" leaves "plain" in the key, so file "notes.txt"
        // at index 3 gets "file//plain//notes.txt3". A value without exactly two parts is kept
        // whole.
        if(!"default".equals(mimeType)) {
          StringTokenizer strTk = new StringTokenizer(mimeType,"/");
          if(strTk.countTokens()==2) {
        	  contentType = strTk.nextToken();
        	  mimeType = strTk.nextToken();
          }
        }
        String key = new StringBuffer(nodeType).append("//").append(mimeType).append("//").append(childNode.getName()).append(j).toString().toLowerCase();
        nodesMap.put(key, childNode);
        j++;
      }
    }

    return nodesMap;
  }

  /**
   * Reads the multi-valued exo:relation property as UUIDs. A missing property gives an empty list,
   * and any UUID that can't be resolved is skipped, so the result can be shorter than the stored
   * values.
   */
  public List<Node> getRelations() throws Exception {
    List<Node> relations = new ArrayList<Node>();

    try {
      Value[] vals = node_.getProperty("exo:relation").getValues();
      for (int i = 0; i < vals.length; i++) {
        String uuid = vals[i].getString();
        try {
          Node node = getNodeByUUID(uuid);
          relations.add(node);
        } catch (Exception e) { }
      }
    } catch (Exception e) { }

    return relations;
  }

  /**
   * Collects only direct children of node_ whose primary type is nt:file. Children whose type
   * can't be read are skipped without error.
   */
  public List<Node> getAttachments() throws Exception {
    List<Node> attachments = new ArrayList<Node>();

    String nodeType = "";
    NodeIterator i = node_.getNodes();
    while (i.hasNext()) {
      Node childNode = i.nextNode();
      try {
        nodeType = childNode.getPrimaryNodeType().getName();
        if ("nt:file".equals(nodeType)) {
          attachments.add(childNode);
        }
      } catch (Exception e) { }
    }
    return attachments;
  }

  public Iterator getChildrenIterator() throws Exception {
    return getChildrenIterator(null);
  }


  public Iterator getChildrenIterator(Node pNode) throws Exception {
    return getChildrenMap(pNode).values().iterator();
  }

  /**
   * Splits node_'s sorted children into groups of NB_PER_ROW via Utils.getChildrenPerRow, using
   * the same order as getChildrenMap(null).
   */
  public Collection getChildrenPerRow() throws Exception {
    return Utils.getChildrenPerRow(NB_PER_ROW, getChildrenIterator());
  }

  /**
   * Returns an HTML fragment: the large icon markup, a clearing line break, then the node name.
   */
  public String getThumbnailName(Node node) throws RepositoryException {
    String icon = getLargeNodeTypeIcon(node);
    return icon + "<br clear=all/>"+node.getName();
  }

  public String getNodeFlag(Node node) {
     return JCRUtil.getNodeFlag(node);
  }

  public String getSmallNodeTypeIcon(Node node) {
    return JCRUtil.getSmallNodeTypeIcon(node);
  }

  public String getLargeNodeTypeIcon(Node node) {
    return JCRUtil.getLargeNodeTypeIcon(node);
  }

  /**
   * Throws if no child has that name under node_. Otherwise the result is false only when the
   * child's primary type matches NON_EDITABLE_NODETYPES, and true in every other case.
   */
  public boolean isEditPossible(String name) throws Exception {
    boolean isEdit = true;
    Node childNode = node_.getNode(name);
    String nodeType = childNode.getPrimaryNodeType().getName();
    for (int i = 0; i < NON_EDITABLE_NODETYPES.length; i++) {
      String nonEditableType = NON_EDITABLE_NODETYPES[i];
      if (nonEditableType.equals(nodeType)) {
        return false;
      }
    }
    return isEdit;
  }


  public Node getNode() throws Exception {
    return delegate.getNode();
  }

  public void setNode(Node node) {
    delegate.setNode(node);
  }

  public String getPortalName() {
    return delegate.getPortalName();
  }

  public String getWorkspaceName() throws Exception {
    return delegate.getWorkspaceName();
  }

  public boolean isNodeTypeSupported() {
    return delegate.isNodeTypeSupported();
  }

  public  WikiContext getWikiContext() {
    return delegate.getWikiContext();
  }

  public  WikiEngineService getWikiService() {
    return delegate.getWikiService();
  }

  public String getNodeType() throws Exception {
    return delegate.getNodeType();
  }
  
  public String getNodeUri(Node node) throws Exception {
    return node.getPath();
  }
  
  public String getTemplatePath() throws Exception {
    return delegate.getTemplatePath();
  }

  /**
   * True if the node itself qualifies, or if any ancestor below the root carries mix:versionable.
   */
  public boolean isVersionableOrAncestor(Node node) throws RepositoryException {
    if (isVersionable(node)) return true;
    if (isAncestorVersionable(node)) return true;
    return false;
  }

  /**
   * Frozen nodes are excluded even though they match the versionable check, so a stored version
   * never counts as versionable here.
   */
  public boolean isVersionable(Node node) throws RepositoryException {
    return node.isNodeType("mix:versionable")
    && !node.isNodeType("nt:frozenNode");
  }

  /**
   * Visits ancestors from depth-1 down to 1; depth 0, the root, is skipped. For /a/b/c (depth 3)
   * it checks /a/b and then /a, and returns true at the first versionable one.
   */
  public boolean isAncestorVersionable(Node node) throws RepositoryException {
    int depth = node.getDepth();
    // for all ancestor recursively except the root node
    for(int i = (depth - 1); i > 0; i--) {
      Node parent = (Node)node.getAncestor(i);
      if (parent.isNodeType("mix:versionable")) {
        return true;
      }
    }
    return false;
  }

  /**
   * Non-versionable nodes show "-"; otherwise the result is the name of the node's base version.
   */
  public String getVersionNumber(Node node) throws RepositoryException {
    if (!isVersionable(node)) return "-";
    return node.getBaseVersion().getName();
  }

  /**
   * Starts from the actions the action service returns for "read" on the node. An action is kept
   * only if the current user belongs to at least one group listed in its exo:roles, and the break
   * on the first match adds each action at most once. Only AccessDeniedException is swallowed, and
   * it returns whatever was collected before it occurred.
   */
  public List<Node> getCustomActions(Node node) throws Exception {

    List<Node> safeActions = new ArrayList<Node>();
    try {
      String user = SessionContainer.getInstance().getRemoteUser();
      List<Node> unsafeActions = actionService_.getActions(node, "read");
      Iterator iter = unsafeActions.iterator();
      while(iter.hasNext()) {
        Node actionNode = (Node) iter.next();
        Value[] roles = actionNode.getProperty("exo:roles").getValues();
        for (int i=0; i < roles.length; i++) {
          String role = roles[i].getString();
          if (securityService_.hasMembershipInGroup(user, role)) {
            safeActions.add(actionNode);
            break;
          }
        }
      }
    } catch(AccessDeniedException ignore) {
    }

    return safeActions;
  }

  /**
   * Matches by action node name and runs the role filter again on each call, so permission is
   * checked when the action runs, not only when the link is rendered.
   */
  private boolean isCustomActionAllowed(Node node, String actionName) throws Exception {
    for (Node actionNode : getCustomActions(node)) {
      if (actionNode.getName().equals(actionName)) return true;
    }
    return false;
  }


  /**
   * objectId holds a target path. When a preferences path is set and the current workspace is the
   * preferences workspace, navigation is limited to URIs that contain prefPath as a substring, and
   * ".." plus prefPath moves up unless already at prefPath. Otherwise "../" moves up unless
   * already at the root. Any other URI selects that path.
   */
  static public class ChangeNodeActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      String uri  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      String prefPath = uiExplorer.getPreferencesPath();
      if(!prefPath.equals("") && uiExplorer.getCurrentWorkspace().equals(uiExplorer.getPreferencesWorkspace())) {
        if(!uri.contains(prefPath)) {
          // A URI outside the preferences path is reported as a PathNotFoundException through the
          // usual error channel, and the selection is left as it was.
          JCRExceptionManager.process(iprovider, new PathNotFoundException());
          return;
        }
        try {
          if((".." + prefPath).equals(uri)) {
            if(!prefPath.equals(uiExplorer.currentNode_.getPath())) {
              uiExplorer.setSelectNode(uiExplorer.getSelectNode().getParent()) ;
            }
          } else {
            uiExplorer.setSelectNode(uri);
          }
        } catch(Exception e){
          JCRExceptionManager.process(iprovider, e);
        }
      } else {
        try {
          if("../".equals(uri)) {
            if(!"/".equals(uiExplorer.currentNode_.getPath())) {
              uiExplorer.setSelectNode(uiExplorer.getSelectNode().getParent()) ;
            }
          } else {
            uiExplorer.setSelectNode(uri);
          }
        } catch(Exception e){
          JCRExceptionManager.process(iprovider, e);
        }
      }
    }
  }


  /**
   * The name is resolved under the explorer's selected node. An nt:file whose jcr:content is an
   * nt:resource opens the resource form for its content node. Every other case, including an
   * nt:file with other content, opens the document edit form by name.
   */
  static public class EditDocumentActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      Information iprovider = findInformationProvider(uicomp) ;
      try {
        Node selectedNode = uiExplorer.getSelectNode() ;
        String name  = event.getParameter("objectId") ;
        selectedNode = selectedNode.getNode(name);
        String nodeType = selectedNode.getPrimaryNodeType().getName();
        if("nt:file".equals(nodeType)) {
          Node contentNode = selectedNode.getNode("jcr:content");
          String contentNodeType = contentNode.getPrimaryNodeType().getName();
          if("nt:resource".equals(contentNodeType)) {
            UIResourceForm form = (UIResourceForm) uicomp.getSibling(UIResourceForm.class);
            form.setContentNode(contentNode);
            uicomp.setRenderedSibling(UIResourceForm.class);
            // Returning here keeps the document form controller from also being shown.
            return;
          }
        }
        UIDocumentFormController uiNewNodeController = (UIDocumentFormController) uicomp.getSibling(UIDocumentFormController.class);
        uiNewNodeController.showEditDocumentForm(name);
        uicomp.setRenderedSibling(UIDocumentFormController.class);
      } catch(Exception e){
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Saves one child of the selected node and reports success or failure as a localized message
   * with the node path as its argument.
   */
  static  public class SaveNodeActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ResourceBundle res = getApplicationResourceBundle() ;
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node parentNode = uiExplorer.getSelectNode();
        Node node = parentNode.getNode(name);
        Object[] args = { node.getPath() };
        // A node that has never been persisted is not passed to save; the user is told it can't be
        // saved.
        if(node.isNew()) {
          iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.unable-save-node"), args));
          return ;
        }
        node.save();
        iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.save-node-success"), args));
      }catch(Exception e){
    	e.printStackTrace();
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Keeps one clipboard entry per source path: an existing entry for the same path is switched
   * from cut to copy, and otherwise a new copy entry is appended. The confirmation message is
   * shown in both cases.
   */
  static public class CopyActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      ResourceBundle res = getApplicationResourceBundle() ;
      String name  = event.getParameter("objectId") ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node parentNode = uiExplorer.getSelectNode();
        Node node = parentNode.getNode(name);
        boolean isCopied = false;
        for(ClipboardCommand command : uiExplorer.getAllClipBoard()) {
          if(command.getSrcPath().equals(node.getPath())) {
            if(command.getType().equals("cut")) command.setType("copy");
            isCopied = true;
            break;
          }
        }
        if(!isCopied) {
          ClipboardCommand clipboard = new ClipboardCommand();
          clipboard.setType("copy");
          clipboard.setSrcPath(node.getPath());
          uiExplorer.getAllClipBoard().add(clipboard);
        }
        Object[] args = { node.getPath() };
        iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.node-copied"), args));
      } catch (Exception e){
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Mirror of CopyActionListener: an existing entry for the path is switched from copy to cut,
   * otherwise a new cut entry is added. parentNode is read outside the try, so a failure there
   * escapes execute instead of being reported.
   */
  static public class CutActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ResourceBundle res = getApplicationResourceBundle() ;
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String name  = event.getParameter("objectId") ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      Information iprovider = findInformationProvider(uicomp);
      Node parentNode = uiExplorer.getSelectNode();
      try{
        Node node = parentNode.getNode(name);
        boolean isCut = false;
        for(ClipboardCommand command : uiExplorer.getAllClipBoard()) {
          if(command.getSrcPath().equals(node.getPath())) {
            if(command.getType().equals("copy")) command.setType("cut");
            isCut = true;
            break;
          }
        }
        if(!isCut) {
          ClipboardCommand clipboard = new ClipboardCommand();
          clipboard.setType("cut");
          clipboard.setSrcPath(node.getPath());
          uiExplorer.getAllClipBoard().add(clipboard);
        }
        Object[] args = { node.getPath() };
        iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.node-cut"), args));
      } catch (Exception e){
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }


  /**
   * Refuses to remove the root, then removes the child and saves both the parent and the
   * explorer's session so the removal is persisted.
   */
  static  public class RemoveNodeActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ResourceBundle res = getApplicationResourceBundle() ;
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      UIJCRExplorer uiExplorer = (UIJCRExplorer)uicomp.getAncestorOfType(UIJCRExplorer.class);
      Node parentNode = uiExplorer.getSelectNode();
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = parentNode.getNode(name);
        if("/".equals(node.getPath())) {
          iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.remove-root")));
          return;
        }
        // the path must be read while the node is still valid
        Object[] args = { node.getPath() };
        node.remove();
        parentNode.save();
        uicomp.uiExplorer_.getSession().save();
        iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.node-remove-success"), args));
      } catch(Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Resolves the child against node_ and checks it in. Errors such as a non-versionable node go to
   * JCRExceptionManager, and no success message is added.
   */
  static public class CheckinNodeActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = uicomp.node_.getNode(name);
        node.checkin();
      } catch (Exception e){
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Same resolution as checkin; checkout makes a checked-in versionable node editable again.
   */
  static public class CheckoutNodeActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = uicomp.node_.getNode(name);
        node.checkout();
      } catch (Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Adds mix:lockable and saves it first when it is missing, because lock needs the node to
   * already be lockable.
   */
  static public class LockActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = uicomp.node_.getNode(name);
        if(!node.isNodeType("mix:lockable")){
          node.addMixin("mix:lockable");
          node.save();
        }
        // Passed as JCR's isDeep and isSessionScoped flags: the lock covers the whole subtree and
        // ends with the session that took it.
        boolean isDeep = true;
        boolean isLockLive = true;
        node.lock(isDeep,isLockLive);
      } catch (Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Resolves the child against node_ and releases its lock; a node that is not locked or not held
   * by this session is reported as an error.
   */
  static public class UnlockActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String name  = event.getParameter("objectId") ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = uicomp.node_.getNode(name);
        node.unlock();
      } catch (Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

  /**
   * Runs a named custom action on a child of node_. isCustomActionAllowed is checked first, and a
   * denied action raises AccessDeniedException, which is reported like any other failure. The
   * action runs as the current remote user with an empty variables map.
   */
  static public class CustomActionListener extends ExoActionListener {
    public void execute(ExoActionEvent event) throws Exception {
      ResourceBundle res = getApplicationResourceBundle() ;
      UIDocumentInfo uicomp = (UIDocumentInfo)event.getComponent () ;
      String nodeName  = event.getParameter("objectId") ;
      String actionName  = event.getParameter(ACTION_NAME) ;
      Information iprovider = findInformationProvider(uicomp) ;
      try{
        Node node = uicomp.node_.getNode(nodeName);
        if (!uicomp.isCustomActionAllowed(node, actionName)) {
          throw new AccessDeniedException();
        }
        String userId = SessionContainer.getInstance().getRemoteUser();
        uicomp.actionService_.executeAction(userId, node, actionName, new HashMap());
        Object[] args = { actionName };
        iprovider.addMessage(new ExoFacesMessage(res.getString("UIDocumentInfo.msg.custom-action-success"), args));
      } catch (Exception e) {
        JCRExceptionManager.process(iprovider, e);
      }
    }
  }

}
