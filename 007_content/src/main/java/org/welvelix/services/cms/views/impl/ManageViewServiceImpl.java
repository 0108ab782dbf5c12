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

public class ManageViewServiceImpl extends TextNodeStore implements ManageViewService {

  public ManageViewServiceImpl(RepositoryService repositoryService, InitParams params) throws RepositoryException {
    super(repositoryService, params);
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
}
