package org.welvelix.container;

/**
 * The state of the current user's session; the portal request sets it for the thread that serves
 * the request.
 */
public class SessionContainer
{
   private static final ThreadLocal<SessionContainer> CURRENT = new ThreadLocal<SessionContainer>();

   private final String remoteUser;

   public SessionContainer(String remoteUser)
   {
      this.remoteUser = remoteUser;
   }

   /**
    * @return the session of the request being served, or null outside a request
    */
   public static SessionContainer getInstance()
   {
      return CURRENT.get();
   }

   public static void setInstance(SessionContainer container)
   {
      CURRENT.set(container);
   }

   public String getRemoteUser()
   {
      return remoteUser;
   }
}
