/*
 * Maps a JCR document or folder onto the space whose group folder holds it, and decides whether an
 * actor may change that document's access list under the space's security settings.
 * getDocumentSpace follows a frozen node to its versionable node and a link to its target, then
 * uses getStoredPath to map a trashed or quarantined node back to the path it was deleted from. It
 * then reads the space group from the segment after the groups path plus /spaces/. The refusal
 * checks build on that space lookup and audit refusals when a channel is given, while
 * getAccessList and restoreAccessList snapshot an access list and write it back.
 */
package org.welvelix.services.cms.documents.security;

import io.melbetro.social.space.security.SpaceSecurityAudit;
import io.melbetro.social.space.security.model.SpaceSecuritySettings;
import io.melbetro.social.space.security.service.SpaceSecurityService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.commons.lang3.StringUtils;
import org.welvelix.commons.utils.CommonsUtils;
import org.welvelix.services.cms.documents.TrashService;
import org.welvelix.services.cms.link.LinkManager;
import org.welvelix.services.jcr.RepositoryService;
import org.welvelix.services.jcr.access.AccessControlEntry;
import org.welvelix.services.jcr.core.ExtendedNode;
import org.welvelix.services.jcr.core.ExtendedSession;
import org.welvelix.services.jcr.ext.common.SessionProvider;
import org.welvelix.services.jcr.ext.hierarchy.NodeHierarchyCreator;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;
import org.welvelix.social.core.space.model.Space;
import org.welvelix.social.core.space.spi.SpaceService;

/**
 * Maps a document onto the space that owns its storage location, and decides
 * whether an actor may change the access list of a document of a space.
 *
 * <p>
 * A trashed or quarantined document is mapped through the path it was
 * deleted from; a link is mapped through its target, a frozen node through
 * the node it refers to.
 *
 * <p>
 * Documents with no space are out of scope: none of the policies apply to
 * them.
 */
public class DocumentSpaceGuard {

  /** {@code documents.space.accessManagementLimited} */
  public static final String ACCESS_MANAGEMENT_LIMITED     = "documents.space.accessManagementLimited";

  /** {@code documents.space.keptInside.share} */
  public static final String KEPT_INSIDE_SHARE             = "documents.space.keptInside.share";

  /** The audited action of an access list change. */
  public static final String CHANGE_PERMISSIONS_ACTION     = "changePermissions";

  /** The property keeping a trashed node's restore location. */
  public static final String EXO_RESTORE_PATH              = "exo:restorePath";

  /** The mixin holding the access list of a node. */
  private static final String EXO_PRIVILEGEABLE            = "exo:privilegeable";

  private static final Log    LOG                          = ExoLogger.getLogger(DocumentSpaceGuard.class);

  /** The segment immediately after which a space group follows in a path. */
  private static final String SPACES_SEGMENT               = "/spaces/";

  /** The quarantine location, by its absolute path. */
  private static final String QUARANTINE_ROOT              = "/Quarantine";

  private final SpaceService spaceService;

  private final SpaceSecurityService spaceSecurityService;

  private final NodeHierarchyCreator nodeHierarchyCreator;

  private final LinkManager linkManager;
  
  private final TrashService trashService;
  
  private final RepositoryService repositoryService;
  
  public DocumentSpaceGuard(SpaceService spaceService,
                            SpaceSecurityService spaceSecurityService,
                            NodeHierarchyCreator nodeHierarchyCreator,
                            LinkManager linkManager,
                            TrashService trashService,
                            RepositoryService repositoryService) {
    this.spaceService = spaceService;
    this.spaceSecurityService = spaceSecurityService;
    this.nodeHierarchyCreator = nodeHierarchyCreator;
    this.linkManager = linkManager;
    this.trashService = trashService;
    this.repositoryService = repositoryService;
  }

  /**
   * Builds a new guard from the container's services on every call; nothing is cached between
   * calls.
   */
  public static DocumentSpaceGuard getInstance() {
    return new DocumentSpaceGuard(CommonsUtils.getService(SpaceService.class),
                                  CommonsUtils.getService(SpaceSecurityService.class),
                                  CommonsUtils.getService(NodeHierarchyCreator.class),
                                  CommonsUtils.getService(LinkManager.class),
                                  CommonsUtils.getService(TrashService.class),
                                  CommonsUtils.getService(RepositoryService.class));
  }

