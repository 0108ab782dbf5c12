package org.welvelix.services.cms.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.jcr.RepositoryService;

/**
 * Texts kept as nt:file nodes, by name, in the folder of the repository that the "path" param
 * names; the folder is made when it is missing. The store keeps its own system session.
 */
public abstract class TextNodeStore {

  protected final Session session_;

  protected final Node home_;

  protected TextNodeStore(RepositoryService repositoryService, InitParams params) throws RepositoryException {
    session_ = repositoryService.getSystemSession();
    home_ = folder(session_, params.getValuesParam("path").getValues().get(0));
  }

  /**
   * @return the folder at the path, made with the folders above it that are missing
   */
  public static Node folder(Session session, String path) throws RepositoryException {
    Node node = session.getRootNode();
    for (String name : path.split("/")) {
      if (!name.isEmpty()) {
        node = node.hasNode(name) ? node.getNode(name) : node.addNode(name, "nt:folder");
      }
    }
    session.save();
    return node;
  }

  /**
   * @return the text of a classpath resource; a template that the repository keeps ships at
   *         /conf followed by its path in the repository
   */
  public static String resourceText(String name) throws IOException {
    try (InputStream in = TextNodeStore.class.getResourceAsStream(name)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  protected boolean hasTexts() throws RepositoryException {
    return home_.hasNodes();
  }

  protected NodeIterator getTexts() throws RepositoryException {
    return home_.getNodes();
  }

  /**
   * @throws PathNotFoundException for a null or unknown name
   */
  protected Node getTextNode(String name) throws RepositoryException {
    if (name == null) {
      throw new PathNotFoundException("No name given");
    }
    return home_.getNode(name);
  }

  protected String getText(String name) throws RepositoryException {
    return getTextNode(name).getNode("jcr:content").getProperty("jcr:data").getString();
  }

  /**
   * Stores the text under the name, replacing the text stored there before.
   */
  protected void addText(String name, String text) throws RepositoryException {
    addFile(home_, name, text);
  }

  /**
   * Stores the text as the nt:file of the name in the folder, replacing the file there before.
   */
  public static void addFile(Node folder, String name, String text) throws RepositoryException {
    Session session = folder.getSession();
    try {
      if (folder.hasNode(name)) {
        folder.getNode(name).remove();
      }
      Node content = folder.addNode(name, "nt:file").addNode("jcr:content", "nt:resource");
      content.setProperty("jcr:mimeType", "text/plain");
      content.setProperty("jcr:data", session.getValueFactory().createBinary(
        new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
      session.save();
    } catch (RepositoryException e) {
      session.refresh(false);
      throw e;
    }
  }

  protected void removeText(String name) throws RepositoryException {
    getTextNode(name).remove();
    session_.save();
  }
}
