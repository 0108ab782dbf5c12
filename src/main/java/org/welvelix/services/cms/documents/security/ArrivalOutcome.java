/*
 * Collects, for one call of DocumentArrival.arrive, a count of owner permission removals and the
 * identifiers of the nodes that failed; that class fills both through the package-private adders.
 */
package org.welvelix.services.cms.documents.security;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outcome of one document arrival.
 */
public class ArrivalOutcome {

  private int         removals;

  private final List<String> failedNodeIds = new ArrayList<>();

  /**
   * @return the number of nodes whose owner lost part of its permissions when
   *         the arriving access list was written
   */
  public int getRemovals() {
    return removals;
  }

  /**
   * @return the identifiers of the nodes that failed on arrival: their
   *         arriving access list was not written and their failure is recorded
   */
  public List<String> getFailedNodeIds() {
    // A read-only view: identifiers added later still show through it, but callers cannot change
    // the list.
    return Collections.unmodifiableList(failedNodeIds);
  }

  /**
   * @return false when any node of the arrival failed
   */
  public boolean isComplete() {
    return failedNodeIds.isEmpty();
  }

  void addRemoval() {
    removals++;
  }

  void addFailure(String nodeId) {
    failedNodeIds.add(nodeId);
  }

}
