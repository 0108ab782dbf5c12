package org.welvelix.portlets.content.jcr;

import java.util.Comparator;

/**
 * Orders the keys of child nodes by name, the folders' keys first; "Descending" reverses it.
 */
public class AlphaNodeComparator implements Comparator {

  private final boolean descending_;

  public AlphaNodeComparator(String order) {
    descending_ = "Descending".equals(order);
  }

  public int compare(Object o1, Object o2) {
    int result = ((String) o1).compareTo((String) o2);
    return descending_ ? -result : result;
  }
}
