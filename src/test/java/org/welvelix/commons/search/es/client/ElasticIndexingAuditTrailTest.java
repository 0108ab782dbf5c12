/*
 * Checks that refusal messages from the search engine reach the audit trail and exception messages
 * with the field values they quote replaced by [not logged]. Bulk tests spy on a real
 * ElasticIndexingClient whose sendHttpPostRequest is stubbed to return a recorded engine answer.
 * They call sendCUDRequest, capture the reason passed to a mocked audit trail and run it through
 * escape. Reindex tests stub a 400 answer and inspect both the thrown ElasticClientException and
 * the audit call. The other tests call the static helpers escape, hideAnswerValues and
 * withoutSeparator directly on hand-built strings.
 */
package org.welvelix.commons.search.es.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Elasticsearch refuses documents by sending back their value, so the audit trail cannot log them
 * as they are.
 *
 */
public class ElasticIndexingAuditTrailTest {

  //
  // The exact messages these engine versions send back, as they are recorded in the test
  // resources (one folder per engine, named after the version).
  //
  private static final String ES_9_3_4 = "elasticsearch-9.3.4";

  /**
   * Two folders are used: the malformed-document and refused-request answers come from this later
   * one, all the others from the earlier one.
   */
  private static final String ES_9_5_3 = "elasticsearch-9.5.3";

  /**
   * The value holds apostrophes and a line break, so the expected result shows that everything
   * after the preview label is replaced, not cut at the first quote or newline.
   */
  private static final String REJECTED_FIELD =
                                             "[1:7] failed to parse field [n] of type [long] in document with id '1'. Preview of field's value: 'It's the article's secret\n"
                                                + "second line 'quoted' end'";

  @Test
  public void aRejectedFieldIsLoggedWithoutItsValue() {
    // The location, field, type and document id stay readable; only the quoted preview gives way
    // to the marker.
    assertEquals(
                 "[1:7] failed to parse field [n] of type [long] in document with id '1'. Preview of field's value: [not logged]",
                 ElasticIndexingAuditTrail.escape(REJECTED_FIELD));
  }

  @Test
  public void aRejectedDocumentOfABulkAnswerIsAuditedWithoutItsValue() throws Exception {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);

    // The answer is stubbed with status 200, so the audited entry is the refused item itself, with
    // operation index, id 9 and index dst, as auditedBulkReason checks.
    sendBulk(auditTrail, engineAnswer(ES_9_3_4, "bulk-rejected-document.json"));

