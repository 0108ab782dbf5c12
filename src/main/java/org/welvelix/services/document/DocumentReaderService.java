package org.welvelix.services.document;

import java.io.InputStream;

/**
 * Extracts plain text from a stream in the format named by mimeType.
 */
public interface DocumentReaderService {

  /**
   * Parse the content of inputStream to text.
   * @param mimeType mime type of document.
   * 
   * @param inputStream
   * 
   * @return content in text plain
   */
  String getContentAsText(String mimeType, InputStream inputStream) throws Exception;

}
