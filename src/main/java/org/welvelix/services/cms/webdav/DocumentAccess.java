package org.welvelix.services.cms.webdav;

import java.util.Map;

/**
 * Snapshot of a document's permissions.
 *
 * @param ownPermissions         the node's own permissions, keyed by identity
 * @param descendantsPermissions permissions of descendants, one map per descendant, each keyed by
 *                               identity
 */
record DocumentAccess(String workspace, String uuid, Map<String, String[]> ownPermissions,
                      Map<String, Map<String, String[]>> descendantsPermissions) {
}
