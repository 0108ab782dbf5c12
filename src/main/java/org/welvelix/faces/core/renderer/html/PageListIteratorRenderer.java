/*
 * Writes the paging bar for a UIPageListIterator: a page total, then first, back-ten and previous
 * controls, a window of up to ten page numbers, and next, forward-ten and last controls. Each
 * control is a link to the component's base URL with &amp;page=N appended, or plain bundle text
 * when its target page does not exist. The current page appears as a selected span, not a link.
 * All output goes straight to the response writer in encodeBegin.
 */
package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.welvelix.faces.core.component.UIPageListIterator;

public class PageListIteratorRenderer extends  HtmlBasicRenderer {

  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    UIPageListIterator uiIterator = (UIPageListIterator) component ;
    ResponseWriter w = context.getResponseWriter() ;
    // Every control label is a bundle key under UIPageIterator.button; a missing key throws
    // MissingResourceException.
    ResourceBundle res = getApplicationResourceBundle(context.getExternalContext()) ;  
    // Every link appends &amp;page=N to this URL as it is.
    String baseURL = uiIterator.getBaseURL() ;
    w.write("<div class='UIPageIterator'>");
    int availablePage = uiIterator.getAvailablePage() ;
    int currentPage = uiIterator.getCurrentPage() ;
    w.write("<label>"); w.write("Total:") ; w.write("&nbsp;");
    w.write(Integer.toString(availablePage) + " pages");
    w.write("</label>"); w.write("&nbsp;");
    // Backward controls are links only after the first page. For example, page 12 of 30 links
    // First to 1, back ten to 2 and Previous to 11; page 5 links First and Previous but shows back
    // ten as text, because 5 - 10 is not above 0.
    if(currentPage - 1 > 0) {
      w.write("<span>") ;
      w.write("<a href='");
      w.write(baseURL) ; w.write("&amp;");
      w.write("page") ; w.write('=');
      w.write(Integer.toString(1)) ;
      w.write("'>") ; w.write(res.getString("UIPageIterator.button.first")); w.write("</a>");
      w.write("</span>") ;
      w.write("&nbsp;");
      
      // Page 11 is the lowest page that gets a back-ten link, and that link goes to page 1.
      if(currentPage - 10 > 0) {
        w.write("<span>");
        w.write("<a href='");
        w.write(baseURL) ; w.write("&amp;");
        w.write("page") ; w.write('=');
        w.write(Integer.toString(currentPage - 10)) ;
        w.write("'>") ; w.write(res.getString("UIPageIterator.button.prev10pages")); w.write("</a>");
        w.write("</span>");
        w.write("&nbsp;");
      } else {
        w.write("<span>");
        w.write(res.getString("UIPageIterator.button.prev10pages")) ;
        w.write("</span>");
        w.write("&nbsp;");
      }
      w.write("<span>");
      w.write("<a href='");
      w.write(baseURL) ; w.write("&amp;");
      w.write("page") ; w.write('=');
      w.write(Integer.toString(currentPage - 1)) ;
      w.write("'>") ; w.write(res.getString("UIPageIterator.button.prev")); w.write("</a>");
      w.write("</span>");
      w.write("&nbsp;");
    } else {
      // On page 1 or lower, all three backward controls are plain labels.
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.first")); w.write("</span>"); w.write("&nbsp;");
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.prev10pages")); w.write("</span>"); w.write("&nbsp;");
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.prev")); w.write("</span>"); w.write("&nbsp;");
    }
    // The window starts nine pages back, clamped to 1, so that it holds the current page, and
    // spans ten pages, clamped to availablePage. For example, page 3 of 7 shows 1..7 and page 15
    // of 30 shows 6..15. With zero pages, stop is 0 and no numbers are written.
    int start = currentPage - 9 ;
    if(start < 1) start =  1 ;
    int stop = start + 9 ;
    if(stop > availablePage) stop = availablePage ;
    // Numbers are separated by a dot; the last one is followed only by a space.
    for(int i = start; i <= stop; i++) {
      String num = Integer.toString(i) ;
      if(i == currentPage) {
        w.write("<span class='selected'>");
        w.write(Integer.toString(i));
        w.write("</span>");
      }
      else {
        w.write("<span>")  ;
        w.write("<a href='");
        w.write(baseURL) ; w.write("&amp;");
        w.write("page") ; w.write('=');
        w.write(num) ; 
        w.write("'>") ; w.write(num); w.write("</a>");
        w.write("</span>");
      }
      if(i < stop) w.write("<span>.&nbsp;</span>");
      else w.write("&nbsp;");
    }
    // Forward controls are links while a later page exists. For page 12 of 30, Next goes to 13,
    // forward ten to 22 and Last to 30; on page 25, forward ten is text because 35 is past 30.
    if(currentPage + 1 <= availablePage) {
      w.write("<span>");
      w.write("<a href='");
      w.write(baseURL) ; w.write("&amp;");
      w.write("page") ; w.write('=');
      w.write(Integer.toString(currentPage + 1)) ;
      w.write("'>") ; w.write(res.getString("UIPageIterator.button.next")); w.write("</a>");
      w.write("</span>");
      w.write("&nbsp;");
      if(currentPage + 10 <= availablePage) {
        w.write("<span><a href='");
        w.write(baseURL) ; w.write("&amp;");
        w.write("page") ; w.write('=');
        w.write(Integer.toString(currentPage + 10)) ;
        w.write("'>") ; w.write(res.getString("UIPageIterator.button.next10pages")); 
        w.write("</a></span>"); 
        w.write("&nbsp;");
      } else { 
        w.write("<span>");
        w.write(res.getString("UIPageIterator.button.next10pages")) ; 
        w.write("</span>");
        w.write("&nbsp;"); 
      }
      w.write("<span>");
      w.write("<a href='");
      w.write(baseURL) ; w.write("&amp;");
      w.write("page") ; w.write('=');
      w.write(Integer.toString(availablePage)) ;
      w.write("'>") ; w.write(res.getString("UIPageIterator.button.last")); w.write("</a>");
      w.write("</span>"); w.write("&nbsp;");  
    } else {
      // On or past the last page, and when there are no pages, the forward controls are plain
      // labels.
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.next")); w.write("</span>"); w.write("&nbsp;");
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.next10pages")); w.write("</span>"); w.write("&nbsp;");
      w.write("<span>") ; w.write(res.getString("UIPageIterator.button.last")); w.write("</span>"); w.write("&nbsp;");
    }
  }
  
  
}
