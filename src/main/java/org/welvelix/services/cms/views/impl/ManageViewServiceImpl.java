package org.welvelix.services.cms.views.impl;

import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import org.welvelix.container.xml.InitParams;
import org.welvelix.services.cms.impl.TextNodeStore;
import org.welvelix.services.cms.views.ManageViewService;
import org.welvelix.services.jcr.RepositoryService;

/**
 * The views are exo:view nodes in the folder of the "path" param. Each view that the "views" param
 * names is stored at start when it is missing, with the template shipped at /conf followed by its
 * path.
 */
public class ManageViewServiceImpl extends TextNodeStore implements ManageViewService {

  public ManageViewServiceImpl(RepositoryService repositoryService, InitParams params) throws Exception {
    super(repositoryService, params);
    for (String name : params.getValuesParam("views").getValues()) {
      if (!home_.hasNode(name)) {
        addView(name, resourceText("/conf" + home_.getPath() + "/" + name));
      }
    }
  }

  public Node getViewHome() {
    return home_;
  }

  public List getAllViews() {
    List views = new ArrayList();
    try {
      for (NodeIterator it = home_.getNodes(); it.hasNext();) {
        Node view = it.nextNode();
        if (view.isNodeType("exo:view")) {
          views.add(view);
        }
      }
    } catch (RepositoryException e) {
      throw new IllegalStateException(e);
    }
    return views;
  }

  public Node getViewByName(String name) throws RepositoryException {
    return getTextNode(name);
  }

  public void removeView(String name) throws RepositoryException {
    removeText(name);
  }

  public void addView(String name, String template) throws RepositoryException {
    try {
      Node view = home_.hasNode(name) ? home_.getNode(name) : home_.addNode(name, "exo:view");
      view.setProperty("exo:template", template);
      session_.save();
    } catch (RepositoryException e) {
      session_.refresh(false);
      throw e;
    }
  }
}
