package org.welvelix.services.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Hands out the logs of the services.
 */
public class LogService
{
   public Log getLog(Class<?> clazz)
   {
      return LogFactory.getLog(clazz);
   }
}
