/*
 * Renders a component's children by running a Groovy SimpleTemplateEngine template stored under
 * /groovy/ in the servlet context. encodeChildren picks the template path, compiles the template,
 * records it in cache_ under the component class, and runs it with a binding that holds the
 * component, the application resource bundle and a JSF helper. The helper comes from a
 * ThreadLocal, so each thread reuses one instance that is pointed at the current component and
 * bundle before the template runs. Templates call its jsfLink methods to build anchor tags.
 */
package org.welvelix.faces.core.renderer.html;

import groovy.lang.Writable;
import groovy.text.SimpleTemplateEngine;
import groovy.text.Template;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;

import org.welvelix.faces.core.component.ComponentTemplate;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.faces.core.component.model.Parameter;

public class GroovyRenderer  extends HtmlBasicRenderer{
  
  /**
   * Maps a component class to the Template compiled for it.
   */
  private Map cache_ =  new ConcurrentHashMap();
  /**
   * One JSF helper per thread, since the helper holds the current component, the bundle and a
   * reused StringBuilder.
   */
  ThreadLocal lthread_ = new ThreadLocal() {
    protected synchronized Object  initialValue() {
      return new JSF();
    }  
  } ;
  
  
  public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
    Template tmpl = null ; 
    if(tmpl == null) {
      try {
        String name = null ;        
        if(component instanceof ComponentTemplate) {
          name = ((ComponentTemplate)component).getTemplatePath() ;
        } else {
          name = component.getClass().getName();
          // Derives the template path from the class name. For example,
          // org.welvelix.faces.core.component.UIFoo becomes
          // org/welvelix/faces/core/renderer/html/UIFoo.groovy. This is resolved under /groovy/
          // in the servlet context. replaceFirst changes only the first "component" in the full
          // name.
          name = name.replaceFirst("component", "renderer/html");
          name = name.replace('.','/') + ".groovy";
        }
        ServletContext scontext = 
          (ServletContext) context.getExternalContext().getContext();
        // getResourceAsStream returns null when the file is absent; the reader then throws
        // NullPointerException, which the catch below turns into an IOException naming the
        // component class.
        InputStream is = scontext.getResourceAsStream("/groovy/" + name) ;        
        // The reader uses the platform default charset and is closed once the template is
        // compiled.
        try (InputStreamReader reader = new InputStreamReader(is)) {
          SimpleTemplateEngine engine = new SimpleTemplateEngine() ;
          tmpl = engine.createTemplate(reader);
        }
        cache_.put(component.getClass(), tmpl);
      } catch(Exception ex) {
        throw new IOException("Cannot create the template of " + component.getClass().getName(), ex);
      }
    }
    ResourceBundle res = getApplicationResourceBundle(context.getExternalContext()) ;  
    Map binding = new HashMap() ;
    binding.put("uicomponent", component) ;
    binding.put("res", res);
    JSF jsf = (JSF)lthread_.get();
    // The component must be a UIExoComponent, or this cast throws ClassCastException.
    jsf.setComponent((UIExoComponent)component) ;
    jsf.setResourceBundle(res) ;
    binding.put("jsf", jsf) ;
    Writable writable = tmpl.make(binding);    
    writable.writeTo(context.getResponseWriter()) ;    
  }
  
  public static class JSF {
    UIExoComponent uicomponent_ ;
    ResourceBundle res_ ;
    StringBuilder b  = new StringBuilder();
    
    void setComponent(UIExoComponent uicomp) { uicomponent_ = uicomp ; }
    void setResourceBundle(ResourceBundle res) { res_ = res ; }
    public String jsfLink(String label, Parameter[] params) {
      return jsfLink(label, params, null); 
    }
    
    public String jsfLink(String label, Parameter[] params, String id) {
      // The builder is shared by every call on this helper, so it is emptied first; toString
      // returns a separate string.
      b.setLength(0) ;
      b.append("<a  href='");
      b.append(uicomponent_.getBaseURL());
      // With base URL u, params a=1 and b=2 and id 7, the href is
      // u&amp;a=1&amp;b=2&amp;objectId=7; names and values are appended as given.
      for(int i = 0; i < params.length ; i++) {
        b.append("&amp;").append(params[i].getName())
         .append('=').append(params[i].getValue());
      }
      if(id != null) {
        b.append("&amp;").append("objectId").append("=").append(id);
      }
      b.append("'>");
      // A null label becomes a fixed placeholder. A label starting with @ is used whole, @
      // included, as a bundle key, and an empty label makes charAt throw
      // StringIndexOutOfBoundsException.
      if(label == null) label = "??????";
      if(label.charAt(0) == '@')
        label = res_.getString(label) ;
      b.append(label).append("</a>");
      return b.toString();
    }
  }
}
