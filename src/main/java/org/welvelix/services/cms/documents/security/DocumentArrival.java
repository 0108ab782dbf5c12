/*
 * Rewrites the access lists of a subtree that entered a Documents space drive from elsewhere.
 * getArrivalSpace decides whether a move counts as an arrival. arrive then reads the arrival
 * folder's permissions and selects the subtree's privilegeable nodes in one system session, closes
 * it, and hands each node to handle in a fresh session. handle re-reads the node, computes its new
 * listing with arrivingList, writes it with writeAccessList, and counts and audits lost owner
 * permissions in the shared ArrivalOutcome. Every failure is both recorded through
 * ArrivalFailureRecorder and added to the outcome.
 */
package org.welvelix.services.cms.documents.security;

import io.melbetro.social.space.security.SpaceSecurityAudit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.query.Query;

import org.welvelix.commons.utils.CommonsUtils;
import org.welvelix.services.jcr.RepositoryService;
import org.welvelix.services.jcr.access.AccessControlEntry;
import org.welvelix.services.jcr.core.ExtendedNode;
import org.welvelix.services.jcr.core.ExtendedSession;
import org.welvelix.services.jcr.ext.common.SessionProvider;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;
import org.welvelix.social.core.space.model.Space;

/**
 * Recomputes the access lists of documents arriving in a Documents space from
 * outside its drive. Each privilegeable node of the arriving subtree gets its
 * access list recomputed from its own listing and the arrival folder's
 * permissions; failures are recorded through {@link ArrivalFailureRecorder}.
 */
public class DocumentArrival {

  /**
   * The arrival source, as audited.
   */
  public static final String     SOURCE_ARRIVAL    = "arrival";

  private static final String    EXO_PRIVILEGEABLE = "exo:privilegeable";

  private static final Log       LOG               = ExoLogger.getLogger(DocumentArrival.class);

  private final DocumentSpaceGuard guard;

  private final ArrivalFailureRecorder recorder;

  private final RepositoryService repositoryService;

  public DocumentArrival(DocumentSpaceGuard guard,
                         ArrivalFailureRecorder recorder,
                         RepositoryService repositoryService) {
    this.guard = guard;
    this.recorder = recorder;
    this.repositoryService = repositoryService;
  }

  /**
   * @return the service instance for components instantiated outside the
   *         container
   */
  public static DocumentArrival getInstance() {
    return new DocumentArrival(DocumentSpaceGuard.getInstance(),
                               ArrivalFailureRecorder.getInstance(),
                               CommonsUtils.getService(RepositoryService.class));
  }

  /**
   * Settles whether a node arriving in a folder comes from outside the
   * folder's Documents space drive.
   *
   * @param  sourcePath        the absolute path the arriving node came from
   * @param  destinationFolder the arrival folder node
   * @return                   the Documents space of the arrival folder when
   *                           the source path is outside its drive root; null
   *                           when the folder is not in a Documents space or
   *                           the source is at or below its drive root
   */
  public Space getArrivalSpace(String sourcePath, Node destinationFolder) throws RepositoryException {
    // A folder outside any Documents space needs no recomputation, so a null space ends the check
    // before the drive root is looked up.
    Space space = guard.getDocumentSpace(destinationFolder);
    if (space == null) {
      return null;
    }
    String driveRoot = guard.getDriveRoot(space);
    // isAtOrBelow adds a slash, so a source under a sibling such as /d/Documents2/f is outside
    // root /d/Documents and counts as an arrival.
    return isAtOrBelow(sourcePath, driveRoot) ? null : space;
  }

