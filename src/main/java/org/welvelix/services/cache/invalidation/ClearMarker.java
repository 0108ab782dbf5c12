package org.welvelix.services.cache.invalidation;

/**
 * The only instance of this enum plays the role of marker for the clear invalidation case. 
 * 
 */
enum ClearMarker
{
   /**
    * Enum deserialization returns this same constant, so identity checks hold.
    */
   INSTANCE;
}
