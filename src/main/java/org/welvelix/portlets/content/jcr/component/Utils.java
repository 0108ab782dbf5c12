package org.welvelix.portlets.content.jcr.component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class Utils {

  /**
   * @return the items in rows of nbPerRow, the last row holding what remains
   */
  public static Collection getChildrenPerRow(int nbPerRow, Iterator items) {
    List rows = new ArrayList();
    List row = null;
    while (items.hasNext()) {
      if (row == null || row.size() == nbPerRow) {
        row = new ArrayList(nbPerRow);
        rows.add(row);
      }
      row.add(items.next());
    }
    return rows;
  }
}
