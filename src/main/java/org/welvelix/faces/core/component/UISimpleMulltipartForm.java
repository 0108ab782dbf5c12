package org.welvelix.faces.core.component;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * A form sent as multipart/form-data, so that it can carry files. A multipart request for this
 * form is parsed once; its items go to each input of the form, and its fields join the request
 * parameters that name the action.
 */
public class UISimpleMulltipartForm extends UISimpleForm {

  public UISimpleMulltipartForm(String formName, String method, String action) {
    super(formName, method, action);
  }

  public void decode(FacesContext context) {
    Object request = context.getExternalContext().getRequest();
    Map parameters = new HashMap(context.getExternalContext().getRequestParameterMap());
    if (!(request instanceof HttpServletRequest) || !ServletFileUpload.isMultipartContent((HttpServletRequest) request)
        || !getId().equals(parameters.get(COMPONENT_PARAM))) {
      super.decode(context);
      return;
    }
    DiskFileItemFactory factory = new DiskFileItemFactory();
    factory.setDefaultCharset(StandardCharsets.UTF_8.name());
    List items;
    try {
      items = new ServletFileUpload(factory).parseRequest((HttpServletRequest) request);
    } catch (FileUploadException e) {
      throw new FacesException(e);
    }
    for (Iterator it = getChildren().iterator(); it.hasNext();) {
      Object child = it.next();
      if (child instanceof UIInput) {
        ((UIInput) child).decodeFromMultipartFields(context, this, items);
      }
    }
    for (Iterator it = items.iterator(); it.hasNext();) {
      FileItem item = (FileItem) it.next();
      if (item.isFormField()) {
        parameters.put(item.getFieldName(), item.getString());
      }
    }
    decode(parameters);
  }
}
