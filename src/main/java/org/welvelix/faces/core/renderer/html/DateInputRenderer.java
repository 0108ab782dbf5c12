/*
 * Renders a UIDateInput as three select lists for day, month and year plus a calendar icon, and
 * reads them back into the component's Calendar. encodeBegin writes a script block that loads a
 * date-picker library and defines per-field handlers, then the selects named <name>_dd, <name>_mm
 * and <name>_yyyy, then the icon; decode reads those same three parameter names. The script
 * reaches the selects through document.<formName>, so the component's parent must be a
 * UISimpleForm. Months travel as zero-based indices on both sides, matching Calendar.MONTH and
 * JavaScript dates.
 */
package org.welvelix.faces.core.renderer.html;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.welvelix.faces.core.component.UIDateInput;
import org.welvelix.faces.core.component.UISimpleForm;

public  class  DateInputRenderer extends HtmlBasicRenderer {

  /**
   * Fields are set in the order day, month, year. If one value is missing or not a number,
   * Integer.parseInt throws, the fields after it keep their old values and the ones before keep
   * their new ones. For example, _dd=5 with no _mm sets only the day to 5. Browsers do not submit
   * disabled selects, so a readonly input arrives here with null values and keeps its date.
   */
  public void decode(FacesContext context, UIComponent component) {
    UIDateInput uiInput = (UIDateInput) component ;
    Calendar cal = uiInput.getCalendar() ;
    Map paramMap = context.getExternalContext().getRequestParameterMap();
    String dayValue = (String)paramMap.get(uiInput.getName() + "_dd");
    String monthValue = (String)paramMap.get(uiInput.getName() + "_mm") ;
    String yearValue = (String)paramMap.get(uiInput.getName() + "_yyyy" );
    try {
      cal.set(Calendar.DATE, Integer.parseInt(dayValue));
      // The month parameter is the zero-based option value written by the month select, so it goes
      // straight into Calendar.MONTH.
      cal.set(Calendar.MONTH, Integer.parseInt(monthValue));
      cal.set(Calendar.YEAR , Integer.parseInt(yearValue));
    } catch (NumberFormatException ex) {
    }
  }
  
  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    ResponseWriter w = context.getResponseWriter() ;
    UIDateInput uiInput = (UIDateInput)  component ;
    // All of the control's markup is gathered here and written at once, before the selectors and
    // the error marker.
    StringBuffer b = new StringBuffer(200) ;
    ResourceBundle res = getApplicationResourceBundle(context.getExternalContext()) ;  
    // Throws ClassCastException unless the parent is a UISimpleForm; the script uses its form name
    // to find the selects.
    String formName = ((UISimpleForm)uiInput.getParent()).getFormName() ;  
    String name = uiInput.getName() ;
    // The language code of the bundle's locale picks the calendar language script; the year range
    // bounds both the picker and the year select.
    renderJavascript(b, uiInput.getName(), formName, res.getLocale().getLanguage(),
                     uiInput.getMinYearRange(), uiInput.getMaxYearRange()) ;
    Calendar cal = uiInput.getCalendar() ;    
    // Day options run from 1 to the length of the longest month, 1..31, so that any day of the
    // month chosen beside them can be entered.
    renderField(b, uiInput, name + "_dd", cal.get(Calendar.DATE), 1, cal.getMaximum(Calendar.DATE)) ;
    // Selects the label at index cal.get(Calendar.MONTH), where 0 is the first month, among the
    // labels from the bundle.
    renderField(b, uiInput, name + "_mm", cal.get(Calendar.MONTH), buildMonthArray(res)) ;
    renderField(b, uiInput, name + "_yyyy", cal.get(Calendar.YEAR), uiInput.getMinYearRange(), uiInput.getMaxYearRange()) ;
    renderImage(b, name) ;
    w.write(b.toString());
    if(uiInput.hasSelectors()) {
      Collection selectors = uiInput.getSelectors();
      Iterator iter = selectors.iterator();
      while(iter.hasNext()) {
        String button =  (String) iter.next();
        w.write(button) ;
      }
    }
    // An error adds a red asterisk after the whole control.
    if(uiInput.hasError()) {w.write("<span style='color: red'>*</span>") ;}
  }
  
  /**
   * Both this method and encodeEnd are empty because encodeBegin already writes all of the
   * control's markup.
   */
  public void encodeChildren(FacesContext context, UIComponent component) throws IOException{}
  
  public void encodeEnd(FacesContext context, UIComponent component) throws IOException {}
  
  /**
   * Looks up the keys UIDateInput.month-0 to UIDateInput.month-11, so each array index equals its
   * Calendar.MONTH value; a missing key makes ResourceBundle.getString throw
   * MissingResourceException.
   */
  private String[] buildMonthArray(ResourceBundle res) {
    String [] months = new String[12] ;
    for(int i = 0; i < months.length ; i++) {
      months[i] =  res.getString("UIDateInput.month-" + i) ;
    }
    return months ;
  }
  
  /**
   * Every script name except setSelectedValue is prefixed with the input's name, which gives each
   * date input on a page its own calendar object and handlers. The handlers are named in the
   * Calendar constructor before they are declared; this works because JavaScript hoists function
   * declarations within the script block.
   */
  private void renderJavascript(StringBuffer b, String name, String formName, String locale, int minYear, int maxYear){
    b.append("<script language=\"JavaScript\" src=\"/resources/community/script/calendar/calendar.js\">") ;
    b.append("</script>") ;
    b.append("<script language=\"JavaScript\" src=\"/resources/community/script/calendar/calendar-setup.js\">") ;
    b.append("</script>") ;
    b.append("<script language=\"JavaScript\" src=\"/resources/community/script/calendar/lang/calendar-")
     .append(locale).append(".js\">") ;
    b.append("</script>") ;    
    b.append("<script language='JavaScript'>") ;
    b.append("var ").append(name).append("_calendar = new Calendar(false, null,") ;
    b.append(name).append("_calendar_onSelect,");
    b.append(name).append("_calendar_onClose);") ;
    b.append(name).append("_calendar.weekNumbers = false;") ;
    b.append(name).append("_calendar.firstDayOfWeek = 0;") ;
    b.append(name).append("_calendar.setTtDateFormat(\"%A, %B %e, %Y\");") ;
    b.append(name).append("_calendar.setRange(").append(minYear).append(", ").append(maxYear).append(");") ;
    b.append("function setSelectedValue(col, value) {") ;
    b.append("for (var i = 0; i < col.length; i++) {") ;
    b.append("if (col[i].value == value) {") ;
    b.append("col.selectedIndex = i;") ;
    b.append("break;") ;
    b.append("}}}") ;
    // On an icon click the picker opens at the date now shown in the selects; new Date takes the
    // month zero-based, the same as the month option values.
    b.append("function ").append(name).append("_calendar_onClick(id) {") ;
    b.append(name).append("_calendar.create();") ;
    b.append(name).append("_calendar.setDate(new Date(") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_yyyy") ;
    b.append(".value, ") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_mm") ;
    b.append(".value, ") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_dd") ;
    b.append(".value));") ;
    // Anchors the popup to the icon whose id renderImage writes.
    b.append(name).append("_calendar.showAtElement(document.getElementById('") ;
    b.append(name) ;
    b.append("_calendarImage'), 'br');") ;
    b.append("}") ;
    b.append("function ").append(name).append("_calendar_onClose(cal) {cal.hide();}") ;
    // Only an actual day click copies the date back. getMonth is zero-based like the month
    // options, and getDate and getFullYear match the day and year option values.
    b.append("function ").append(name).append("_calendar_onSelect(cal) {") ;
    b.append("if (cal.dateClicked) {") ;
    b.append("setSelectedValue(") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_mm").append(",") ;
    b.append("cal.date.getMonth());") ;
    b.append("setSelectedValue(") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_dd").append(",") ;
    b.append("cal.date.getDate());") ;
    b.append("setSelectedValue(") ;
    b.append("document.").append(formName).append(".") ;
    b.append(name).append("_yyyy").append(",") ;
    b.append("cal.date.getFullYear());") ;
    b.append("cal.callCloseHandler();") ;
    b.append("}") ;
    b.append("}") ;
    b.append("</script>") ;
  }
  
  private void renderImage(StringBuffer b, String name) {
    b.append("<img id=\"") ;
    b.append(name) ;
    b.append("_calendarImage\" src=\"") ;
    b.append("/resources/community/images/calendar/calendar.gif\"") ;
    b.append(" onClick=\"").append(name).append("_calendar_onClick('").append(name).append("_calendar');\"/>") ;
  }
  
  /**
   * Writes one option for each integer from minRange to maxRange inclusive and marks the one equal
   * to value; for example, 1..31 with value 15 gives 31 options with 15 selected. A value outside
   * the range selects nothing.
   */
  private void renderField(StringBuffer b, UIDateInput uiInput, String name, int value, int minRange, int maxRange) {
    b.append("<select  style='width: auto;' name='").append(name).append("'") ;
    // A disabled select is left out of the form submission, so decode finds no value for it.
    if(!uiInput.isEditable() || uiInput.isReadonly()) b.append(" disabled='true'") ;
    if(uiInput.getClazz() != null )b.append(" class='").append(uiInput.getClazz()).append("'");      
    b.append(">\n") ;
    for(int i = minRange; i <= maxRange; i++) {
      if(i == value) b.append("<option selected=\"selected\" value=\"").append(i).append("\">").append(i).append("</option>\n");
      else b.append("<option value=\"").append(i).append("\">").append(i).append("</option>\n") ;
    }
    b.append("</select>\n");
  }
  
  /**
   * Option values are the array indices 0 to values.length-1 and the labels are the array entries,
   * so the entry whose index equals value is selected.
   */
  private void renderField(StringBuffer b, UIDateInput uiInput, String name, int value, String [] values) {
    b.append("<select style='width: auto;' name='").append(name).append("'") ;
    if(!uiInput.isEditable() || uiInput.isReadonly()) b.append(" disabled='true'") ;
    if(uiInput.getClazz() != null )b.append(" class='").append(uiInput.getClazz()).append("'");      
    b.append(">\n") ;
    for(int i = 0; i < values.length; i++) {
      if(i == value) b.append("<option selected=\"selected\" value=\"").append(i).append("\">").append(values[i]).append("</option>\n");
      else b.append("<option value=\"").append(i).append("\">").append(values[i]).append("</option>\n") ;
    }
    b.append("</select>\n") ;
  }
}
