package org.welvelix.services.videocall;

/**
 * An enumeration denoting the different available types of an ID.
 */
public enum IDType {
  /** Identifies a group of users */
  GROUP,
  /** Identifies a membership (a role in a group) */
  MEMBERSHIP,
  /** Identifies a single user */
  USER;
}
