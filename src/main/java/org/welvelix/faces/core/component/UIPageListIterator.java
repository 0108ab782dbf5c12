package org.welvelix.faces.core.component;

import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * The page links of a list shown page by page; pages are numbered from 1. A request for this
 * component moves it to the page of its "page" parameter.
 */
public class UIPageListIterator extends UIExoComponent {

  private final int availablePage_;

  private int currentPage_ = 1;

  public UIPageListIterator(int availablePage) {
    availablePage_ = availablePage;
    setRendererType("PageListIteratorRenderer");
  }

  public int getAvailablePage() {
    return availablePage_;
  }

  public int getCurrentPage() {
    return currentPage_;
  }

  public void setCurrentPage(int page) {
    currentPage_ = page;
  }

  public void decode(FacesContext context) {
    Map parameters = context.getExternalContext().getRequestParameterMap();
    String page = (String) parameters.get("page");
    if (page != null && getId().equals(parameters.get(COMPONENT_PARAM))) {
      setCurrentPage(Integer.parseInt(page));
    }
  }
}
