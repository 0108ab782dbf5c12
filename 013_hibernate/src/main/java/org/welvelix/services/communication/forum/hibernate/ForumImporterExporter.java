package org.welvelix.services.communication.forum.hibernate;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.extended.SqlTimestampConverter;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import net.sf.hibernate.Session;

import org.welvelix.services.backup.ImporterExporter;

public class ForumImporterExporter implements ImporterExporter {


  private XStream xstream_;

  public ForumImporterExporter() {
    xstream_ = new XStream(new XppDriver());
    xstream_.alias("category", categoryImplClass==null?categoryImplClass= loadClass("org.welvelix.services.communication.forum.hibernate.CategoryImpl"):categoryImplClass);
    xstream_.alias("forum", forumImplClass==null?forumImplClass = loadClass("org.welvelix.services.communication.forum.hibernate.ForumImpl"):forumImplClass);
    xstream_.alias("topic", topicImplClass==null?topicImplClass= loadClass("org.welvelix.services.communication.forum.hibernate.TopicImpl"):topicImplClass);
    xstream_.alias("forum-topic", topicBackupClass==null?topicBackupClass = loadClass("org.welvelix.services.communication.forum.hibernate.TopicBackup"):topicBackupClass);
    xstream_.alias("post", postImplClass==null?postImplClass = loadClass("org.welvelix.services.communication.forum.hibernate.PostImpl"):postImplClass);
    xstream_.registerConverter(new SqlTimestampConverter()); 
  }
  
  public String getName() {
    return "forum";
  }

  public String getDescription() {
    return "Export  categories, forums , topics , posts";
  }

  public void exportUserData(String username, Object transaction, OutputStream os, JarEntry je) throws Exception {
    os.write("N/A".getBytes());
  }

  public void importUserData(String username, Object transaction, InputStream is, JarEntry je) throws Exception {
    return;
  }

  public void exportServiceData(Object trasaction, JarOutputStream jos) throws Exception {
    Session hbsession = (Session) trasaction;
    ForumExporter exporter = new ForumExporter(hbsession, jos, xstream_);
    exporter.export();
  }

  public void importServiceData(Object trasaction, JarFile jos) throws Exception {
    Session hbsession = (Session) trasaction;
    ForumImporter importer = new ForumImporter(hbsession, jos, xstream_);
    importer.importData();
    
  }
  static Class loadClass(String cn){
    try{
      try{
        return Class.forName(cn);
      }catch(ClassNotFoundException e){
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }catch(Throwable t){
      throw sneakyThrow(t);
    }
  }
  static Class categoryImplClass;
  static Class forumImplClass;
  static Class topicImplClass;
  static Class topicBackupClass;
  static Class postImplClass;
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{ throw (T)t ; }
}
