/*
 * A checkbox input that holds its checked state in isCheck_. decode sets that state from the
 * request parameters, decodeFromMultipartFields sets it from parsed multipart items, and
 * encodeBegin writes it back as an HTML input tag. The box counts as checked whenever a field with
 * its name is present, because browsers send a checkbox field only when it is ticked; the
 * submitted text becomes value_. setSelect lets code set the state directly before rendering.
 */
package org.welvelix.faces.core.component;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.apache.commons.fileupload.FileItem;

public class UICheckBox extends UIInput {

  /**
   * Checked state; decides whether encodeBegin writes the checked attribute.
   */
  protected boolean isCheck_ ;
  
  /**
   * Starts unchecked; text is the value the box submits when ticked, kept in value_.
   */
  public UICheckBox(String name, String text){
    name_ = name ;
    value_= text ;
    isCheck_ = false ;
  }
 
  public final boolean getSelect() { return isCheck_ ; }
  public final UICheckBox setSelect(boolean select) { isCheck_ = select ; return this  ;}
  
  public void decode(FacesContext context) {
    // A box that cannot be edited keeps its current state, so a missing parameter does not clear
    // it.
    if(!editable_ || readonly_) return ;
    Map paramMap = context.getExternalContext().getRequestParameterMap();
    value_ = (String)paramMap.get(name_);
    // No parameter means the box was sent unticked; value_ is then null too, which encodeBegin
    // writes as an empty value.
    if(value_ == null) isCheck_ = false ;
    else isCheck_ = true ;
  }
  
  /**
   * Only a form field named like this box checks it. If no such item is in the list, the box was
   * not checked, as in decode.
   */
  public void decodeFromMultipartFields(FacesContext context, UIComponent component, List items) {
    isCheck_ = false ;
    for(Iterator iter = items.iterator(); iter.hasNext();) {
      FileItem item = (FileItem)iter.next();
      if(item.isFormField()) {
        String name = item.getFieldName() ;
        // If several fields share the box's name, the last one in the list sets value_.
        if(name.equals(getName())) {
          value_ = item.getString();
          if(value_ == null) isCheck_ = false ;
          else isCheck_ = true ;
        }
      }
    }
  }
  
  public void  encodeBegin(FacesContext context) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    String value = value_ ;
    if(value == null) value = "";
    String check = "" ;
    if(isCheck_) check = " checked" ;
    w.write("<input type='checkbox' name='"); w.write(name_);w.write("'") ;
    w.write(" value='");  w.write(encodeAttribute(value));w.write("' ");
    w.write(check) ;
    // Not editable or readonly adds the readonly attribute, matching decode, which leaves such
    // boxes unchanged.
    if(!editable_ || readonly_) w.write(" readonly='readonly'") ;
    w.write(" class='checkbox'/>") ;
    // Each selector is a ready-made markup string written as it is, right after the input tag.
    if(hasSelectors()) {
      Collection selectors = getSelectors();
      Iterator iter = selectors.iterator();
      while(iter.hasNext()) {
        String button =  (String) iter.next();
        w.write(button) ;
      }
    }
  }

  /**
   * Escapes the five HTML-special characters so the value can sit inside the single-quoted value
   * attribute. For example, a'b becomes a&#39;b.
   */
  private static String encodeAttribute(String s) {
    StringBuilder b = new StringBuilder(s.length());
    for(int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch(c) {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
  
}
