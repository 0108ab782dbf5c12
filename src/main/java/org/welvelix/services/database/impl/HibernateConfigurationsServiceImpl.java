/*
 * Builds one Hibernate configuration per properties parameter in the container's init params and
 * keeps them by name; lookups by name or through the default entry throw ConfigurationException
 * for unknown names. The constructor fills the map once, and closeAllSessions asks each stored
 * configuration's Hibernate service to close its session. The plugin methods do nothing.
 */
package org.welvelix.services.database.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.welvelix.container.component.ComponentPlugin;
import org.welvelix.container.configuration.ConfigurationException;
import org.welvelix.container.xml.InitParams;
import org.welvelix.container.xml.PropertiesParam;
import org.welvelix.container.xml.Property;
import org.welvelix.container.xml.ValueParam;
import org.welvelix.services.database.HibernateConfiguration;
import org.welvelix.services.database.HibernateConfigurationsService;
import org.welvelix.services.log.LogService;
import org.hibernate.cfg.Configuration;

@SuppressWarnings({"rawtypes", "unchecked"})
public class HibernateConfigurationsServiceImpl implements HibernateConfigurationsService {
  
  /** Map of internal name -> HibernateConfiguration */
  private Map configurations = new HashMap();
  
  // Holds the name from the "default-portal-configuration" value param; it is resolved only when
  // getDefaultPortalConfiguration is called.
  private String defPortalConfig;

  public HibernateConfigurationsServiceImpl(InitParams initParams,
                                            ExoCacheProvider cacheProvider,
                                            LogService logService) throws ConfigurationException {
    Iterator i = initParams.getPropertiesParamIterator();
    while (i.hasNext()) {
      PropertiesParam param = (PropertiesParam) i.next();
      String name = param.getName();
      HibernateSettingsFactory settingsFactory = 
        new HibernateSettingsFactory(cacheProvider);
      Configuration conf = new HibernateConfigurationImpl(settingsFactory);
      Iterator properties = param.getPropertyIterator();
      while (properties.hasNext()) {
        Property p = (Property) properties.next();
        // Every property in the parameter is copied into the configuration unchanged, by name and
        // value.
        conf.setProperty(p.getName(), p.getValue());
      }
      // If two parameters share a name, the later one replaces the earlier.
      configurations.put(name, conf);
    }
    ValueParam defPortalParam = 
      initParams.getValueParam("default-portal-configuration");
    // The constructor checks only that the default param exists, not that it names a built
    // configuration.
    if (defPortalParam == null) {
      throw new ConfigurationException("No default portal configuration defined!");
    }
    this.defPortalConfig = defPortalParam.getValue();
  }

  public HibernateConfiguration getHibernateConfiguration(String name) 
    throws ConfigurationException {
    // The explicit check gives a named error instead of returning null for an unknown name.
    if (!configurations.containsKey(name)) {
      throw new ConfigurationException("Hibernate configuration not found for " + name);
    }
    return (HibernateConfiguration) configurations.get(name);
  }

  
  // Goes through the named lookup, so a default name with no matching configuration throws here.
  public HibernateConfiguration getDefaultPortalConfiguration() throws ConfigurationException {
    return getHibernateConfiguration(defPortalConfig);
  }
  
  public void closeAllSessions() {
    Collection values = configurations.values();
    Iterator iter = values.iterator();
    while (iter.hasNext()) {
      HibernateConfiguration conf = (HibernateConfiguration) iter.next();
      conf.getHibernateService().closeSession();
    }
  }

  // Plugins are ignored: adding stores nothing, and removal and listing return null.
  public void addPlugin(ComponentPlugin plugin) {
    // NOOP
  }

  public ComponentPlugin removePlugin(String name) {
    // NOOP
    return null;
  }

  public Collection getPlugins() {
    // NOOP
    return null;
  }
}
