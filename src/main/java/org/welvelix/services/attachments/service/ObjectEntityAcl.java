/*
 * Answers view and edit questions through the portal UserACL. The numeric user identity id is
 * resolved by IdentityManager to a social identity, whose remote id yields a security identity
 * from UserACL. UserACL then decides whether that identity holds VIEW or EDIT on the entity under
 * the configured object type. Detaching reuses the edit check and reports that a JCR check is also
 * required.
 */
package org.welvelix.services.attachments.service;

import org.welvelix.portal.config.UserACL;
import org.welvelix.social.core.identity.model.Identity;
import org.welvelix.social.core.manager.IdentityManager;

/**
 * Default {@link EntityAcl} backed by the portal {@link UserACL}, keyed on {@code objectType}.
 */
final class ObjectEntityAcl implements EntityAcl {

  private final UserACL         acl;
  private final IdentityManager identityManager;
  private final String          objectType;

  ObjectEntityAcl(UserACL acl, IdentityManager identityManager, String objectType) {
    this.acl = acl;
    this.identityManager = identityManager;
    this.objectType = objectType;
  }

  @Override
  public boolean canView(long userIdentityId, long entityId) {
    return hasPermission(userIdentityId, entityId, "VIEW");
  }

  @Override
  public boolean canEdit(long userIdentityId, long entityId) {
    return hasPermission(userIdentityId, entityId, "EDIT");
  }

  @Override
  public boolean canDetach(long userIdentityId, long entityId) {
    // Detaching requires the same EDIT permission as editing.
    return canEdit(userIdentityId, entityId);
  }

  @Override
  public boolean requiresJcrToDetach() {
    return true;
  }

  /**
   * An unknown social or security identity yields false, while an entityId of zero or below
   * returns true before any lookup; for example, entityId 0 is allowed for any user.
   */
  private boolean hasPermission(long userIdentityId, long entityId, String permissionType) {
    // No entity to check (entityId <= 0): allowed.
    if (entityId <= 0) {
      return true;
    }
    Identity socialIdentity = identityManager.getIdentity(String.valueOf(userIdentityId));
    if (socialIdentity == null) {
      return false;
    }
    org.welvelix.services.security.Identity identity =
                                                        acl.getUserIdentity(socialIdentity.getRemoteId());
    // The entity id goes to UserACL as its decimal string, so 42 becomes "42".
    return identity != null && acl.hasPermission(objectType, String.valueOf(entityId), permissionType, identity);
  }
}
