package org.welvelix.services.jcr.access;

/**
 * The access list of a node: who owns it.
 */
public class AccessControlList
{
   private final String owner;

   public AccessControlList(String owner)
   {
      this.owner = owner;
   }

   public String getOwner()
   {
      return owner;
   }
}
