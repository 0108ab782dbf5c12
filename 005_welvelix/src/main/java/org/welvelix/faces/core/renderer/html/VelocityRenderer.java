package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.welvelix.faces.core.component.UIExoComponent;

/**
 * Renders a component through the Velocity template named after its class, read from the
 * classpath. The template is written after the component's children, and gets the component, the
 * resource bundle and a JSF helper for its links as variables.
 */
public class VelocityRenderer extends HtmlBasicRenderer {

  private static final VelocityEngine ENGINE = new VelocityEngine();

  static {
    ENGINE.setProperty(RuntimeConstants.RESOURCE_LOADERS, "class");
    ENGINE.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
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
}