    // The test applies escape itself to the captured reason, so this asserts what the logged line
    // would show, not the raw text the client passed on.
    assertEquals(
                 "[1:7] failed to parse field [n] of type [long] in document with id '9'. Preview of field's value: [not logged]",
                 ElasticIndexingAuditTrail.escape(auditedBulkReason(auditTrail, "9", "dst")));
  }

  @Test
  public void aTooLongTermOfABulkAnswerIsAuditedWithoutItsValue() throws Exception {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);

    sendBulk(auditTrail, engineAnswer(ES_9_3_4, "bulk-immense-term.json"));

    // The expected text shows that a too-long keyword term ends in the same failed-to-parse-field
    // form, with its preview replaced.
    String logged = ElasticIndexingAuditTrail.escape(auditedBulkReason(auditTrail, "3", "probe2"));
    assertEquals("[1:10] failed to parse field [body.raw] of type [keyword] in document with id '3'. Preview of field's value: [not logged]",
                 logged);
  }

  @Test
  public void aMalformedDocumentOfABulkAnswerIsAuditedWithoutItsText() throws Exception {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);

    sendBulk(auditTrail, engineAnswer(ES_9_5_3, "bulk-malformed-document.json"));

    String logged = ElasticIndexingAuditTrail.escape(auditedBulkReason(auditTrail, "7", "dst"));
    // A message with no field preview keeps only its location and the failed to parse prefix;
    // whatever document text followed it is replaced.
    assertEquals("[1:2] failed to parse: [not logged]", logged);
  }

  @Test
  public void aBulkRequestRefusedAsAWholeIsAuditedWithItsReason() throws Exception {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);

    // Here the whole request is refused, so the audit call carries operation bulk_request, a null
    // id and index, status 400 and the engine's reason unescaped.
    sendBulk(auditTrail, engineAnswer(ES_9_5_3, "bulk-refused-request.json"));

    //
    // The request itself quoted no indexable document: it is audited as such.
    //
    verify(auditTrail).logRejectedDocumentBulkOperation(eq("bulk_request"),
                                                        isNull(),
                                                        isNull(),
                                                        eq(400),
                                                        eq("Malformed action/metadata line [1], expected field [create], "
                                                           + "[delete], [index] or [update] but found [bogus]"),
                                                        anyLong());
  }

  @Test
  public void aBulkAnswerWithNeitherItemNorErrorIsNotAudited() {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);

    // An answer holding only took has no items and no error, so nothing at all reaches the audit
    // trail.
    sendBulk(auditTrail, "{\"took\":1}");

    verifyNoInteractions(auditTrail);
  }

  @Test
  public void aRejectedDocumentAnswerIsLoggedWithoutTheValuesItQuotes() throws Exception {
    String answer = engineAnswer(ES_9_3_4, "bulk-rejected-document.json");

    // hideAnswerValues works on the raw JSON text and keeps its layout; strip only trims the
    // whitespace around the recorded file's content.
    String logged = ElasticIndexingAuditTrail.hideAnswerValues(answer);

    // Index, id, status and the error type names stay; both the error reason and its caused_by
    // reason become the marker.
    assertEquals(
                 "{\"errors\":true,\"took\":0,\"items\":[{\"index\":{\"_index\":\"dst\",\"_id\":\"9\",\"status\":400,"
                    + "\"error\":{\"type\":\"document_parsing_exception\",\"reason\":\"[not logged]\",\"caused_by\":"
                    + "{\"type\":\"illegal_argument_exception\",\"reason\":\"[not logged]\"}}}}]}",
                 logged.strip());
  }

  @Test
  public void aFailedIndexCopyIsReportedWithoutTheValuesItQuotes() throws Exception {
    // The audit trail mock is not verified here; only the exception message is checked.
    ElasticIndexingClient client = spy(new ElasticIndexingClient(mock(ElasticIndexingAuditTrail.class)));
    // Both arguments match any string, so whatever URL and body sendReindexTypeRequest builds, the
    // recorded failures come back with status 400.
    doReturn(new ElasticResponse(engineAnswer(ES_9_3_4, "reindex-rejected-documents.json"), 400)).when(client)
                                                                                                 .sendHttpPostRequest(anyString(),
                                                                                                                      anyString());

    // A 400 answer makes the call throw, and the asserts below show its message embeds the
    // failures listed in the answer.
    ElasticClientException exception = assertThrows(ElasticClientException.class,
                                                    () -> client.sendReindexTypeRequest("news_v3", "news_v2", null));

    String message = exception.getMessage();
    // The message doubles as the assertion text, so a failing run prints what got through.
    assertFalse(message, message.contains("secret"));
    // Both failed documents, ids 1 and 2, must still be listed with index, cause types and status:
    // hiding removes values, not entries.
    assertTrue(message,
               message.contains(
                                "{\"index\":\"dst\",\"id\":\"1\",\"cause\":{\"type\":\"document_parsing_exception\",\"reason\":\"[not logged]\","
                                   + "\"caused_by\":{\"type\":\"illegal_argument_exception\",\"reason\":\"[not logged]\"}},\"status\":400}"));
    assertTrue(message,
               message.contains(
                                "{\"index\":\"dst\",\"id\":\"2\",\"cause\":{\"type\":\"document_parsing_exception\",\"reason\":\"[not logged]\","
                                   + "\"caused_by\":{\"type\":\"illegal_argument_exception\",\"reason\":\"[not logged]\"}},\"status\":400}"));
  }

  @Test
  public void aLongReasonIsHiddenWhateverItHolds() {
    //
    // A long value, escaped quotes included, is hidden as a whole.
    //
    String value = "It's a secret \\\"quoted\\\" ".repeat(10_000);
    // Each reason holds 10,000 repetitions with backslash-escaped quotes, and the second key has
    // spaces around its colon; the expected output shows each value replaced whole and the spacing
    // kept.
    String answer = "{\"error\":{\"root_cause\":[{\"type\":\"x\",\"reason\":\"" + value + "\"}],\"reason\" : \"" + value
        + "\",\"status\":400}}";

    assertEquals("{\"error\":{\"root_cause\":[{\"type\":\"x\",\"reason\":\"[not logged]\"}],\"reason\" : \"[not logged]\",\"status\":400}}",
                 ElasticIndexingAuditTrail.hideAnswerValues(answer));
  }

  /**
   * The type and index values also read reason in quotes, so matching on the quoted word alone
   * would hide them as well.
   */
  @Test
  public void aReasonWordInAValueIsKept() {
    //
    // Only the reason fields are emptied, not the values that read "reason".
    //
    assertEquals("{\"type\":\"reason\",\"reason\":\"[not logged]\",\"index\":\"reason\"}",
                 ElasticIndexingAuditTrail.hideAnswerValues("{\"type\":\"reason\",\"reason\":\"secret\",\"index\":\"reason\"}"));
  }

  @Test
  public void aFailedIndexCopyIsAuditedWithoutTheValuesItQuotes() throws Exception {
    ElasticIndexingAuditTrail auditTrail = mock(ElasticIndexingAuditTrail.class);
    ElasticIndexingClient client = spy(new ElasticIndexingClient(auditTrail));
    doReturn(new ElasticResponse(engineAnswer(ES_9_3_4, "reindex-rejected-documents.json"), 400)).when(client)
                                                                                                 .sendHttpPostRequest(anyString(),
                                                                                                                      anyString());

    // Only the throw is required here; the audit call below is what this test inspects.
    Assert.assertThrows(ElasticClientException.class, () -> client.sendReindexTypeRequest("news_v3", "news_v2", null));

    //
    // The audit trail gets the answer without the values it quotes either.
    //
    ArgumentCaptor<String> audited = ArgumentCaptor.forClass(String.class);
    // The failure goes through audit rather than logRejectedDocumentBulkOperation, with operation
    // reindex_type, a null second argument, the first index name news_v3 and status 400.
    verify(auditTrail).audit(eq("reindex_type"), isNull(), eq("news_v3"), eq(400), audited.capture(), anyLong());
    assertFalse(audited.getValue(), audited.getValue().contains("secret"));
    // Finding id 2 shows the answer is still audited in full, with only its quoted values hidden.
    assertTrue(audited.getValue(), audited.getValue().contains("\"id\":\"2\""));
  }

  @Test
  public void anyOtherMessageKeepsItsTextWithoutTheSeparator() {
    // Text without a preview is kept as is, except that each semicolon becomes a comma; a null
    // message gives null.
    assertEquals("index not found, news_v3", ElasticIndexingAuditTrail.escape("index not found; news_v3"));
    assertNull(ElasticIndexingAuditTrail.escape(null));
  }

  @Test
  public void aDebugLineKeepsTheWholeAnswerEvenWhenItsTextQuotesAParseError() {
    String answer = "{\"hits\":[{\"_source\":{\"body\":\"the log says: failed to parse: 'x'; see below\"}},{\"_id\":\"12\"}]}";
    // withoutSeparator only swaps semicolons for commas, so the failed to parse text inside a
    // source field stays untouched.
    assertEquals(answer.replace(';', ','), ElasticIndexingAuditTrail.withoutSeparator(answer));
    assertNull(ElasticIndexingAuditTrail.withoutSeparator(null));
  }

  /**
   * Builds a spied client over the given audit trail whose every post answers the given text with
   * status 200, then sends a bulk body of an empty object; any audit calls land on the mock.
   */
  private static void sendBulk(ElasticIndexingAuditTrail auditTrail, String answer) {
    ElasticIndexingClient client = spy(new ElasticIndexingClient(auditTrail));
    doReturn(new ElasticResponse(answer, 200)).when(client).sendHttpPostRequest(anyString(), anyString());

    client.sendCUDRequest("{}");
  }

  private static String auditedBulkReason(ElasticIndexingAuditTrail auditTrail, String id, String index) {
    ArgumentCaptor<String> audited = ArgumentCaptor.forClass(String.class);
    // Fails unless exactly one such call was made for operation index with this id, index and
    // status 400, and returns the captured reason before any escaping.
    verify(auditTrail).logRejectedDocumentBulkOperation(eq("index"), eq(id), eq(index), eq(400), audited.capture(), anyLong());
    return audited.getValue();
  }

  /**
   * Reads a recorded answer from the classpath at /version/name as UTF-8; a missing resource
   * leaves the stream null and the read fails with NullPointerException.
   */
  private static String engineAnswer(String version, String name) throws Exception {
    try (InputStream answer =
                            ElasticIndexingAuditTrailTest.class.getResourceAsStream("/" + version + "/" + name)) {
      return new String(answer.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

}
