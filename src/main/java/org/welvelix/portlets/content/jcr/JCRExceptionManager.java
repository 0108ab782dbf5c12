package org.welvelix.portlets.content.jcr;

import java.util.ResourceBundle;

import org.welvelix.faces.application.ExoFacesMessage;
import org.welvelix.faces.core.event.ExoActionListener;
import org.welvelix.portal.Information;

/**
 * Tells the user about a failed repository operation, in the words the resource bundle has for
 * the kind of exception ("JCRExceptionManager." and its simple class name), else in general ones.
 */
public class JCRExceptionManager {

  public static void process(Information provider, Exception e) {
    ResourceBundle res = ExoActionListener.getApplicationResourceBundle();
    String key = "JCRExceptionManager." + e.getClass().getSimpleName();
    String message = res.containsKey(key) ? res.getString(key) : res.getString("JCRExceptionManager.Exception");
    provider.addMessage(new ExoFacesMessage(message, new Object[] {e.getMessage()}));
  }
}
