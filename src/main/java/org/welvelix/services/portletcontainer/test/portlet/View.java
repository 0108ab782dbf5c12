/*
 * Tapestry page whose getter supplies the current date and time as text.
 */
package org.welvelix.services.portletcontainer.test.portlet;

import java.util.Date;

import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.html.BasePage;

public class View extends BasePage {

  public View() {
    super();
  }
  
  public void pageBeginRender(PageEvent event) {
    
  }

  public String getExoDate() {
    // A new Date on each call, so the text shows the moment it is read.
    return (new Date()).toString();
  }
}