  /**
   * Recomputes the access lists of one arrival: the arriving node first, then
   * the privilegeable nodes of its subtree. Each node is handled in its own
   * system session, so that one node's failure does not turn the others back;
   * the nodes that fail are recorded.
   *
   * @param  workspace the workspace holding the arriving subtree
   * @param  nodeId    the identifier of the arriving node
   * @param  space     the Documents space the arriving listing is computed for
   * @return           the outcome, telling how many owner removals were made
   *                   and which nodes failed
   */
  public ArrivalOutcome arrive(String workspace, String nodeId, Space space) {
    ArrivalOutcome outcome = new ArrivalOutcome();
    // Read before the session is opened, so even the earliest failure record carries the drive.
    String drive = guard.getDriveRoot(space);
    // Kept at method scope for the failure record of the catch handler below
    String folderId = null;
    // A system session, for the arriving nodes to be read and written whatever
    // the acting user's permissions
    SessionProvider systemProvider = SessionProvider.createSystemProvider();
    String arrivingPath;
    Map<String, List<String>> folderEntries;
    List<String> selection;
    try {
      ExtendedSession session = (ExtendedSession) systemProvider.getSession(workspace, repositoryService.getCurrentRepository());
      Node arriving = session.getNodeByIdentifier(nodeId);
      arrivingPath = arriving.getPath();
      // The arriving node's parent is taken as the arrival folder; its permissions are read once
      // here and reused for every node of the subtree.
      Node folder = arriving.getParent();
      folderId = ((ExtendedNode) folder).getIdentifier();
      folderEntries = getEntries((ExtendedNode) folder);
      selection = selectOrWalk(session, arriving, arrivingPath);
      // Removing and then inserting at index 0 puts the arriving node first and only once, whether
      // or not the selection already held it.
      selection.remove(nodeId);
      selection.add(0, nodeId);
    } catch (ItemNotFoundException e) {
      LOG.debug("Node {} is gone before its arrival in space {}", nodeId, space.getSpaceId());
      return outcome;
    } catch (Exception e) {
      LOG.error("Arrival of node {} in space {} failed before any node was handled", nodeId, space.getSpaceId(), e);
      // The folder identifier may still be null here if the failure came before the parent was
      // read, and no access list is carried since none was read.
      recorder.record(ArrivalFailureRecord.arrival(nodeId, workspace, drive, folderId, null));
      outcome.addFailure(nodeId);
      return outcome;
    } finally {
      // The selection session is closed before any node is handled; each node opens its own
      // session in handle.
      systemProvider.close();
    }
    for (String id : selection) {
      handle(workspace, id, arrivingPath, folderId, folderEntries, space, drive, outcome);
    }
    return outcome;
  }

  /**
   * The computation of one arriving listing: the node's own listing, where the
   * owner keeps only the permissions the parent's listing grants it (none when
   * the parent listing is missing or the owner also owns the parent), merged
   * with the arrival folder's permissions.
   *
   * @param  node          the arriving node's own listing
   * @param  nodeOwner     the arriving node's owner
   * @param  parentList    the parent's own listing, possibly null
   * @param  parentOwner   the parent's owner
   * @param  folderEntries the arrival folder's permissions
   * @return               the arriving node's recomputed listing
   */
  static Map<String, List<String>> arrivingList(Map<String, List<String>> node,
                                                String nodeOwner,
                                                Map<String, List<String>> parentList,
                                                String parentOwner,
                                                Map<String, List<String>> folderEntries) {
    // Copies every permission list, so trimming the owner's entry never changes the caller's map.
    Map<String, List<String>> list = new LinkedHashMap<>();
    node.forEach((identity, permissions) -> list.put(identity, new ArrayList<>(permissions)));
    List<String> ownerPermissions = list.get(nodeOwner);
    if (ownerPermissions != null) {
      // Example: node {alice:[read, set_property], bob:[read]}, owner alice, parent {alice:[read]}
      // owned by carol, folder {team:[read, add_node]}. alice keeps only read, bob is untouched
      // and team is added, giving {alice:[read], bob:[read], team:[read, add_node]}. Had alice
      // owned the parent, her entry would be removed entirely.
      List<String> granted = (parentList == null || nodeOwner.equals(parentOwner))
                                                                                  ? java.util.List.of()
                                                                                  : parentList.getOrDefault(nodeOwner,
                                                                                                            java.util.List.of());
      ownerPermissions.retainAll(granted);
      if (ownerPermissions.isEmpty()) {
        list.remove(nodeOwner);
      }
    }
    // Folder permissions are added last and only where missing, so an owner entry removed above
    // comes back if the folder itself grants that identity.
    folderEntries.forEach((identity, permissions) -> {
      List<String> merged = list.computeIfAbsent(identity, key -> new ArrayList<>());
      permissions.stream().filter(permission -> !merged.contains(permission)).forEach(merged::add);
    });
    return list;
  }

