package org.welvelix.services.cms.templates.impl;

import java.util.HashMap;
import java.util.Map;

import javax.jcr.Session;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cms.impl.TextNodeStore;
import org.welvelix.services.cms.templates.TemplateService;
import org.welvelix.services.jcr.RepositoryService;

/**
 * The templates come from the "templates" values of the configuration, each written
 * nodeType=templatePath. A template missing from the repository is stored at its path at start,
 * as an nt:file of the text shipped at /conf followed by that path.
 */
public class TemplateServiceImpl implements TemplateService {

  private final Map<String, String> templates = new HashMap<String, String>();

  public TemplateServiceImpl(RepositoryService repositoryService, InitParams params) throws Exception {
    for (String template : params.getValuesParam("templates").getValues()) {
      int equals = template.indexOf('=');
      templates.put(template.substring(0, equals).trim(), template.substring(equals + 1).trim());
    }
    Session session = repositoryService.getSystemSession();
    try {
      for (String path : templates.values()) {
        if (!session.nodeExists(path)) {
          int slash = path.lastIndexOf('/');
          TextNodeStore.addFile(TextNodeStore.folder(session, path.substring(0, slash)), path.substring(slash + 1),
            TextNodeStore.resourceText("/conf" + path));
        }
      }
    } finally {
      session.logout();
    }
  }

  public boolean isManagedNodeType(String nodeType) {
    return templates.containsKey(nodeType);
  }

  public String getTemplatePath(String nodeType) {
    return templates.get(nodeType);
  }
}
