package org.welvelix.services.cms.webdav;

/**
 * @param workspace        the workspace receiving the source
 * @param nodePath         the path the source will take
 * @param folderPath       the folder receiving it
 * @param copiesTheSubtree whether the subtree of the source is copied
 */
record WebDavDestination(String workspace, String nodePath, String folderPath, boolean copiesTheSubtree) {
}
