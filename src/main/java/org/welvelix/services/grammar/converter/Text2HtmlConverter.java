/*
 * Converts text, given as a string or char array, into HTML fragments.
 */
package org.welvelix.services.grammar.converter;

public interface Text2HtmlConverter {  
  public String toHtml(String text);
  public String toHtml(char[] text);
  public void toHtml(char[] text, StringBuffer htmlFragment);   
}
