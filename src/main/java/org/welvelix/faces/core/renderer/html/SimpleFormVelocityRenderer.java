package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.jsoup.nodes.Entities;
import org.welvelix.faces.core.component.UISimpleForm;
import org.welvelix.faces.core.component.UISimpleMulltipartForm;
import org.welvelix.faces.core.component.UIStringInput;
import org.welvelix.faces.core.component.UITextArea;

/**
 * Writes a UISimpleForm: the form, posted to the component, each input with its name as label,
 * then a submit button for each action of the form, which sends the action as "op".
 */
public class SimpleFormVelocityRenderer extends HtmlBasicRenderer {

  public boolean getRendersChildren() {
    return true;
  }

  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    UISimpleForm form = (UISimpleForm) component;
    ResponseWriter w = context.getResponseWriter();
    w.write("<form name='" + form.getFormName() + "' action='" + form.getBaseURL(context) + "' method='post'");
    if (form instanceof UISimpleMulltipartForm) {
      w.write(" enctype='multipart/form-data'");
    }
    w.write(">");
  }

  /**
   * A UIStringInput is a text field, read-only when it may not be changed, a UITextArea a text
   * area; any other input writes itself.
   */
  public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
    ResponseWriter w = context.getResponseWriter();
    for (Iterator it = component.getChildren().iterator(); it.hasNext();) {
      UIComponent child = (UIComponent) it.next();
      if (!(child instanceof UIStringInput)) {
        child.encodeAll(context);
        continue;
      }
      UIStringInput input = (UIStringInput) child;
      String text = Entities.escape(input.getText() == null ? "" : input.getText());
      String attributes = " name='" + input.getName() + "'" + (input.getClazz() == null ? "" : " class='" + input.getClazz() + "'")
          + (input.isEditable() && !input.isReadonly() ? "" : " readonly='readonly'");
      w.write("<div><label>" + input.getName() + "</label>");
      if (input instanceof UITextArea) {
        w.write("<textarea" + attributes + ">" + text + "</textarea>");
      } else {
        w.write("<input type='text'" + attributes + " value='" + text + "'/>");
      }
      w.write("</div>");
    }
  }

  public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    ResponseWriter w = context.getResponseWriter();
    ResourceBundle res = getApplicationResourceBundle(context.getExternalContext());
    w.write("<div>");
    for (Iterator it = ((UISimpleForm) component).getActions().iterator(); it.hasNext();) {
      String action = (String) it.next();
      w.write("<button type='submit' name='op' value='" + action + "'>" + res.getString("UISimpleForm.button." + action) + "</button>");
    }
    w.write("</div></form>");
  }
}
