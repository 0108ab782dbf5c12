/*
 * Decides, per document, whether a grant by one actor from one source may be written, based on the
 * security settings of the document's Documents space. canGrant resolves the space through
 * DocumentSpaceGuard and lets documents outside any space through. Otherwise it asks
 * isGrantAllowed once per space, caching the answer for the life of the instance, and audits each
 * refusal with the source. holdsRead is a separate static check of whether a target already has
 * read on a document.
 */
package org.welvelix.services.cms.documents.security;

import io.melbetro.social.space.security.SpaceSecurityAudit;
import io.melbetro.social.space.security.model.SpaceSecuritySettings;
import io.melbetro.social.space.security.service.SpaceSecurityService;

import java.util.HashMap;
import java.util.Map;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import org.welvelix.services.jcr.access.AccessControlList;
import org.welvelix.services.jcr.core.ExtendedNode;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;
import org.welvelix.social.core.space.model.Space;

/**
 * Settles whether a document grant may write, from the settings of the
 * document's space and the acting user; skipped grants are audited.
 */
public class DocumentGrantOperation {

  /**
   * A grant on a document shared through an activity.
   */
  public static final String             SOURCE_ACTIVITY_SHARE  = "activityShare";

  /**
   * A grant on a document attached to an activity at post time.
   */
  public static final String             SOURCE_ACTIVITY_POST   = "activityPost";

  /**
   * A grant on a news body and its attached files.
   */
  public static final String             SOURCE_NEWS            = "news";

  /**
   * A grant on a task attachment.
   */
  public static final String             SOURCE_TASK            = "task";

  /**
   * A grant on a document renamed through OnlyOffice.
   */
  public static final String             SOURCE_ONLYOFFICE_RENAME = "onlyofficeRename";

  private static final String            EXO_PRIVILEGEABLE      = "exo:privilegeable";

  private static final Log               LOG                    = ExoLogger.getLogger(DocumentGrantOperation.class);

  private final DocumentSpaceGuard            guard;

  private final SpaceSecurityService          spaceSecurityService;

  private final String                   actor;

  private final String                   source;

  /**
   * Whether the grant is allowed, cached by space identifier.
   */
  private final Map<Long, Boolean>       grantAllowedBySpace    = new HashMap<>();

  /**
   * Package-private: each instance is bound to one actor and one source, so its cache only holds
   * answers for that actor.
   */
  DocumentGrantOperation(DocumentSpaceGuard guard,
                         SpaceSecurityService spaceSecurityService,
                         String actor,
                         String source) {
    this.guard = guard;
    this.spaceSecurityService = spaceSecurityService;
    this.actor = actor;
    this.source = source;
  }

  /**
   * Settles one grant on a document.
   *
   * @param  document the granted document
   * @param  target   the target of the grant, for the audit of a skip
   * @return          true if the document is in no space or the grant is
   *                  allowed in its space; false if the space could not be
   *                  read or the grant is not allowed
   */
  public boolean canGrant(Node document, String target) {
    String documentId = getDocumentId(document);
    Space space;
    try {
      // A space that cannot be read refuses the grant, unlike a document found in no space, which
      // is let through.
      space = guard.getDocumentSpace(document);
    } catch (Exception e) { // NOSONAR
      LOG.warn("Grant of document {} to {} skipped: the document's space could not be read", documentId, target, e);
      return false;
    }
    if (space == null) {
      return true;
    }
    // A refusal is cached too, including one caused by unreadable settings, so the same operation
    // never retries a space; the audit below still fires for every refused document.
    boolean allowed = grantAllowedBySpace.computeIfAbsent(space.getSpaceId(), spaceId -> isGrantAllowed(space));
    if (!allowed) {
      SpaceSecurityAudit.grantSkipped(space.getSpaceId(), documentId, target, source);
    }
    return allowed;
  }

  /**
   * @param  document the granted document
   * @param  target   the grant's target
   * @return          true if the document is privilegeable and its access list
   *                  grants read to the target; false otherwise or when the
   *                  access list could not be read
   */
  public static boolean holdsRead(Node document, String target) {
    try {
      // A node that is not an ExtendedNode, or lacks the privilegeable mixin, answers false
      // without reading any access list.
      if (!(document instanceof ExtendedNode) || !document.isNodeType(EXO_PRIVILEGEABLE)) {
        return false;
      }
      AccessControlList accessList = ((ExtendedNode) document).getACL();
      // Only the literal read permission counts here; other permissions the target holds do not.
      return accessList != null && accessList.getPermissions(target).contains("read");
    } catch (RepositoryException e) {
      LOG.debug("Access list of document {} not read: a grant to {} is decided", document, target, e);
      return false;
    }
  }

  /**
   * Settles from the space settings whether the grant may write: always when
   * access management is not limited, otherwise only for an actor allowed to
   * manage documents access. Settings that cannot be read disallow it.
   */
  private boolean isGrantAllowed(Space space) {
    SpaceSecuritySettings settings;
    try {
      settings = spaceSecurityService.getSettings(space.getSpaceId());
    } catch (Exception e) { // NOSONAR
      LOG.warn("Grants on documents of space {} skipped: its settings could not be read", space.getId(), e);
      return false;
    }
    // With limited access management on, a null actor is refused without asking the service; with
    // it off, any actor, null included, may grant.
    return !settings.isLimitAccessManagementOn()
        || (actor != null && spaceSecurityService.canManageDocumentsAccess(space, settings, actor));
  }

  /**
   * @return the document's identifier, or null when it cannot be read
   */
  private String getDocumentId(Node document) {
    try {
      // A node that is not an ExtendedNode, or fails to give its identifier, yields null, so the
      // audit and log lines then carry null.
      return ((ExtendedNode) document).getIdentifier();
    } catch (Exception e) {
      return null;
    }
  }

}
