package org.welvelix.services.grammar.wiki;

import java.util.HashMap;

/**
 * Wiki context that is passed when converting the text. It contains additional 
 * (optional) attributes of the parser.
 */
public class WikiContext extends HashMap {

  public WikiContext() {
    // Starts with room for 10 attributes; HashMap grows past that as needed.
    super(10);
  }
  
}
