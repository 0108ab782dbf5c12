/*
 * Creates an exo:document node under a given parent and stamps it with owner, MIME type and
 * creation and modification dates; the second overload also stores content from a stream. Neither
 * method saves, so the caller must save the parent or session afterwards.
 */
package org.welvelix.services.pmanager;

import java.io.InputStream;
import java.util.GregorianCalendar;

import javax.jcr.Node;

/**
 * Provides the utility method for the document
 */
public class DocumentUtil {

  public static Node createDocument(Node parentNode, String owner, String name, String mimeType) throws Exception {
    Node document = parentNode.addNode(name, Constant.DOCUMENT_NODE_TYPE);
    document.setProperty(Constant.DOCUMENT_OWNER, owner);
    document.setProperty(Constant.DOCUMENT_MIMETYPE, mimeType);
    // One calendar instance is used for both dates, so a new document starts with identical
    // creation and modification times.
    GregorianCalendar date = new GregorianCalendar();
    document.setProperty(Constant.DOCUMENT_CREATED_DATE, date);
    document.setProperty(Constant.DOCUMENT_MODIFIED_DATE, date);
    return document;
  }
  
  public static Node createDocument(Node parentNode, String owner, String name, String mimeType, InputStream input) throws Exception {
    Node document = parentNode.addNode(name, Constant.DOCUMENT_NODE_TYPE);
    document.setProperty(Constant.DOCUMENT_OWNER, owner);
    document.setProperty(Constant.DOCUMENT_MIMETYPE, mimeType);
    GregorianCalendar date = new GregorianCalendar();
    document.setProperty(Constant.DOCUMENT_CREATED_DATE, date);
    document.setProperty(Constant.DOCUMENT_MODIFIED_DATE, date);
    // JCR stores the stream as a binary property, reading it during this call; the caller still
    // owns the stream and must close it.
    document.setProperty(Constant.DOCUMENT_DATA, input);
    return document;
  }
}
