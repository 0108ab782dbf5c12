package org.welvelix.portlets.content.jcr;

import java.util.Comparator;

/**
 * Orders the keys of child nodes (type//mime type//name) folders first, then by mime type and
 * name; "Descending" reverses it.
 */
public class TypeNodeComparator implements Comparator {

  private static final String FOLDER = "folder//";

  private final boolean descending_;

  public TypeNodeComparator(String order) {
    descending_ = "Descending".equals(order);
  }

  public int compare(Object o1, Object o2) {
    String key1 = (String) o1, key2 = (String) o2;
    boolean folder1 = key1.startsWith(FOLDER), folder2 = key2.startsWith(FOLDER);
    int result = folder1 == folder2 ? key1.compareTo(key2) : (folder1 ? -1 : 1);
    return descending_ ? -result : result;
  }
}
