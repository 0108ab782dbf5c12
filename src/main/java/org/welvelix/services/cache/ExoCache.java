package org.welvelix.services.cache;

import java.io.Serializable;

/**
 * A cache of values by serializable key.
 */
public interface ExoCache<K extends Serializable, V>
{
   /**
    * Removes the entry of the key and returns its value, or null when none was cached.
    */
   V remove(Serializable key) throws NullPointerException;
}
