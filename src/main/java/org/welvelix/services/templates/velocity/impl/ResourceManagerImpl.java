/*
 * Supplies Velocity resources by checking registered loader plugins in the order they were added.
 * When no plugin claims a name, it falls back to a single static resource loader. `initialize`
 * stores the runtime services and passes them to the static loader. `addPlugin` hands each plugin
 * whatever runtime services are stored at that moment, so plugins should be added after
 * `initialize`.
 */
package org.welvelix.services.templates.velocity.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.ResourceManager;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;
import org.welvelix.container.component.ComponentPlugin;
import org.welvelix.services.templates.velocity.ResourceLoaderPlugin;
import org.welvelix.services.templates.velocity.StaticResourceLoader;

/**
 * <p>Default implementation of the ResourceManager interface</p>
 */
public class ResourceManagerImpl implements ResourceManager
{
    /**
     * Type codes for `getResource`; the Velocity service passes 1 when fetching templates and 2
     * when fetching content.
     */
    public static final int RESOURCE_TEMPLATE = 1;
    public static final int RESOURCE_CONTENT = 2;
    protected RuntimeServices rsvc = null;
    private StaticResourceLoaderImpl staticResLoader_ ;
    /**
     * Holds `ResourceLoaderPlugin` instances in registration order; earlier plugins take
     * precedence for names several can load.
     */
    private List plugins_ = new ArrayList() ;
    /**
     * Creates the manager backed by the given static resource loader.
     *
     */
    public ResourceManagerImpl(StaticResourceLoaderImpl floader) throws Exception {
      staticResLoader_ = floader ;
    }

    public void initialize(RuntimeServices rs)  throws Exception {
      this.rsvc = rs;
      // The static loader needs the runtime services before it can build resources.
      staticResLoader_.setRuntimeServices(rs) ;
      rsvc.info("Default ResourceManager initializing. (" + getClass() + ")");
      rsvc.info("Default ResourceManager initialization complete.");
    }

    /**
     * Retrieve the Resource from the resource loaders.
     *
     */
    public Resource getResource( String resourceName, int resourceType, String encoding)
        throws ResourceNotFoundException, ParseErrorException, Exception
    {
      for(int i = 0; i < plugins_.size(); i++) {
        ResourceLoaderPlugin plugin = (ResourceLoaderPlugin)plugins_.get(i) ;
        // The first plugin that claims the name serves it, even if a later plugin or the static
        // loader could also load it.
        if(plugin.canLoadResource(resourceName)) {
          return plugin.getResource(resourceName, resourceType, encoding);
        }
      }
      // Fallback for names no plugin claims.
      return staticResLoader_.getResource(resourceName, resourceType, encoding);      
    }

    /**
     * Retrieve the Resource from the resource loaders.
     */
    public Resource getResource( String resourceName, int resourceType)
        throws ResourceNotFoundException, ParseErrorException, Exception
    {
        // With no encoding given, resources are read as ISO-8859-1.
        return getResource(resourceName, resourceType, "ISO-8859-1");
    }
    
    
    /**
     *  @see org.apache.velocity.runtime.resource.ResourceManager#getLoaderNameForResource(java.lang.String)
     */
    public String getLoaderNameForResource( String resourceName )
    {
        ResourceLoader resourceLoader = null;
        for(int i = 0; i < plugins_.size(); i++) {
          ResourceLoaderPlugin plugin = (ResourceLoaderPlugin)plugins_.get(i) ;
          if(plugin.canLoadResource(resourceName)) {
            resourceLoader = plugin ;
            break ;
          } 
        }
        // The same lookup order as `getResource` decides which loader is probed.
        if(resourceLoader == null) {
          resourceLoader = staticResLoader_ ;
        }
        InputStream is = null;
        try
        {
            is = resourceLoader.getResourceStream( resourceName );
            if (is != null)
                return resourceLoader.getClass().toString();
        }
        catch( ResourceNotFoundException e )
        {
            // ignore..
        }
        finally
        {
            if( is!=null )
            {
                try{is.close();}
                catch( IOException ioe ){}
            }
        }
        // Returned when the chosen loader yields no stream or reports the resource missing; the
        // other loaders are not tried.
        return null;
    }
    
    public void addPlugin(ComponentPlugin plugin) {
      ResourceLoaderPlugin loader = (ResourceLoaderPlugin) plugin ;  
      // Plugins added before `initialize` receive a null runtime services reference.
      loader.setRuntimeServices(rsvc) ;
      this.plugins_.add(loader) ;
    }

    public StaticResourceLoader getStaticResourceLoader() {
      return  staticResLoader_ ;
    } 
}
