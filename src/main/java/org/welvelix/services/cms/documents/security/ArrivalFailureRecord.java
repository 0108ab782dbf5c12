/*
 * Carries one failed arrival or version-restore step as an immutable value that
 * ArrivalFailureRecorder turns into JSON and reads back. The two factory methods set the failure
 * case and fill only that case's fields, leaving the other case's fields null, so failureCase
 * alone tells a reader which fields to expect.
 */
package org.welvelix.services.cms.documents.security;

import java.util.List;
import java.util.Map;

/**
 * The payload of one failed document handling step, as stored at
 * {@link ArrivalFailureRecorder#SCOPE_NAME}.
 *
 * @param failureCase         which handling step failed
 * @param nodeId              the failed node's identifier
 * @param workspace           the workspace holding the failed node
 * @param drive               the drive root path of the Documents space,
 *                              captured at failure time
 * @param destinationFolderId the identifier of the arrival folder, captured at
 *                              failure time; {@code null} for
 *                              {@link ArrivalFailureCase#VERSION_RESTORE}
 * @param accessList          the access list the node held for an
 *                              {@link ArrivalFailureCase#ARRIVAL} failure,
 *                              when it could be read; {@code null} for a
 *                              version-restore failure
 * @param before              a version-restore failure's listing before the
 *                              write; {@code null} for an arrival
 * @param broughtBack         a version-restore failure's listing brought back;
 *                              {@code null} for an arrival
 */
public record ArrivalFailureRecord(ArrivalFailureCase failureCase, String nodeId, String workspace, String drive,
                                   String destinationFolderId, Map<String, List<String>> accessList,
                                   Map<String, List<String>> before,
                                   Map<String, List<String>> broughtBack) {

  /**
   * @return the payload of an on-arrival node the restricted access list was
   *         not written onto
   */
  public static ArrivalFailureRecord arrival(String nodeId, String workspace, String drive, String destinationFolderId,
                                             Map<String, List<String>> accessList) {
    // Both version-restore listings stay null; accessList itself may also be null, which is what
    // DocumentArrival passes when the node's listing could not be read.
    return new ArrivalFailureRecord(ArrivalFailureCase.ARRIVAL, nodeId, workspace, drive, destinationFolderId, accessList,
                                    null, null);
  }

  /**
   * @return the payload of a node whose restore left restricted access out
   */
  public static ArrivalFailureRecord versionRestore(String nodeId,
                                                    String workspace,
                                                    String drive,
                                                    Map<String, List<String>> before,
                                                    Map<String, List<String>> broughtBack) {
    // The folder identifier and access list stay null, since a restore has no arrival folder;
    // before and broughtBack together show which entries the restore left out.
    return new ArrivalFailureRecord(ArrivalFailureCase.VERSION_RESTORE, nodeId, workspace, drive, null, null, before,
                                    broughtBack);
  }

}
