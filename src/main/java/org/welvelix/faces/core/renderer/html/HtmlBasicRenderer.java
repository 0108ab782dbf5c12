package org.welvelix.faces.core.renderer.html;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.ExternalContext;
import javax.faces.render.Renderer;

/**
 * Base of the HTML renderers: gives them the application resource bundle in the language of the
 * request, English when the application has no bundle for it.
 */
public class HtmlBasicRenderer extends Renderer {

  public static final String APPLICATION_RESOURCE = "locale.ApplicationResource";

  private static final ResourceBundle.Control NO_FALLBACK =
    ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);

  public static ResourceBundle getApplicationResourceBundle(ExternalContext econtext) {
    Locale locale = econtext.getRequestLocale();
    try {
      return ResourceBundle.getBundle(APPLICATION_RESOURCE, locale == null ? Locale.ENGLISH : locale, NO_FALLBACK);
    } catch (MissingResourceException e) {
      return ResourceBundle.getBundle(APPLICATION_RESOURCE, Locale.ENGLISH, NO_FALLBACK);
    }
  }
}
