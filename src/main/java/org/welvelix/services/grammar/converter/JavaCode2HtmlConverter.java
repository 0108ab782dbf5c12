/*
 * Converts Java source, given as a string or char array, into HTML, returned or appended.
 */
package org.welvelix.services.grammar.converter;

public interface JavaCode2HtmlConverter {
  public String toHtml(String javaCode);
  public String toHtml(char[] javaCode);
  public void toHtml(char[] javaCode, StringBuffer htmlCode);   
}
