/*
 * Declares a contract for supplying Apache Jackrabbit WebDAV components: locator, resource and
 * session factories are obtained through getters, while the locator factory, lock manager,
 * resource factory and session provider can be injected through setters.
 */
package org.welvelix.services.webdav;

import org.apache.jackrabbit.webdav.DavLocatorFactory;
import org.apache.jackrabbit.webdav.DavResourceFactory;
import org.apache.jackrabbit.webdav.DavSessionProvider;
import org.apache.jackrabbit.webdav.lock.LockManager;
import org.apache.jackrabbit.webdav.simple.ResourceConfig;

public interface WebdavService {
  
  /**
   * Takes the HTTP request context path as its only input.
   */
  public DavLocatorFactory getLocatorFactory(String httpRequestContextPath);
  
  public DavResourceFactory getResourceFactory(ResourceConfig config);
  
  public DavSessionProvider getDavSessionProvider();
  
  public void setLocatorFactory(DavLocatorFactory locatorFactory);
  
  /**
   * The lock manager can only be set; this interface has no matching getter.
   */
  public void setLockManager(LockManager lockManager);
  
  public void setResourceFactory(DavResourceFactory resourceFactory);
  
  public void setSessionProvider(DavSessionProvider davSessionProvider);
  
}
