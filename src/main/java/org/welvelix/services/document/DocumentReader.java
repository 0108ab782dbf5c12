package org.welvelix.services.document;

import java.io.InputStream;

/**
 * Extracts plain text from documents whose mime types getMimeTypes returns as one String.
 */
public interface DocumentReader {

  /**
   * @return supported mime types
   */
  public String getMimeTypes();

  /**
   * Parse the content of inputStream to text.
   * 
   * @param inputStream
   * 
   * @return content in text plain
   */
  public String getContentAsText(InputStream inputStream) throws Exception;
}
