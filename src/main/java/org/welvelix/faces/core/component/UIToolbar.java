package org.welvelix.faces.core.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.welvelix.faces.core.component.model.Button;
import org.welvelix.faces.core.component.model.Parameter;
import org.welvelix.faces.core.renderer.html.HtmlBasicRenderer;

/**
 * A bar of buttons on the left and on the right of a screen. Each button is written as a link to
 * the screen that holds the bar, whose listeners carry out the actions.
 */
public class UIToolbar extends UIExoComponent {

  private final List leftButtons_ = new ArrayList();

  private final List rightButtons_ = new ArrayList();

  public UIToolbar(String id) {
    setId(id);
  }

  public UIToolbar addLeftButton(Button button) {
    leftButtons_.add(button);
    return this;
  }

  public UIToolbar addRightButton(Button button) {
    rightButtons_.add(button);
    return this;
  }

  public void encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter();
    ResourceBundle res = HtmlBasicRenderer.getApplicationResourceBundle(context.getExternalContext());
    String baseURL = ((UIExoComponent) getParent()).getBaseURL(context);
    w.write("<div class='UIToolbar'><span class='left'>");
    writeButtons(w, res, baseURL, leftButtons_);
    w.write("</span><span class='right'>");
    writeButtons(w, res, baseURL, rightButtons_);
    w.write("</span></div>");
  }

  /**
   * Writes the buttons as links; a label written #{key} is the bundle's text for the key.
   */
  private static void writeButtons(ResponseWriter w, ResourceBundle res, String baseURL, List buttons) throws IOException {
    for (Iterator it = buttons.iterator(); it.hasNext();) {
      Button button = (Button) it.next();
      w.write("<a href='");
      w.write(baseURL);
      Parameter[] parameters = button.getParameters();
      for (int i = 0; i < parameters.length; i++) {
        w.write("&amp;" + parameters[i].getName() + "=" + parameters[i].getValue());
      }
      w.write("'>");
      String label = button.getLabel();
      w.write(label.startsWith("#{") && label.endsWith("}") ? res.getString(label.substring(2, label.length() - 1)) : label);
      w.write("</a>");
    }
  }
}
