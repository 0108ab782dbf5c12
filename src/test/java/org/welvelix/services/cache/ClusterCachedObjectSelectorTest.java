package org.welvelix.services.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ClusterCachedObjectSelectorTest {

  static class ByPrefix extends ClusterCachedObjectSelector<String, String> {
    private final Object[] criteria;

    ByPrefix(Object... criteria) {
      this.criteria = criteria;
    }

    @Override
    protected Object[] criteria() {
      return criteria;
    }
  }

  static class OtherSelector extends ByPrefix {
    OtherSelector(Object... criteria) {
      super(criteria);
    }
  }

  @Test
  public void onSelectRemovesTheSelectedKeyFromTheCacheHandedIn() throws Exception {
    Map<Serializable, String> entries = new HashMap<>(Map.of("a", "1", "b", "2"));
    ExoCache<String, String> cache = entries::remove;
    new ByPrefix("a").onSelect(cache, "a", null);
    assertEquals(Map.of("b", "2"), entries);
  }

  @Test
  public void equalityIsByClassAndDeepCriteria() {
    ByPrefix one = new ByPrefix("a", new int[] {1, 2});
    assertEquals(one, new ByPrefix("a", new int[] {1, 2}));
    assertEquals(one.hashCode(), new ByPrefix("a", new int[] {1, 2}).hashCode());
    assertNotEquals(one, new ByPrefix("a", new int[] {1, 3}));
    assertFalse(one.equals(new OtherSelector("a", new int[] {1, 2})));
    assertEquals("ByPrefix[a, [1, 2]]", one.toString());
  }
}
