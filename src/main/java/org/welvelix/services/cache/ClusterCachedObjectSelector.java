package org.welvelix.services.cache;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Provides a basis for a {@link CachedObjectSelector} suitable for the
 * cluster cache.
 * 
 * <p>Selected entries are removed from the cache instead of being updated in place.
 * Two selectors are considered equal when they are of the same class and have
 * deeply equal criteria.</p>
 *  
 */
public abstract class ClusterCachedObjectSelector<K extends Serializable, V> 
   implements CachedObjectSelector<K, V>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   /**
    * This method MUST be implemented by every sub class in order to provide the
    * criteria identifying the selector. It is used by {@link #equals(Object)},
    * {@link #hashCode()} and {@link #toString()}.
    * 
    * @return the identifying criteria
    */
   protected abstract Object[] criteria();
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void onSelect(ExoCache<? extends K, ? extends V> cache, K key,
      ObjectCacheInfo<? extends V> ocinfo) {
      cache.remove(key);
   }
   
   /**
    * Provided to enable criteria comparison
    * 
    * {@inheritDoc}
    */
   @Override
   public final boolean equals(Object o) {
      // Exact class match, not instanceof, keeps equality symmetric: two different subclasses are
      // never equal even with identical criteria. Arrays nested inside the criteria are compared
      // by content.
      return 
      (
         (o == this) || 
         (
            (o != null) && 
            (o.getClass() == getClass()) && 
            Arrays.deepEquals(criteria(), (((ClusterCachedObjectSelector<?, ?>)o).criteria()))
         )
      );
   }
   
   /**
    * Provided to enable criteria comparison
    * 
    * {@inheritDoc}
    */
   @Override
   public final int hashCode() {
      // Mixing in the class name separates subclasses with equal criteria. Equal selectors share
      // class and deep-equal criteria, so their hashes always agree.
      return (31 * getClass().getName().hashCode() + Arrays.deepHashCode(criteria()));
   }
   
   /**
    * Describes the selector by its simple class name and its criteria
    * 
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      return (getClass().getSimpleName() + Arrays.deepToString(criteria()));
   }
}
