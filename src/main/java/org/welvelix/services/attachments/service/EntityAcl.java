package org.welvelix.services.attachments.service;

/**
 * View, edit and detach rights of a user on an owner entity identified by {@code entityId}.
 */
interface EntityAcl {

  boolean canView(long userIdentityId, long entityId);

  boolean canEdit(long userIdentityId, long entityId);

  /**
   * Whether the user may disconnect an attachment from the entity.
   */
  boolean canDetach(long userIdentityId, long entityId);

  /**
   * Whether detaching an attachment additionally requires a JCR check.
   */
  boolean requiresJcrToDetach();
}
