/*
 * Backs up and restores forum data as XML through one XStream instance set up in the constructor.
 * Service-level export and import cast the transaction to a Hibernate Session and pass it, the jar
 * stream or file, and the XStream to ForumExporter or ForumImporter. Per-user export writes only a
 * fixed placeholder, and per-user import reads nothing.
 */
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


  /**
   * Export and import share these aliases, so XML written by one can be read back by the other.
   */
  private XStream xstream_;

  public ForumImporterExporter() {
    xstream_ = new XStream(new XppDriver());
    xstream_.alias("category", CategoryImpl.class);
    xstream_.alias("forum", ForumImpl.class);
    xstream_.alias("topic", TopicImpl.class);
    xstream_.alias("forum-topic", TopicBackup.class);
    xstream_.alias("post", PostImpl.class);
    // Lets java.sql.Timestamp fields go to and from text.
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

  public void exportServiceData(Object transaction, JarOutputStream jos) throws Exception {
    // Any transaction object that is not a Hibernate Session makes this cast throw
    // ClassCastException.
    Session hbsession = (Session) transaction;
    ForumExporter exporter = new ForumExporter(hbsession, jos, xstream_);
    exporter.export();
  }

  public void importServiceData(Object transaction, JarFile jos) throws Exception {
    Session hbsession = (Session) transaction;
    ForumImporter importer = new ForumImporter(hbsession, jos, xstream_);
    importer.importData();
    
  }
}
