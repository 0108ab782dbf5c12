/*
 * Acts as the Velocity runtime: it serves templates and content through a `ResourceManagerImpl`
 * and parses with per-thread parsers. It also delegates macros to a `VelocimacroFactory` and logs
 * through the container's log service. The constructor fixes the directives and properties from
 * `InitParams` and initializes the resource manager with this object. `initComponent` later
 * creates the macro factory. The Velocity mutators and `init` variants all throw, so configuration
 * cannot change after construction.
 */
package org.welvelix.services.templates.velocity.impl;

import java.io.Reader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.commons.logging.Log;
import org.apache.velocity.Template;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.VelocimacroFactory;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.ParseException;
import org.apache.velocity.runtime.parser.Parser;
import org.apache.velocity.runtime.parser.node.SimpleNode;
import org.apache.velocity.runtime.resource.ContentResource;
import org.apache.velocity.util.introspection.Introspector;
import org.apache.velocity.util.introspection.Uberspect;
import org.apache.velocity.util.introspection.UberspectLoggable;
import org.welvelix.commons.utils.ExoProperties;
import org.welvelix.container.ExoContainer;
import org.welvelix.container.component.ComponentLifecycle;
import org.welvelix.container.component.ComponentPlugin;
import org.welvelix.container.xml.InitParams;
import org.welvelix.services.log.LogService;
import org.welvelix.services.templates.velocity.StaticResourceLoader;
import org.welvelix.services.templates.velocity.VelocityService;

