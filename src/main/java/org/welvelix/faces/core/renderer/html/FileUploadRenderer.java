/*
 * Renders a multipart upload form that posts to the component's base URL. It holds a set number of
 * numbered file and name field pairs, an optional header row, and an Upload button with an
 * optional Cancel button. Labels come from the application resource bundle and fall back to
 * English. A hidden op field, filled in by an inline script when a button is clicked, tells the
 * server which button submitted the form.
 */
package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.welvelix.faces.core.component.UIFileUpload;

public class FileUploadRenderer extends HtmlBasicRenderer {

  public final void encodeBegin(FacesContext context, UIComponent component) throws IOException {

    UIFileUpload uicomp = (UIFileUpload) component;
    ExternalContext econtext = context.getExternalContext();
    ResourceBundle res = getApplicationResourceBundle(econtext);
    String uploadHeader = "Upload File";
    String fileLabel = "File";
    String nameLabel = "Name";
    // All three lookups share one try block. When a key is missing, the labels fetched before it
    // stay localized and the rest keep their English defaults.
    try {
      uploadHeader = res.getString("UIFileUpload.header.upload-file-header");
      fileLabel = res.getString("UIFileUpload.label.file");
      nameLabel = res.getString("UIFileUpload.label.name");
    } catch(Exception ex) {
    }
    String baseUrl = uicomp.getBaseURL(context);
    ResponseWriter w = context.getResponseWriter();
    String clazz = uicomp.getClazz();
    if(clazz == null) clazz = "";
    // The inline script refers to the form as document.uploadForm, so this name and the one in
    // getScript must stay the same.
    w.write("<form  id='uploadForm' name='uploadForm' action='" + baseUrl +
                  "' method='post' enctype='multipart/form-data'");
    // The component class follows UISimpleForm. An empty clazz still adds a space, giving
    // class='UISimpleForm '.
    w.write(" class='UISimpleForm");
    if (clazz != null) {
      w.write(' '); w.write(clazz);
    }
    w.write("'>\n");
    // setAction writes 'upload' or 'cancel' into this field on click, so the server can tell which
    // submit button was used.
    w.write("<input  type='hidden' name='op' value=''/>\n");
    w.write("<table>");
    if(uicomp.isShowHeader()) {
      w.write("<tr>\n");
      w.write("<th colspan='2'>\n");
      w.write(uploadHeader);
      w.write("</th>\n");
      w.write("</tr>\n");
    }
    // A count of zero or less writes no field rows, which leaves only the header and the buttons.
    int numOfField = uicomp.getNumberOfField();
    // Fields are numbered from 1, giving file-1/name-1 up to file-N/name-N for N =
    // getNumberOfField().
    for(int i = 1; i <= numOfField; i++) {
      w.write("<tr>\n");
      w.write("<td>\n");
      w.write(fileLabel + " " + i);
      w.write("</td>\n");
      w.write("<td>\n");
      w.write("<input type='file' name='file-" + i + "'/>");
      w.write("</td>\n");
      w.write("</tr>\n");
      w.write("<tr>\n");
      w.write("<td>\n");
      w.write(nameLabel + " " + i);
      w.write("</td>\n");
      w.write("<td>\n");
      w.write("<input name='name-" + i + "' value=''/>");
      w.write("</td>\n");
      w.write("</tr>\n");
    }
    w.write("<tr>\n");
    // The script is written before the buttons, so setAction is already defined when a click runs
    // the onclick handler.
    w.write(getScript());
    w.write("<td colspan='2' align='center' style='padding: 10px'>");      
    // The Upload and Cancel button captions are fixed strings, not bundle lookups.
    w.write("<input style='width: auto' type='submit' value='Upload' onclick=\"setAction('upload')\"/>");
    if(uicomp.isShowCancel())
      w.write("<input style='width: auto' type='submit' value='Cancel' onclick=\"setAction('cancel')\"/>");
    w.write("</td>");
    w.write("</tr>\n");
    w.write("</table>\n");
    w.write("</form>\n");
  }
  private String getScript(){
    String script = "<script type=\"text/javascript\">\n" +
                    "  function  setAction(action) {\n" +
                    "    document.uploadForm.elements['op'].value =  action ;\n" +
                    "  }\n" +
                    "</script>\n" ;
    return script ;
  }
}
