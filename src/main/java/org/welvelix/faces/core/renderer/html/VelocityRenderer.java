package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.jcr.Node;
import javax.jcr.Session;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;
import org.apache.velocity.util.ExtProperties;
import org.welvelix.container.PortalContainer;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.services.jcr.RepositoryService;

/**
 * Renders a component through the Velocity template named after its class, read from the
 * classpath. The template is written after the component's children, and gets the component, the
 * resource bundle and a JSF helper for its links as variables. A template named jcr:path, as one
 * that a template parses, is read from the repository of the portal container.
 */
public class VelocityRenderer extends HtmlBasicRenderer {

  private static final VelocityEngine ENGINE = new VelocityEngine();

  static {
    ENGINE.setProperty(RuntimeConstants.RESOURCE_LOADERS, "class,jcr");
    ENGINE.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
    ENGINE.setProperty("resource.loader.jcr.class", JCRResourceLoader.class.getName());
    ENGINE.init();
  }

  public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    // As for GroovyRenderer: org.welvelix.portlets.content.rules.component.UIRuleList becomes
    // org/welvelix/portlets/content/rules/renderer/html/UIRuleList.vm.
    String name = component.getClass().getName().replaceFirst("component", "renderer/html").replace('.', '/') + ".vm";
    ResourceBundle res = getApplicationResourceBundle(context.getExternalContext());
    GroovyRenderer.JSF jsf = new GroovyRenderer.JSF();
    jsf.setComponent((UIExoComponent) component);
    jsf.setResourceBundle(res);
    VelocityContext vcontext = new VelocityContext();
    vcontext.put("uicomponent", component);
    vcontext.put("res", res);
    vcontext.put("jsf", jsf);
    ENGINE.getTemplate(name, "UTF-8").merge(vcontext, context.getResponseWriter());
  }

  /**
   * Reads the template of the node at the path that follows "jcr:": the data of an nt:file, else
   * the exo:template of an exo:view.
   */
  public static class JCRResourceLoader extends ResourceLoader {

    public void init(ExtProperties configuration) {
    }

    public Reader getResourceReader(String name, String encoding) {
      if (!name.startsWith("jcr:")) {
        throw new ResourceNotFoundException(name);
      }
      try {
        Session session = PortalContainer.getInstance().getComponentInstanceOfType(RepositoryService.class).getSystemSession();
        try {
          Node node = session.getNode(name.substring("jcr:".length()));
          return new StringReader(node.isNodeType("nt:file")
            ? node.getNode("jcr:content").getProperty("jcr:data").getString() : node.getProperty("exo:template").getString());
        } finally {
          session.logout();
        }
      } catch (Exception e) {
        throw new ResourceNotFoundException(name, e);
      }
    }

    public boolean isSourceModified(Resource resource) {
      return true;
    }

    public long getLastModified(Resource resource) {
      return 0;
    }
  }
}