public class VelocityServiceImpl implements RuntimeConstants, 
  VelocityService, ComponentLifecycle {
  
  /**
   * Null until `initComponent` runs; the macro methods and `parse` with namespace dumping
   * dereference it.
   */
  private VelocimacroFactory vmFactory = null;
  /**
   * Each thread lazily gets its own `Parser`, created on first `getParser` call and reused
   * afterwards.
   */
  private ThreadLocal threadParser_ = new ThreadLocal() ;
  /**
   * Directive instances keyed by their `getName()`, handed to every new parser.
   */
  private Hashtable runtimeDirectives_ ;
  private ExtendedProperties properties_ ;
  private ResourceManagerImpl resourceManager_;
  private Introspector introspector = null;
  private Map applicationAttributes = null;
  private Uberspect uberSpect_;
  private Log log_ ;
  
  
  public VelocityServiceImpl(InitParams params, LogService lservice, Uberspect uberSpect,
          ResourceManagerImpl resourceManager) 
  throws Exception 
  { 
    runtimeDirectives_  = new Hashtable();
    properties_ = new ExtendedProperties();
    resourceManager_  = null;
    introspector = null;
    applicationAttributes = null;
    log_ = lservice.getLog(VelocityService.class) ;
    introspector = new Introspector(this);
    applicationAttributes = new HashMap();
    uberSpect_  = uberSpect ;
    uberSpect_.init();
    if((uberSpect instanceof UberspectLoggable)){
        ((UberspectLoggable) uberSpect).setRuntimeLogger(this);
     }
     uberSpect.init();
     introspector = new Introspector(this);
     // Each value is a class name instantiated through its no-arg constructor. A later directive
     // with the same name replaces an earlier one.
     List directives = params.getValuesParam("velocity.directives").getValues() ;
     for(int i = 0; i < directives.size(); i++) {
       String directiveClass = (String) directives.get(i) ;
       Directive directive  = 
         (Directive) Class.forName(directiveClass).newInstance(); 
       runtimeDirectives_.put(directive.getName(), directive);
     }
     ExoProperties exoProps = 
       params.getPropertiesParam("velocity.properties").getProperties();
     Iterator i = exoProps.entrySet().iterator();
     while(i.hasNext()) {
        Map.Entry entry =  (Map.Entry)i.next();
        properties_.addProperty((String)entry.getKey(), (String)entry.getValue());
     }
     resourceManager_ = resourceManager;
     // This runs after the properties are loaded, so the resource manager and its static loader
     // see the final configuration. It also means plugins added later get this instance as their
     // runtime services.
     resourceManager_.initialize(this); 
  }
  
  public void initComponent(ExoContainer container)  throws Exception { 
    // Creating the factory here, not in the constructor, means macro calls fail until the
    // container has run `initComponent`.
    vmFactory = new VelocimacroFactory(this) ;
    vmFactory.initVelocimacro();
  }
  
  public void startComponent(ExoContainer container)  throws Exception { 
  }
  
  public void stopComponent(ExoContainer container)  throws Exception { 
  }
  
  public void destroyComponent(ExoContainer container) 
    throws Exception  {   
  }
  
  /**
   * Configuration comes only from `InitParams` at construction. This and the other mutators below
   * throw `RuntimeException` rather than changing settings.
   */
  public synchronized void init() throws Exception{
    throw new RuntimeException("You cannot use this method , use configuration.xml");
  }
  
  public void setProperty(String key , Object value) {
    throw new RuntimeException("You cannot reset the properties , use configuration.xml");
  }
  
  public void setConfiguration(ExtendedProperties configuration) {
    throw new RuntimeException("You cannot use this method , use configuration.xml");
  }
  
  public void addProperty(String key, Object value){
    throw new RuntimeException("You cannot use this method , use configuration.xml");
  }
  
  public void clearProperty(String key){
    throw new RuntimeException("You cannot use this method , use configuration.xml");
  }
  
  public Object getProperty(String key){
    return properties_.getProperty(key) ;
  }
  
  public void init(Properties p) throws Exception{
    throw new RuntimeException("You cannot use this method , use init() and configuration.xml");
  }
  
  public void init(String configurationFile) throws Exception{
    throw new RuntimeException("You cannot use this method , use init() and configuration.xml");
  }
  
  public Parser getParser() {
    // The parser is cached in the thread-local, so repeated calls on one thread share it and
    // parsing on different threads never shares one.
    Parser parser = (Parser) threadParser_.get() ;
    if(parser == null) {
      parser = new Parser(this);      
      parser.setDirectives(runtimeDirectives_); 
      threadParser_.set(parser) ;
    }
    return parser ;
  }
  
  public SimpleNode parse(Reader reader, String templateName) 
    throws ParseException 
  {     
    // Defaults to dumping the macro namespace named after the template before parsing.
    return parse(reader, templateName, true);         
  }
  
  public SimpleNode parse(Reader reader, String templateName, boolean dumpNamespace) 
    throws ParseException 
  {    
    SimpleNode ast = null;  
    Parser parser = getParser() ;
    if(dumpNamespace) {
      dumpVMNamespace(templateName);
    }     
    ast = parser.parse(reader,  templateName);
    return ast;
  }
  
  public Template getTemplate(String name)
      throws ResourceNotFoundException, ParseErrorException, Exception
  {
      // The encoding comes from the `INPUT_ENCODING` property, defaulting to ISO-8859-1 when
      // unset.
      return getTemplate(name, getString( INPUT_ENCODING , "ISO-8859-1"));
  }
  
  public Template getTemplate(String name, String encoding)
      throws ResourceNotFoundException, ParseErrorException, Exception
  {
      // 1 is `RESOURCE_TEMPLATE`, so the resource manager returns a `Template`, which is what this
      // cast relies on.
      return (Template) resourceManager_.getResource( name, 1, encoding );
  }
  
  public ContentResource getContent(String name)
      throws ResourceNotFoundException, ParseErrorException, Exception
  {
       return getContent(name, getString( INPUT_ENCODING , "ISO-8859-1"));
  }
  
  public ContentResource getContent(String name, String encoding)
      throws ResourceNotFoundException, ParseErrorException, Exception
  {
      // 2 is `RESOURCE_CONTENT`, which yields a `ContentResource`.
      return (ContentResource) resourceManager_.getResource( name, 2, encoding );
  }
  
  public String getLoaderNameForResource( String resourceName )
  {
      return resourceManager_.getLoaderNameForResource( resourceName );
  }
  
  public String getString(String key, String defaultValue){
    return properties_.getString(key, defaultValue) ;
  }
  
  public Directive getVelocimacro(String vmName, String templateName) {
      return vmFactory.getVelocimacro( vmName, templateName);
  }
  
  public boolean addVelocimacro( String name, String macro, String[] argArray, String sourceTemplate) {
      return vmFactory.addVelocimacro( name, macro, argArray, sourceTemplate);
  }
  
  public boolean isVelocimacro(String vmName, String templateName){
      return vmFactory.isVelocimacro( vmName, templateName);
  }
  
  public boolean dumpVMNamespace( String namespace ){
      return vmFactory.dumpVMNamespace( namespace);
  }
  
  
  public String getString(String key){
    return properties_.getString(key) ;
  }
  
  public int getInt(String key){
    return properties_.getInt(key) ;
  }
  
  public int getInt(String key, int defaultValue) {
    return properties_.getInt(key, defaultValue) ;
  }
  
  public boolean getBoolean(String key, boolean  def){
    return properties_.getBoolean(key, def) ;
  }
  
  public ExtendedProperties getConfiguration(){
    return properties_;
  }
  
  public Introspector getIntrospector() {
    return introspector;
  }
  
  public Object getApplicationAttribute(Object key) {
    return  applicationAttributes.get(key);
  }
  
  public Object setApplicationAttribute(Object key, Object o) {
    return applicationAttributes.put(key, o);
  }
  
  public Uberspect getUberspect() {
    return uberSpect_ ;
  }
  
  /**
   * A `Throwable` is unwrapped one level. For example, a wrapper with an `IOException` cause logs
   * the `IOException` and its stack trace, not the wrapper's.
   */
  public void warn(Object message) {     
    if(message instanceof Throwable) {
      Throwable t = (Throwable)message;
      if(t.getCause() != null) t = t.getCause() ;
      log_.warn("Error",  t) ;
    } else {
      log_.warn(message) ;
    }
  }
  
  public void info(Object message) {
    log_.info(message) ;
  }
  
  public void error(Object message) {
    // Same one-level unwrapping as `warn`, at error level.
    if(message instanceof Throwable) {
      Throwable t = (Throwable)message;
      if(t.getCause() != null) t = t.getCause() ;
      log_.error("Error",  t) ;
    } else {
      log_.error(message) ;
    }
  }
  
  public void debug(Object message){
    log_.debug(message) ;
  }
  
  /**
   * Plugins go straight to the resource manager, which received this service in the constructor,
   * so each plugin gets non-null runtime services.
   */
  public void addPlugin(ComponentPlugin plugin) {
    resourceManager_.addPlugin(plugin);    
  }
  
  public StaticResourceLoader getStaticResourceLoader() {
    return resourceManager_.getStaticResourceLoader() ;
  }
  
}
