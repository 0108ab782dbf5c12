package org.welvelix.services.grammar.wiki;

/**
 * Without a context, the parser has no way to receive extra attributes; use the two-argument
 * overload for them.
 */
public interface WikiEngineService {
  /**
   * Converts the wiki syntax to xhtml.
   * @param content transforms to xhtml.
   * @return output string.
   */
  public String toXHTML(String content);   
  
  /**
   * Converts the wiki syntax to xhtml using optional parameters 
   * specified by the context.
   * @param content input string.
   * @param context additional wiki parser parameters.
   * @return output string.
   */
  public String toXHTML(String content, WikiContext context);   
}
