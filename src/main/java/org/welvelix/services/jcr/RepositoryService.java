package org.welvelix.services.jcr;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.jcr.Repository;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

import org.apache.jackrabbit.commons.cnd.CndImporter;
import org.apache.jackrabbit.core.RepositoryImpl;
import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.welvelix.container.xml.InitParams;

/**
 * The JCR repository of the portal, a Jackrabbit repository started in the folder that the
 * "repository.home" param names, with the node types of the "node-types" CND resources registered.
 */
public class RepositoryService
{
   private final RepositoryImpl repository;

   public RepositoryService(InitParams params) throws Exception
   {
      File home = new File(params.getValuesParam("repository.home").getValues().get(0)).getAbsoluteFile();
      InputStream config = RepositoryService.class.getResourceAsStream("/conf/jcr/repository.xml");
      repository = RepositoryImpl.create(RepositoryConfig.create(config, home.getPath()));
      Runtime.getRuntime().addShutdownHook(new Thread(repository::shutdown));
      Session session = getSystemSession();
      try
      {
         for (String cnd : params.getValuesParam("node-types").getValues())
         {
            CndImporter.registerNodeTypes(new InputStreamReader(RepositoryService.class.getResourceAsStream(cnd),
               StandardCharsets.UTF_8), session, true);
         }
      }
      finally
      {
         session.logout();
      }
   }

   public Repository getCurrentRepository()
   {
      return repository;
   }

   /**
    * @return a new session of the system user on the default workspace
    */
   public Session getSystemSession() throws RepositoryException
   {
      return repository.login(new SimpleCredentials("admin", "admin".toCharArray()));
   }
}