  /**
   * Remediates one node of the arrival, in its own system session. Re-reads
   * the node, since its listing may have changed since the selection.
   *
   * @param workspace     the workspace
   * @param id            the node's identifier
   * @param arrivingPath  the arriving node's path at selection time: a node no
   *                      longer at or below it is skipped
   * @param folderId      the arrival folder's identifier, for a failure record
   *                      to carry it
   * @param folderEntries the arrival folder's permissions
   * @param space         the Documents space
   * @param drive         the drive root of the space
   * @param outcome       the outcome to report
   */
  private void handle(String workspace,
                      String id,
                      String arrivingPath,
                      String folderId,
                      Map<String, List<String>> folderEntries, Space space,
                      String drive,
                      ArrivalOutcome outcome) {
    SessionProvider systemProvider = SessionProvider.createSystemProvider();
    Map<String, List<String>> current = null;
    try {
      ExtendedSession session = (ExtendedSession) systemProvider.getSession(workspace, repositoryService.getCurrentRepository());
      ExtendedNode node;
      String owner;
      Map<String, List<String>> parentList;
      String parentOwner;
      try {
        node = (ExtendedNode) session.getNodeByIdentifier(id);
        // The arriving node itself passes, since its path equals arrivingPath; a node moved
        // elsewhere between selection and its turn is left alone.
        if (!isAtOrBelow(node.getPath(), arrivingPath)) {
          // Left the arriving subtree since the selection
          LOG.debug("Node {} left the arriving node's path before its turn and is skipped", id);
          return;
        }
        current = guard.getAccessList(node);
        // A null listing means nothing is recomputed for this node, and it is neither counted nor
        // recorded.
        if (current == null) {
          LOG.debug("Node {} no longer carries an access list of its own and is skipped", id);
          return;
        }
        owner = node.getACL().getOwner();
        ExtendedNode parent = (ExtendedNode) node.getParent();
        parentList = guard.getAccessList(parent);
        parentOwner = parent.getACL().getOwner();
      } catch (ItemNotFoundException e) {
        LOG.debug("Node {} is gone before its turn and is skipped", id);
        return;
      } catch (Exception e) {
        LOG.error("Arrival of node {} in space {}: the node could not be read, it is left as it is", id, space.getSpaceId(), e);
        recorder.record(ArrivalFailureRecord.arrival(id, workspace, drive, folderId, null));
        outcome.addFailure(id);
        return;
      }
      Map<String, List<String>> list = arrivingList(current, owner, parentList, parentOwner, folderEntries);
      // An unchanged listing is neither written nor audited; map equality ignores key order, but
      // each permission list is compared in order.
      if (list.equals(current)) {
        return;
      }
      writeAccessList(node, list);
      // Checked only after a successful write, so every audit and counted removal matches a saved
      // listing. Example: alice held [read, set_property] and keeps [read], so one removal is
      // counted.
      if (removesOwnerPermission(current, list, owner)) {
        outcome.addRemoval();
        SpaceSecurityAudit.creatorAccessRemoved(space.getSpaceId(), id, owner, SOURCE_ARRIVAL);
      }
    } catch (Exception e) {
      LOG.error("Arrival of node {} in space {}: its access list could not be written, it is left as it is",
                id,
                space.getSpaceId(),
                e);
      // current is the listing read in the first phase, or null if the failure came before it was
      // read.
      recorder.record(ArrivalFailureRecord.arrival(id, workspace, drive, folderId, current));
      outcome.addFailure(id);
    } finally {
      // Closed on every path, including the early returns for skipped nodes.
      systemProvider.close();
    }
  }

