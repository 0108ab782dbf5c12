package org.welvelix.services.cms.documents.security;

/**
 * The two recorded arrival cases.
 */
public enum ArrivalFailureCase {
  /**
   * The node did not receive its space's restricted access list.
   */
  ARRIVAL,
  /**
   * The node did not get all of its restricted listing back after a version
   * restore.
   */
  VERSION_RESTORE
}