  /**
   * @param  node a document or folder node
   * @return      the space owning the node storage path, {@code null} when
   *              the node is out of a space scope or when no space has the
   *              group of the path
   * @throws RepositoryException
   */
  public Space getDocumentSpace(Node node) throws RepositoryException {
    // A frozen node holds no group path: resolve the node it refers to.
    Node resolved = node;
    if (resolved.isNodeType("nt:frozenNode")) {
      // jcr:frozenUuid holds the identifier of the versionable node, which is looked up through
      // the same session so the live location decides the space.
      String versionableId = resolved.getProperty("jcr:frozenUuid").getString();
      resolved = ((ExtendedSession) resolved.getSession()).getNodeByIdentifier(versionableId);
    }
    if (linkManager.isLink(resolved)) {
      // The target is resolved after the frozen-node step, so a frozen link is also followed to
      // its target.
      resolved = linkManager.getTarget(resolved, true);
    }
    String path = getStoredPath(resolved);
    // A blank group name (path ending right after '/spaces/') names no space.
    String spacesRoot = nodeHierarchyCreator.getJcrPath("groupsPath") + SPACES_SEGMENT;
    // For example, with a groups path of /Groups, /Groups/spaces/team/Documents/a.txt gives group
    // name team and a lookup of group id /spaces/team; /Groups/spaces with no trailing slash fails
    // startsWith and yields null.
    if (path != null && path.startsWith(spacesRoot)) {
      String groupName = StringUtils.substringBefore(path.substring(spacesRoot.length()), "/");
      return StringUtils.isBlank(groupName) ? null : spaceService.getSpaceByGroupId(SPACES_SEGMENT + groupName);
    }
    return null;
  }

  /**
   * @param  space a space
   * @return       the path of the group folder of the space
   */
  public String getDriveRoot(Space space) {
    // The groups path is joined directly to the group id, so a group id such as /spaces/team gives
    // the same folder that getDriveRootOf returns for paths under it.
    return nodeHierarchyCreator.getJcrPath("groupsPath") + space.getGroupId();
  }

  /**
   * @param  path a stored path
   * @return      the path of the space group folder the path belongs to,
   *              {@code null} for a location out of any space
   */
  public String getDriveRootOf(String path) {
    // Parses a raw path the same way getDocumentSpace does, but resolves no link, frozen node or
    // trash location, and checks no space exists.
    String spacesRoot = nodeHierarchyCreator.getJcrPath("groupsPath") + SPACES_SEGMENT;
    if (path != null && path.startsWith(spacesRoot)) {
      String groupName = StringUtils.substringBefore(path.substring(spacesRoot.length()), "/");
      return StringUtils.isBlank(groupName) ? null : spacesRoot + groupName;
    }
    return null;
  }

  /**
   * Starts the handling of a group of grants made by an actor.
   *
   * @param  actor  the identity of the user sending the request
   * @param  source the source of the request
   * @return        the operation accumulating the grants
   */
  public DocumentGrantOperation newGrantOperation(String actor, String source) {
    // Each call hands this guard and the security service to a fresh operation for the given actor
    // and source.
    return new DocumentGrantOperation(this, spaceSecurityService, actor, source);
  }

  /**
   * @param  document the document node
   * @param  username the actor
   * @param  channel  the channel of the request, {@code null} not to audit
   * @return          {@code true} if the actor is allowed to change the
   *                  access list of the document
   */
  public boolean canManageAccess(Node document, String username, String channel) {
    // Passes false so a space that keeps documents inside does not refuse here; only the
    // management right is checked.
    return getAccessChangeRefusal(document, username, channel, false) == null;
  }

  /**
   * @param  document a document node
   * @param  username the actor
   * @param  channel  the channel of the request, {@code null} not to audit
   * @return          the message key of the refusal, {@code null} when the
   *                  change is allowed
   */
  public String getAccessListChangeRefusal(Node document, String username, String channel) {
    // Passes true, so this also refuses with KEPT_INSIDE_SHARE when the space keeps its documents
    // inside.
    return getAccessChangeRefusal(document, username, channel, true);
  }

  /**
   * An exception in resolving the space of the document fails closed.
   */
  private String getAccessChangeRefusal(Node document, String username, String channel, boolean keptInsideRefuses) {
    try {
      Space space = getDocumentSpace(document);
      // A document outside any space is always allowed, and nothing is audited.
      if (space == null) {
        return null;
      }
      SpaceSecuritySettings settings = spaceSecurityService.getSettings(space.getSpaceId());
      String refusal;
      // The management right is checked first, so an actor lacking it gets
      // ACCESS_MANAGEMENT_LIMITED even in a kept-inside space.
      if (!spaceSecurityService.canManageDocumentsAccess(space, settings, username)) {
        refusal = ACCESS_MANAGEMENT_LIMITED;
      } else if (keptInsideRefuses && spaceSecurityService.isDocumentsKeptInside(settings)) {
        refusal = KEPT_INSIDE_SHARE;
      } else {
        return null;
      }
      // Only refusals are audited, and only when a channel is given.
      if (channel != null) {
        SpaceSecurityAudit.actionRefused(space.getSpaceId(), ((ExtendedNode) document).getIdentifier(), CHANGE_PERMISSIONS_ACTION, username, channel);
      }
      return refusal;
    } catch (Exception e) {
      LOG.warn("Access list change refused: the document's space settings could not be read", e);
      // Any failure, including one from the audit call, refuses with ACCESS_MANAGEMENT_LIMITED,
      // which may replace a KEPT_INSIDE_SHARE decision already reached.
      return ACCESS_MANAGEMENT_LIMITED;
    }
  }

