package org.welvelix.services.cache;

import java.io.Serializable;

/**
 * Chooses cached entries and acts on each one chosen.
 */
public interface CachedObjectSelector<K extends Serializable, V>
{
   /**
    * Called for a selected entry of the cache.
    */
   void onSelect(ExoCache<? extends K, ? extends V> cache, K key, ObjectCacheInfo<? extends V> ocinfo)
      throws Exception;
}
