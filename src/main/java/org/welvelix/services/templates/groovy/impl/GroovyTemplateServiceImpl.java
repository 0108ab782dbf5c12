/*
 * Renders Groovy templates through a `SimpleTemplateEngine`, fetching template source from
 * registered loaders that are kept sorted by priority. `getTemplate` checks the shared cache by
 * name, then asks each loader in order and compiles the first match. `merge` exposes the service
 * and the binding map to the template and removes them afterwards. `include` renders against a
 * copy of the binding, so a nested template cannot change the caller's map.
 */
package org.welvelix.services.templates.groovy.impl;

import groovy.lang.Writable;
import groovy.text.SimpleTemplateEngine;
import groovy.text.Template;

import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.welvelix.container.component.ComponentPlugin;
import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cache.CacheService;
import org.welvelix.services.cache.ExoCache;
import org.welvelix.services.templates.groovy.GroovyTemplateLoader;
import org.welvelix.services.templates.groovy.GroovyTemplateService;
import org.welvelix.services.templates.groovy.TemplateNotFoundException;

public class GroovyTemplateServiceImpl implements GroovyTemplateService  {  
  
  /**
   * One static comparator instance serves every service instance; it sorts loaders by ascending
   * `getPriority()`.
   */
  static TemplateLoaderPriorityComparator LOADER_COMPARATOR = new TemplateLoaderPriorityComparator();
     
  private SimpleTemplateEngine  engine_;
  private List<GroovyTemplateLoader>  templateLoader_ ; 
  private ExoCache templatesCache_;
  private boolean cacheTemplate_ = true;
  
  public GroovyTemplateServiceImpl(InitParams params, CacheService cservice) throws Exception {    
    engine_ = new SimpleTemplateEngine() ;
    templateLoader_ = new ArrayList<GroovyTemplateLoader>() ;     
    templatesCache_ = cservice.getCacheInstance(GroovyTemplateService.class.getName());
    // Only the exact string "true" turns caching on; for example "TRUE" or "yes" leaves compiled
    // templates uncached.
    cacheTemplate_ = "true".equals(params.getValueParam("cache.template").getValue()) ;
  }
  
  public void addTemplateLoader(ComponentPlugin plugin) {
    GroovyTemplateLoader loader = (GroovyTemplateLoader) plugin ;
    addTemplateLoader(loader) ;
  }
  
  /**
   * The list is re-sorted after each add, so a new loader with a lower priority value is tried
   * before the existing ones.
   */
  public synchronized void addTemplateLoader(GroovyTemplateLoader loader) {
    templateLoader_.add(loader) ; 
    Collections.sort(templateLoader_, LOADER_COMPARATOR) ;
  }
  
  public String merge(String type, String name, Map binding) throws TemplateNotFoundException, Exception {
    try {
      Template template = getTemplate(type, name);
      if(template == null) throw new Exception("Cannot  find the template " + template);      
      // Adding the service and the map itself lets template code call `include` with the current
      // binding. The finally block removes both keys, including any entries the caller had stored
      // under them.
      binding.put("service", this);
      binding.put("binding", binding);
      String s = template.make(binding).toString();      
      return s;
    } finally {
      binding.remove("service");
      binding.remove("binding");
    }
  }

  public void merge(Writer writer, String type, String tname, Map binding) throws TemplateNotFoundException, Exception {
    try {
      Template template = getTemplate(type, tname);       
      binding.put("service", this);
      binding.put("binding", binding);
      Writable writable = template.make(binding) ;
      writable.writeTo(writer) ;
      
    } finally {
      binding.remove("service");
      binding.remove("binding");
    }
  }
  
  public String include(String name, Map binding) throws TemplateNotFoundException, Exception {
    return include(null, name, binding);
  }

  
  public String include(String type, String name, Map binding) throws TemplateNotFoundException, Exception {
    // Copying the binding keeps variables the included template sets out of the caller's map. A
    // null binding renders against an empty map.
    Map newBinding = new HashMap() ;
    if(binding != null) newBinding.putAll(binding) ;
    Template template =  getTemplate(type, name);       
    return template.make(newBinding).toString();
  }
  
  private Template getTemplate(String type, String name) throws TemplateNotFoundException, Exception {
    // The cache key is the name alone, so a cached template is returned whatever the requested
    // type is.
    Template template = (Template) templatesCache_.get(name);
    if(template != null) return template;
    for (GroovyTemplateLoader loader : templateLoader_) {            
      // Loaders are tried in priority order, and only the first one whose `canLoad` accepts the
      // type and name is used.
      if(loader.canLoad(type, name)) {
        byte[] buf ;
        try (InputStream is = loader.load(name)) {
          buf = is.readAllBytes() ;
        }
        // The bytes are decoded with the platform default charset.
        String text  = new String(buf) ;
        template =  engine_.createTemplate(text) ;
        if(cacheTemplate_)templatesCache_.put(name, template);    
        break ;
      }
    }
    // Reached when the name is not cached and no loader accepted it.
    if(template == null) throw new TemplateNotFoundException("Cannot find template " + name) ;
    return template;
  }
  
  static public class TemplateLoaderPriorityComparator  implements Comparator<GroovyTemplateLoader>{      

    public int compare(GroovyTemplateLoader loader1, GroovyTemplateLoader loader2) {
      // For example, priorities 1 and 5 give -4, so the loader with priority 1 sorts first.
      return loader1.getPriority() - loader2.getPriority();
    }

  }
}
