package org.welvelix.services.cms.impl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;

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
    session_ = repositoryService.getCurrentRepository().login(new SimpleCredentials("admin", "admin".toCharArray()));
    Node node = session_.getRootNode();
    for (String name : params.getValuesParam("path").getValues().get(0).split("/")) {
      if (!name.isEmpty()) {
        node = node.hasNode(name) ? node.getNode(name) : node.addNode(name, "nt:folder");
      }
    }
    session_.save();
    home_ = node;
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
    try {
      if (home_.hasNode(name)) {
        home_.getNode(name).remove();
      }
      Node content = home_.addNode(name, "nt:file").addNode("jcr:content", "nt:resource");
      content.setProperty("jcr:mimeType", "text/plain");
      content.setProperty("jcr:data", session_.getValueFactory().createBinary(
        new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
      session_.save();
    } catch (RepositoryException e) {
      session_.refresh(false);
      throw e;
    }
  }

  protected void removeText(String name) throws RepositoryException {
    getTextNode(name).remove();
    session_.save();
  }
}