  /**
   * Writes an arriving listing in place.
   */
  void writeAccessList(ExtendedNode node, Map<String, List<String>> list) throws RepositoryException {
    // A checked-in versionable node must be checked out before its permissions can change.
    if (!node.isCheckedOut()) {
      node.checkout();
    }
    Map<String, String[]> permissions = new LinkedHashMap<>();
    // Each permission list is turned into the array form that setPermissions takes; save then
    // persists the change in the node's own session.
    list.forEach((identity, granted) -> permissions.put(identity, granted.toArray(new String[0])));
    node.setPermissions(permissions);
    node.save();
  }

  /**
   * Walks the subtree of an arriving node to find its privilegeable nodes.
   * The arriving node itself is not included. Used as a fallback when
   * {@link #select} fails.
   *
   * @param  node the arriving node
   * @return      the identifiers of the subtree privilegeable nodes, depth-first
   */
  List<String> walk(Node node) throws RepositoryException {
    List<String> ids = new ArrayList<>();
    // Recurses into every child, privilegeable or not, so privilegeable nodes below a plain folder
    // are still found; parents come before their descendants.
    NodeIterator children = node.getNodes();
    while (children.hasNext()) {
      Node child = children.nextNode();
      if (child.isNodeType(EXO_PRIVILEGEABLE)) {
        ids.add(((ExtendedNode) child).getIdentifier());
      }
      ids.addAll(walk(child));
    }
    return ids;
  }

  /**
   * Selects the subtree privilegeable nodes by query, walking the subtree
   * instead when the query fails.
   *
   * @param  session      the system session
   * @param  arriving     the arriving node
   * @param  arrivingPath its path
   * @return              the identifiers of the subtree privilegeable nodes
   */
  private List<String> selectOrWalk(ExtendedSession session, Node arriving, String arrivingPath) throws RepositoryException {
    try {
      return select(session, arrivingPath);
    } catch (RepositoryException | RuntimeException e) {
      // Any query or runtime error falls back to walking, which reads the same session and yields
      // the same kind of identifier list.
      LOG.warn("The selection below {} failed, its subtree is walked instead", arrivingPath, e);
      return walk(arriving);
    }
  }

  /**
   * @param  session      the system session the arriving node was read from
   * @param  arrivingPath its path
   * @return              the identifiers of the privilegeable nodes below the
   *                      path
   */
  List<String> select(ExtendedSession session, String arrivingPath) throws RepositoryException {
    // The trailing /% matches only nodes strictly below the path, leaving the arriving node out;
    // single quotes in the path are doubled to keep the literal well formed.
    String statement = "SELECT * FROM nt:base WHERE jcr:path LIKE '" + arrivingPath.replace("'", "''")
        + "/%' AND jcr:mixinTypes = '" + EXO_PRIVILEGEABLE + "'";
    Query query = session.getWorkspace().getQueryManager().createQuery(statement, "sql");
    List<String> ids = new ArrayList<>();
    NodeIterator nodes = query.execute().getNodes();
    while (nodes.hasNext()) {
      ids.add(((ExtendedNode) nodes.nextNode()).getIdentifier());
    }
    return ids;
  }

  /**
   * @param  node a node
   * @return      the node's permissions, by identity
   */
  private static Map<String, List<String>> getEntries(ExtendedNode node) throws RepositoryException {
    Map<String, List<String>> entries = new LinkedHashMap<>();
    // An identity with several entries gets them gathered into one list in entry order, so
    // team:read and team:add_node give team:[read, add_node].
    for (AccessControlEntry entry : node.getACL().getPermissionEntries()) {
      entries.computeIfAbsent(entry.getIdentity(), identity -> new ArrayList<>()).add(entry.getPermission());
    }
    return entries;
  }

  /**
   * @return true when the owner held permissions before that the computed
   *         listing no longer all grants it
   */
  private static boolean removesOwnerPermission(Map<String, List<String>> before, Map<String, List<String>> after, String owner) {
    List<String> held = before.get(owner);
    // True only when some permission the owner held is missing afterwards; an owner with no entry
    // before never counts.
    return held != null && !after.getOrDefault(owner, java.util.List.of()).containsAll(held);
  }

  private static boolean isAtOrBelow(String path, String root) {
    // A null path is never at or below a root, and the added slash keeps /a/bc from counting as
    // below /a/b.
    return path != null && (path.equals(root) || path.startsWith(root + "/"));
  }

}
