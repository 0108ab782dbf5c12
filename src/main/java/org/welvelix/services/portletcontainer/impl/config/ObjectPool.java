package org.welvelix.services.portletcontainer.impl.config;

/**
 * The <code>ObjectPool<code> object to configurate the instances in pool.
 */
public class ObjectPool
{
   /*
    * The instances in pool.
    */
   private Integer instancesInPool;

   /**
    * @return the instancesInPool
    */
   public int getInstancesInPool()
   {
      // Unboxes the field, so calling this before setInstancesInPool throws a
      // NullPointerException.
      return instancesInPool;
   }

   /**
    * @param instanceInPool the instancesInPool to set
    */
   public void setInstancesInPool(int instanceInPool)
   {
      this.instancesInPool = new Integer(instanceInPool);
   }

}
