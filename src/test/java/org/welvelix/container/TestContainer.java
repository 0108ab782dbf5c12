/*
 * Gives tests one shared portal container and sessions on its current repository; get is
 * synchronized and points the repository home property at a new temporary folder only when that
 * property is unset.
 */
package org.welvelix.container;

import java.nio.file.Files;

import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.welvelix.services.jcr.RepositoryService;

/**
 * Starts the portal container of the tests on a repository in a fresh temporary folder.
 */
public final class TestContainer
{
   private TestContainer()
   {
   }

   public static synchronized PortalContainer get() throws Exception
   {
      if (System.getProperty("welvelix.jcr.home") == null)
      {
         System.setProperty("welvelix.jcr.home", Files.createTempDirectory("jcr").toString());
      }
      return PortalContainer.getInstance();
   }

   public static Session login(String user) throws Exception
   {
      // The password is the characters of the user name.
      return get().getComponentInstanceOfType(RepositoryService.class).getCurrentRepository()
         .login(new SimpleCredentials(user, user.toCharArray()));
   }
}
