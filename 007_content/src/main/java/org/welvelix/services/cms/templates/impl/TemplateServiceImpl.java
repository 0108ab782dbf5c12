package org.welvelix.services.cms.templates.impl;

import java.util.HashMap;
import java.util.Map;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cms.templates.TemplateService;

/**
 * The templates come from the "templates" values of the configuration, each written
 * nodeType=templatePath.
 */
public class TemplateServiceImpl implements TemplateService {

  private final Map<String, String> templates = new HashMap<String, String>();

  public TemplateServiceImpl(InitParams params) {
    for (String template : params.getValuesParam("templates").getValues()) {
      int equals = template.indexOf('=');
      templates.put(template.substring(0, equals).trim(), template.substring(equals + 1).trim());
    }
  }

  public boolean isManagedNodeType(String nodeType) {
    return templates.containsKey(nodeType);
  }

  public String getTemplatePath(String nodeType) {
    return templates.get(nodeType);
  }
}
