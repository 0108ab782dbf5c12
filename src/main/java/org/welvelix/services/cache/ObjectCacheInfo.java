package org.welvelix.services.cache;

/**
 * What the cache knows about one cached value.
 */
public interface ObjectCacheInfo<V>
{
}
