/*
 * Persists failure records as JSON strings in the global context of the Setting Service and reads
 * them all back in a stable order. record serializes one ArrivalFailureRecord under a fresh key
 * from newStamp, retrying the write once. getRecords loads every entry of the scope, sorts the
 * keys by node and then by stamp, and deserializes each one. getNodeId and getStamp split keys
 * back apart, so key building and key parsing must keep the same separator layout. The only shared
 * state is the static sequence counter, which every instance in the process uses, including those
 * built by getInstance.
 */
package org.welvelix.services.cms.documents.security;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.welvelix.commons.api.settings.SettingService;
import org.welvelix.commons.api.settings.SettingValue;
import org.welvelix.commons.api.settings.data.Context;
import org.welvelix.commons.api.settings.data.Scope;
import org.welvelix.commons.utils.CommonsUtils;
import org.welvelix.services.log.ExoLogger;
import org.welvelix.services.log.Log;

import tools.jackson.core.JacksonException;
import tools.jackson.databind.json.JsonMapper;

/**
 * Records document on-arrival and version-restore failures.
 * <p>
 * Records are stored as plain JSON values of the Setting Service, under a
 * distinct global scope, one entry per failure, each under a unique key made
 * of the node identifier, the failure case and a stamp. The stamp, made of
 * zero-padded time and a process-local sequence, sorts from earliest to most
 * recent for one node.
 */
public class ArrivalFailureRecorder {

  /**
   * The scope name under which document failure records are stored.
   */
  public static final String SCOPE_NAME = "DocumentArrivalFailures";

  /**
   * The Setting Service application scope under which document failure records
   * are stored.
   */
  public static final Scope SCOPE = Scope.APPLICATION.id(SCOPE_NAME);

  /**
   * The separator of {@code nodeId}, failure case and stamp in a record key.
   */
  private static final String SEPARATOR = ":";

  private static final Log LOG = ExoLogger.getLogger(ArrivalFailureRecorder.class);

  /**
   * One mapper with default settings serves both writing and reading, so the JSON shape follows
   * the record's component names.
   */
  private static final JsonMapper JSON = JsonMapper.builder().build();

  /**
   * The per-process tie-breaker of failure stamps.
   */
  private static final AtomicLong SEQUENCE = new AtomicLong();

  private final SettingService  settingService;

  public ArrivalFailureRecorder(SettingService settingService) {
    this.settingService = settingService;
  }

  /**
   * @return the service instance for components instantiated outside the
   *         container
   */
  public static ArrivalFailureRecorder getInstance() {
    // Builds a new recorder on each call, with nothing cached; stamps still stay unique across
    // these instances because the sequence is static.
    return new ArrivalFailureRecorder(CommonsUtils.getService(SettingService.class));
  }

  /**
   * Records the outcome of a failed handling step.
   * <p>
   * A single retry is attempted when the write fails; a record that could
   * still not be written is only logged.
   *
   * @param  failure the record to write
   * @return         the Setting Service key the record is filed under;
   *                 {@code null} when the record could not be written even
   *                 after the retry
   */
  public String record(ArrivalFailureRecord failure) {
    // The key is fixed before both attempts, so the retry writes the same key with the same value:
    // a first write that landed yet still threw is overwritten, not duplicated.
    String stamp = newStamp(failure.nodeId(), failure.failureCase());
    SettingValue<String> value = SettingValue.create(JSON.writeValueAsString(failure));
    try {
      settingService.set(Context.GLOBAL, SCOPE, stamp, value);
      return stamp;
    } catch (RuntimeException e) {
      LOG.debug("Failure of node {} not recorded at the first attempt, trying again", failure.nodeId(), e);
    }
    try {
      settingService.set(Context.GLOBAL, SCOPE, stamp, value);
      return stamp;
    } catch (RuntimeException e) {
      LOG.error("Failure of node {} ({}) could not be recorded for the retry", failure.nodeId(), failure.failureCase(), e);
      return null;
    }
  }

  /**
   * @return the recorded failures, by record key, grouped by their node,
   *         each node's records from earliest to most recent; a malformed
   *         record is logged and skipped rather than stopping the reading
   */
  public Map<String, ArrivalFailureRecord> getRecords() {
    Map<String, SettingValue> settings = settingService.getSettingsByContextAndScope(Context.GLOBAL.getName(),
                                                                                     Context.GLOBAL.getId(),
                                                                                     SCOPE.getName(),
                                                                                     SCOPE.getId());
    Map<String, ArrivalFailureRecord> records = new LinkedHashMap<>();
    // A scope with no settings gives an empty map rather than null.
    if (settings == null) {
      return records;
    }
    // Keys are sorted by node, then by stamp; the failure case in the middle is left out of the
    // sort, so one node's arrival and restore records interleave by time. For example,
    // n1:VERSION_RESTORE:0000000000040-… sorts before n1:ARRIVAL:0000000000042-….
    settings.keySet()
            .stream()
            .sorted(Comparator.comparing(ArrivalFailureRecorder::getNodeId)
                              .thenComparing(ArrivalFailureRecorder::getStamp))
            .forEach(stamp -> {
              Object value = settings.get(stamp) == null ? null : settings.get(stamp).getValue();
              try {
                records.put(stamp, JSON.readValue(String.valueOf(value), ArrivalFailureRecord.class));
              } catch (JacksonException e) {
                LOG.error("Recorded failure {} is not readable and is left as it is", stamp, e);
              }
            });
    return records;
  }

  /**
   * @param  stamp a record key
   * @return       the identifier of the node the failure is filed for
   */
  public static String getNodeId(String stamp) {
    return StringUtils.substringBefore(stamp, SEPARATOR);
  }

  /**
   * @param  stamp a record key
   * @return       the stamp part, which sorts the failure among its node's
   */
  public static String getStamp(String stamp) {
    // Skips the first two separators, so n1:ARRIVAL:0000000000042-000000000007-u gives
    // 0000000000042-000000000007-u; the stamp part itself holds only hyphens.
    return StringUtils.substringAfter(StringUtils.substringAfter(stamp, SEPARATOR), SEPARATOR);
  }

  /**
   * Builds a record key: the node, the failure case, then a stamp of
   * zero-padded time, process-local sequence and a random UUID, separated so
   * that {@link #getNodeId} and {@link #getStamp} can take it apart.
   */
  private static String newStamp(String nodeId, ArrivalFailureCase failureCase) {
    // Zero-padding keeps text order equal to number order: time 42 becomes 0000000000042 and sorts
    // before 0000000000100, whereas an unpadded 42 would sort after 100. The sequence breaks ties
    // within one millisecond in this process, and the UUID keeps keys apart across processes.
    return nodeId + SEPARATOR + failureCase.name() + SEPARATOR
        + String.format("%013d-%012d-%s", System.currentTimeMillis(), SEQUENCE.incrementAndGet(), UUID.randomUUID());
  }

}