  /**
   * @param  node a document or folder node
   * @return      the access list of the node, permission by identity,
   *              {@code null} when the node carries none
   * @throws RepositoryException
   */
  public Map<String, List<String>> getAccessList(Node node) throws RepositoryException {
    if (!node.isNodeType(EXO_PRIVILEGEABLE)) {
      return null;
    }
    // A LinkedHashMap keeps the ACL's entry order, and entries for one identity are grouped in
    // order; entries (john, read) and (john, add_node) give {john=[read, add_node]}.
    Map<String, List<String>> accessList = new LinkedHashMap<>();
    for (AccessControlEntry accessControlEntry : ((ExtendedNode) node).getACL().getPermissionEntries()) {
      accessList.computeIfAbsent(accessControlEntry.getIdentity(), identity -> new ArrayList<>()).add(accessControlEntry.getPermission());
    }
    return accessList;
  }

  /**
   * Restores an access list fetched by {@link #getAccessList(Node)}, whatever
   * happened to it since.
   *
   * @param  node       a document or folder node
   * @param  accessList the access list to restore, {@code null} removes any
   *                    current one
   * @throws RepositoryException
   */
  public void restoreAccessList(Node node, Map<String, List<String>> accessList) throws RepositoryException {
    Map<String, List<String>> current = getAccessList(node);
    // Map equality compares the permission lists in order, so the same permissions in another
    // order count as a change and are rewritten.
    if (Objects.equals(current, accessList)) {
      return;
    }
    // A checked-in node cannot take mixin or permission changes, so it is checked out first.
    if (!node.isCheckedOut()) {
      node.checkout();
    }
    if (accessList == null) {
      // A null snapshot means the node carried no access list, so the mixin is dropped to restore
      // that state.
      node.removeMixin(EXO_PRIVILEGEABLE);
      node.save();
      return;
    }
    if (current == null) {
      node.addMixin(EXO_PRIVILEGEABLE);
      // The list is re-read after adding the mixin so that any entries the mixin brings are
      // compared and removed below if the snapshot lacks them.
      current = getAccessList(node);
    }
    ExtendedNode extendedNode = (ExtendedNode) node;
    // Identities missing from the snapshot are removed first; the loop below then only writes
    // identities whose permission list differs.
    for (String identity : current.keySet()) {
      if (!accessList.containsKey(identity)) {
        extendedNode.removePermission(identity);
      }
    }
    for (Map.Entry<String, List<String>> entry : accessList.entrySet()) {
      if (!entry.getValue().equals(current.get(entry.getKey()))) {
        extendedNode.setPermission(entry.getKey(), entry.getValue().toArray(new String[0]));
      }
    }
    // One save persists all removals and permission changes together.
    node.save();
  }

  /**
   * @param  document a document or folder node
   * @return          its storage path, resolving a trashed or quarantined
   *                  node to the path it was deleted from when recorded
   * @throws RepositoryException
   */
  private String getStoredPath(Node document) throws RepositoryException {
    String path = document.getPath();
    String groupsRoot = nodeHierarchyCreator.getJcrPath("groupsPath");
    // A node already under the groups folder is taken as is, with no trash lookup.
    if (path.startsWith(groupsRoot + "/")) {
      return path;
    }
    Node trashHome = trashService.getTrashHomeNode();
    // A null trash home skips only the trash root; the quarantine root is still checked.
    String previousRoot = trashHome == null ? null : trashHome.getPath();

    // A node under the trash or the quarantine: the path it was deleted from
    // is what decides.
    for (String root : new String[] { previousRoot, QUARANTINE_ROOT }) {
      if (root != null && path.startsWith(root + "/")) {
        // For example, if the trash home is /Trash and the path is /Trash/a.txt/sub, trashedName
        // is a.txt and restoredPath is /Trash/a.txt. A recorded restore path of
        // /Groups/spaces/team/Documents/a.txt then gives /Groups/spaces/team/Documents/a.txt/sub.
        String trashedName = StringUtils.substringBefore(path.substring(root.length() + 1), "/");
        String restoredPath = root + "/" + trashedName;
        String restorePath = getRestorePath(document.getSession().getWorkspace().getName(), restoredPath);
        // Without a recorded restore path the trash path itself is returned, which
        // getDocumentSpace then maps to no space.
        return restorePath == null ? path : restorePath + path.substring(restoredPath.length());
      }
    }
    // Any other location is returned unchanged and lies outside the spaces root, so it belongs to
    // no space.
    return path;
  }

  /**
   * Reads, with a system session, the restore path recorded on the node at
   * the given path, {@code null} when the node or the property is missing.
   */
  protected String getRestorePath(String workspace, String path) throws RepositoryException {
    // A system session reads the restore path even when the caller's session cannot see the
    // trashed node.
    SessionProvider systemProvider = SessionProvider.createSystemProvider();
    try {
      Session session = systemProvider.getSession(workspace, repositoryService.getCurrentRepository());
      if (!session.itemExists(path)) {
        return null;
      }
      Node versionNode = (Node) session.getItem(path);
      return versionNode.hasProperty(EXO_RESTORE_PATH) ? versionNode.getProperty(EXO_RESTORE_PATH).getString() : null;
    } finally {
      // Closing the provider in finally releases the system session on every path, including an
      // early null return or an exception.
      systemProvider.close();
    }
  }
}
