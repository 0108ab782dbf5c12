/*
 * Turns an exo:issue node into a Lucene document for the JCR indexer plugin, which learns the
 * handled type from getCanHandleNodeType. createDocument stores the path, creator, summary, dates,
 * status, assignee and reporter as fields. Both it and getNodeDataAsText take the full text from
 * getIndexedText. Every property is read without a presence check, so an issue missing any of
 * them, or missing its comments child, makes the conversion throw.
 */
package org.welvelix.services.pmanager.impl.indexing;

import javax.jcr.Node;
import javax.jcr.NodeIterator;

import org.apache.lucene.document.DateField;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.welvelix.services.jcr.index.JCRIndexerPlugin;
import org.welvelix.services.jcr.index.NodeDataConverter;

public class ExoIssueConverter implements NodeDataConverter {
  
  static String[] NODE_TYPES = {"exo:issue"} ;

  public ExoIssueConverter() {
  }

  public String[] getCanHandleNodeType() {
    return NODE_TYPES;
  }

  public Document createDocument(Node node, JCRIndexerPlugin plugin) throws Exception {
    Document doc = new Document();
    String path = node.getPath() ;
    // Keyword fields are stored without tokenizing, so the path works as an exact-match
    // identifier.
    doc.add(Field.Keyword("document-identifier", path)) ;
    doc.add(Field.Keyword("document-module", plugin.getPluginIdentifier()));
    
    String prop = node.getProperty("exo:creator").getString() ;
    doc.add(Field.Keyword("document-author", prop));
    
    doc.add(Field.Text("document-title", path));
    prop = node.getProperty("exo:summary").getString() ;
    doc.add(Field.Text("document-description", prop));
    
    // UnStored makes the body searchable but not retrievable from the index.
    doc.add(Field.UnStored("document-body", getIndexedText(node)));
    
    doc.add(Field.UnStored("document-accessRole", "public"));
    
    doc.add(Field.Text("name", node.getName()));
    
    doc.add(Field.Text("nodeType", node.getPrimaryNodeType().getName()));
    doc.add(Field.Text("mimeType","exo/issue"));

    // DateField encodes the date as a string whose order follows time order.
    prop = DateField.dateToString(node.getProperty("exo:createdDate").getDate().getTime());
    doc.add(Field.Text("createdDate", prop));
    
    prop = DateField.dateToString(node.getProperty("exo:modifiedDate").getDate().getTime());
    doc.add(Field.Text("modifiedDate", prop));
    
    prop = node.getProperty("exo:status").getString() ;
    doc.add(Field.Text("exo:status", prop));
    
    prop = node.getProperty("exo:assignee").getString() ;
    doc.add(Field.Text("exo:assignee", prop));
    
    prop = node.getProperty("exo:reporter").getString() ;
    doc.add(Field.Text("exo:reporter", prop));
    return doc;
  }
  
  public String getNodeDataAsText(Node node) throws Exception {
    return getIndexedText(node) ;
  }
  
  private String getIndexedText(Node node) throws Exception {
    StringBuffer b = new StringBuffer() ;
    // For summary A, description B, resolution C and comments x and y, the text is A, two
    // newlines, B, two newlines, C, two newlines, then x and y, each followed by one newline.
    b.append(node.getProperty("exo:summary").getString()).append("\n\n") ;
    b.append(node.getProperty("exo:description").getString()).append("\n\n");
    b.append(node.getProperty("exo:resolution").getString()).append("\n\n");
    NodeIterator i = node.getNode("comments").getNodes() ;
    while(i.hasNext()){
      Node comment = i.nextNode() ;
      b.append(comment.getProperty("exo:data").getString()).append("\n");
    }
    return b.toString() ;
  }
}
