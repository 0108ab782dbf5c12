package org.welvelix.faces.core.component;

/**
 * The page links of a list shown page by page; pages are numbered from 1.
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
}
