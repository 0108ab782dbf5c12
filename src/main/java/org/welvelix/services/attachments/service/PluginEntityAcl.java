/*
 * Forwards each rights check to the wrapped plugin with the plugin's own entity type and the
 * entity id as a decimal string, so the plugin alone decides. Unlike ObjectEntityAcl, it has no
 * shortcut for entityId of zero or below, and detach goes to the plugin's canDetach instead of
 * reusing edit.
 */
package org.welvelix.services.attachments.service;

import org.welvelix.services.attachments.plugin.AttachmentACLPlugin;

/**
 * {@link EntityAcl} delegating to an {@link AttachmentACLPlugin}, keyed on the plugin's reported
 * {@link AttachmentACLPlugin#getEntityType() entity type}.
 */
final class PluginEntityAcl implements EntityAcl {

  private final AttachmentACLPlugin plugin;

  PluginEntityAcl(AttachmentACLPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public boolean canView(long userIdentityId, long entityId) {
    // The entity type is read from the plugin on every call rather than stored.
    return plugin.canView(userIdentityId, plugin.getEntityType(), String.valueOf(entityId));
  }

  @Override
  public boolean canEdit(long userIdentityId, long entityId) {
    return plugin.canEdit(userIdentityId, plugin.getEntityType(), String.valueOf(entityId));
  }

  @Override
  public boolean canDetach(long userIdentityId, long entityId) {
    return plugin.canDetach(userIdentityId, plugin.getEntityType(), String.valueOf(entityId));
  }

  @Override
  public boolean requiresJcrToDetach() {
    return false;
  }
}
