/*
 * Builds the single container lazily from the configuration and keeps it in a static field. The
 * constructor only records each component declaration, in document order, as a key mapped to null.
 * getInstance then asks instanceOf for each one, and instanceOf creates it through create. create
 * fills the constructor arguments from getComponentInstanceOfType, so a component another one
 * needs is created first, whatever its place in the file. All state is one ordered map from
 * declaration to instance, written under the object's lock.
 */
package org.welvelix.container;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.welvelix.container.xml.InitParams;
import org.welvelix.container.xml.ValuesParam;

/**
 * The container of the portal's services. It creates each component that conf/configuration.xml
 * declares, hands its constructor the other components and its init-params, then creates its
 * component-plugins and hands each to the set-method the configuration names. A value may name a
 * system property as ${name} or ${name:default}.
 */
public class PortalContainer
{
   public static final String CONFIGURATION = "conf/configuration.xml";

   /**
    * Group 1 is the property name, up to a colon or closing brace, and group 2 is the optional
    * default after the colon, so ${port:8080} gives port and 8080, while ${port} leaves group 2
    * null.
    */
   private static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}:]+)(?::([^}]*))?\\}");

   private static PortalContainer instance;

   /** The component declarations, in the order of the configuration, with their instances once created. */
   private final Map<Element, Object> components = new LinkedHashMap<Element, Object>();

   private PortalContainer() throws Exception
   {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try (InputStream in = PortalContainer.class.getClassLoader().getResourceAsStream(CONFIGURATION))
      {
         if (in == null)
         {
            throw new IllegalStateException("No " + CONFIGURATION + " on the classpath");
         }
         for (Element component : children(factory.newDocumentBuilder().parse(in).getDocumentElement(), "component"))
         {
            // Null marks a declaration whose component is not created yet.
            components.put(component, null);
         }
      }
   }

   /**
    * @return the one container of the program, built with all its components on first use
    */
   public static synchronized PortalContainer getInstance()
   {
      if (instance == null)
      {
         try
         {
            PortalContainer container = new PortalContainer();
            // Loops over a copy of the keys because instanceOf writes into the map while the loop
            // runs.
            for (Element component : new ArrayList<Element>(container.components.keySet()))
            {
               container.instanceOf(component);
            }
            // Assigned only once every component exists, so a failed start leaves instance null
            // and the next call parses and builds everything again.
            instance = container;
         }
         catch (Exception e)
         {
            throw new IllegalStateException("The portal container cannot start", e);
         }
      }
      return instance;
   }

   /**
    * @return the component of that type, or null when none is configured
    */
   public <T> T getComponentInstanceOfType(Class<T> type)
   {
      for (Map.Entry<Element, Object> component : components.entrySet())
      {
         try
         {
            // Declarations are tried in configuration order, so for an interface the first
            // implementing component wins; a type that cannot be loaded fails the whole lookup.
            if (type.isAssignableFrom(Class.forName(text(component.getKey(), "type"))))
            {
               return type.cast(instanceOf(component.getKey()));
            }
         }
         catch (Exception e)
         {
            throw new IllegalStateException("Cannot create the component " + text(component.getKey(), "type"), e);
         }
      }
      return null;
   }

   private synchronized Object instanceOf(Element component) throws Exception
   {
      Object created = components.get(component);
      if (created == null)
      {
         created = create(text(component, "type"), component);
         // Stored before the plugins are made, so a plugin that takes this component's type in its
         // constructor gets this same instance back.
         components.put(component, created);
         for (Element plugin : children(component, "component-plugins", "component-plugin"))
         {
            Object pluginInstance = create(text(plugin, "type"), plugin);
            for (Method method : created.getClass().getMethods())
            {
               // Every public one-argument method of that name that accepts the plugin is called;
               // a plugin with no such method is created but handed to nothing.
               if (method.getName().equals(text(plugin, "set-method")) && method.getParameterCount() == 1
                  && method.getParameterTypes()[0].isInstance(pluginInstance))
               {
                  method.invoke(created, pluginInstance);
               }
            }
         }
      }
      return created;
   }

   /**
    * Creates the type through its widest public constructor: an InitParams parameter gets the
    * params of the declaration, any other one the component of its type.
    */
   private Object create(String type, Element declaration) throws Exception
   {
      Constructor<?> widest = null;
      for (Constructor<?> constructor : Class.forName(type).getConstructors())
      {
         // Strictly greater keeps the first of equally wide constructors, in the order
         // getConstructors returns them.
         if (widest == null || constructor.getParameterCount() > widest.getParameterCount())
         {
            widest = constructor;
         }
      }
      Class<?>[] types = widest.getParameterTypes();
      Object[] arguments = new Object[types.length];
      for (int i = 0; i < types.length; i++)
      {
         // For a constructor (InitParams, TemplateService), the first argument holds this
         // declaration's init-params and the second is the configured TemplateService, created now
         // if it does not exist yet.
         arguments[i] = types[i] == InitParams.class ? initParams(declaration) : getComponentInstanceOfType(types[i]);
         if (arguments[i] == null)
         {
            throw new IllegalStateException(type + " needs a " + types[i].getName() + " component");
         }
      }
      return widest.newInstance(arguments);
   }

   private static InitParams initParams(Element declaration)
   {
      InitParams params = new InitParams();
      for (Element param : children(declaration, "init-params", "values-param"))
      {
         ValuesParam values = new ValuesParam(text(param, "name"));
         for (Element value : children(param, "value"))
         {
            // Each value is trimmed before its ${...} references are replaced.
            values.getValues().add(resolve(value.getTextContent().trim()));
         }
         params.addParam(values);
      }
      return params;
   }

   private static String resolve(String value)
   {
      Matcher matcher = PROPERTY.matcher(value);
      StringBuffer resolved = new StringBuffer();
      while (matcher.find())
      {
         // A missing property falls back to its default, and with no default to the empty string;
         // for example, ${user.home}/data becomes the user.home value followed by /data.
         String property = System.getProperty(matcher.group(1), matcher.group(2));
         // quoteReplacement keeps any $ or backslash in the value literal instead of reading it as
         // a group reference.
         matcher.appendReplacement(resolved, Matcher.quoteReplacement(property == null ? "" : property));
      }
      return matcher.appendTail(resolved).toString();
   }

   private static String text(Element parent, String name)
   {
      List<Element> found = children(parent, name);
      return found.isEmpty() ? null : found.get(0).getTextContent().trim();
   }

   /** The child elements along the path of names. */
   private static List<Element> children(Element parent, String... path)
   {
      List<Element> found = new ArrayList<Element>();
      for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      {
         // Each name matches one level down, so the path init-params, values-param collects the
         // values-param children of every init-params child.
         if (child instanceof Element && child.getNodeName().equals(path[0]))
         {
            if (path.length == 1)
            {
               found.add((Element)child);
            }
            else
            {
               found.addAll(children((Element)child, Arrays.copyOfRange(path, 1, path.length)));
            }
         }
      }
      return found;
   }
}
