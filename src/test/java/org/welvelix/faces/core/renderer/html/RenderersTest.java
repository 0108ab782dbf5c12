/*
 * Drives the HTML renderers directly against the host's mocked context and compares their markup:
 * file upload forms, date inputs and their decoding, page list navigation, and Groovy templates
 * served from the servlet context. Most tests read host.output after a single encode, while pages
 * clears it first because one test renders several times.
 */
package org.welvelix.faces.core.renderer.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.jsoup.Jsoup;
import org.junit.Test;
import org.welvelix.faces.core.FacesHost;
import org.welvelix.faces.core.component.ComponentTemplate;
import org.welvelix.faces.core.component.UIDateInput;
import org.welvelix.faces.core.component.UIExoComponent;
import org.welvelix.faces.core.component.UIFileUpload;
import org.welvelix.faces.core.component.UIPageListIterator;
import org.welvelix.faces.core.component.UISimpleForm;

public class RenderersTest {

  private final FacesHost host;

  public RenderersTest() throws Exception {
    host = new FacesHost();
  }

  @Test
  public void fileUploadRendersItsFieldsHeaderAndCancel() throws Exception {
    // The assertions bear out the arguments as the number of file fields, then whether a header
    // row appears, then whether a Cancel button appears.
    UIFileUpload upload = new UIFileUpload(2, true, true);
    upload.setId("upload");
    new FileUploadRenderer().encodeBegin(host.context, upload);
    String html = host.output.toString();
    // The form uses the component id plus Form as its id and name, and posts to the view's action
    // URL with uicomponent set to that id.
    assertTrue(html.startsWith("<form  id='uploadForm' name='uploadForm' action='/portal/faces/admin.jsp?uicomponent=upload'"
        + " method='post' enctype='multipart/form-data'"));
    assertTrue(html.contains("<th colspan='2'>\nUpload File</th>"));
    assertTrue(html.contains("File 2") && html.contains("<input type='file' name='file-2'/>") && html.contains("name='name-2'"));
    // Fields are numbered from 1 up to the count, so with two fields there is no third.
    assertFalse(html.contains("file-3"));
    // The rendered script writes the chosen action into the form's op element.
    assertTrue(html.contains("document.uploadForm.elements['op'].value"));
    assertTrue(html.contains("value='Cancel' onclick=\"setAction('cancel')\""));
  }

  @Test
  public void fileUploadWithoutFieldsHeaderOrCancel() throws Exception {
    new FileUploadRenderer().encodeBegin(host.context, new UIFileUpload(0, false, false));
    String html = host.output.toString();
    assertFalse(html.contains("type='file'") || html.contains("<th") || html.contains("Cancel"));
    assertTrue(html.contains("value='Upload'"));
  }

  private UIDateInput dateInput() {
    // The date input sits inside a form because its script reaches the fields through the
    // enclosing form's name, here eventForm; the constructor takes the date and then the first and
    // last year offered.
    UISimpleForm form = new UISimpleForm("eventForm", "post", null);
    UIDateInput date = new UIDateInput("date", new GregorianCalendar(2024, Calendar.FEBRUARY, 10), 2020, 2025);
    form.add(date);
    return date;
  }

  @Test
  public void dateInputRendersTheCalendarAndDecodesItBack() throws Exception {
    UIDateInput date = dateInput();
    new DateInputRenderer().encodeBegin(host.context, date);
    String html = host.output.toString();
    assertTrue(html.contains("<option selected=\"selected\" value=\"10\">10</option>"));
    // The day list runs to 31 even though the month shown has fewer days.
    assertTrue(html.contains("value=\"31\">31</option>\n</select>"));
    // Month options use zero-based Calendar values, so February has the value 1.
    assertTrue(html.contains("<option selected=\"selected\" value=\"1\">February</option>"));
    assertTrue(html.contains("<option selected=\"selected\" value=\"2024\">2024</option>\n<option value=\"2025\">2025</option>\n</select>"));
    assertTrue(html.contains("document.eventForm.date_yyyy.value") && html.contains("calendar/lang/calendar-en.js"));
    assertTrue(html.contains("date_calendar.setRange(2020, 2025);"));
    assertFalse(html.contains("disabled"));

    // Parameters are named by the input id plus _dd, _mm and _yyyy; month 5 is Calendar.JUNE,
    // again zero-based.
    host.parameters.put("date_dd", "3");
    host.parameters.put("date_mm", "5");
    host.parameters.put("date_yyyy", "2023");
    new DateInputRenderer().decode(host.context, date);
    assertEquals(new GregorianCalendar(2023, Calendar.JUNE, 3).getTime(), date.getCalendar().getTime());
  }

  @Test
  public void dateDecodingStopsAtAValueThatDoesNotParseAndReadonlyDisablesTheSelects() throws Exception {
    UIDateInput date = dateInput();
    host.parameters.put("date_dd", "7");
    // Fields are applied as day, then month, then year: the day 7 is taken, the month text does
    // not parse, and decoding stops there, so the month and year stay as constructed.
    host.parameters.put("date_mm", "June");
    host.parameters.put("date_yyyy", "2021");
    new DateInputRenderer().decode(host.context, date);
    assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 7).getTime(), date.getCalendar().getTime());

    date.setReadonly(true);
    new DateInputRenderer().encodeBegin(host.context, date);
    // Splitting on the marker gives one more piece than there are occurrences, so this counts
    // three disabled selects: day, month and year.
    assertEquals(3, host.output.toString().split("disabled='true'").length - 1);
  }

  /**
   * Renders a fresh iterator with the given current page and page count, then strips the shared
   * link prefix (with & escaped as &amp;) so hrefs read as page=N.
   */
  private String pages(int current, int available) throws Exception {
    UIPageListIterator iterator = new UIPageListIterator(available);
    iterator.setId("pages");
    iterator.setCurrentPage(current);
    host.output.setLength(0);
    new PageListIteratorRenderer().encodeBegin(host.context, iterator);
    return host.output.toString().replace("/portal/faces/admin.jsp?uicomponent=pages&amp;", "");
  }

  @Test
  public void pageLinksAroundTheCurrentPage() throws Exception {
    // On page 12 of 30, Previous 10 goes to 12 - 10 = 2, Next 10 goes to 22, and Previous and Next
    // go to 11 and 13.
    String html = pages(12, 30);
    assertTrue(html.startsWith("<div class='UIPageIterator'><label>Total:&nbsp;30 pages</label>"));
    assertTrue(html.contains("<a href='page=1'>First</a>") && html.contains("<a href='page=2'>Previous 10</a>")
        && html.contains("<a href='page=11'>Previous</a>"));
    assertTrue(html.contains("<a href='page=13'>Next</a>") && html.contains("<a href='page=22'>Next 10</a>")
        && html.contains("<a href='page=30'>Last</a>"));

    // On page 3 of 7, both 3 - 10 and 3 + 10 fall outside 1..7, so both ten-page jumps render as
    // plain spans, while First, Previous and Next stay links.
    html = pages(3, 7);
    assertTrue(html.contains("<a href='page=1'>First</a></span>&nbsp;<span>Previous 10</span>") && html.contains("<a href='page=2'>Previous</a>"));
    // The current page is a span with class selected rather than a link.
    assertTrue(html.contains("<a href='page=2'>2</a></span><span>.&nbsp;</span><span class='selected'>3</span>"));
    assertTrue(html.contains("<a href='page=7'>7</a></span>&nbsp;<span><a href='page=4'>Next</a>"));
    assertTrue(html.contains("<span>Next 10</span>"));
  }

  @Test
  public void aPageLinkMovesTheIteratorAndTheWindowHoldsTheCurrentPage() throws Exception {
    // On page 15 of 30, the numbered links reach down to 6 and up to the current page, leaving out
    // 5 and 16.
    String html = pages(15, 30);
    assertTrue(html.contains("<a href='page=6'>6</a>") && html.contains("<span class='selected'>15</span>"));
    assertFalse(html.contains("<a href='page=5'>5</a>") || html.contains("<a href='page=16'>16</a>"));

    UIPageListIterator iterator = new UIPageListIterator(30);
    iterator.setId("pages");
    // The iterator must be in the view root for the decode of the followed link to reach it.
    host.viewRoot.getChildren().add(iterator);
    host.follow(Jsoup.parse(host.render(iterator)).selectFirst("a[href$=page=4]").attr("href"));
    assertEquals(4, iterator.getCurrentPage());
  }

  @Test
  public void firstAndLastPagesHaveNoBackwardOrForwardLinks() throws Exception {
    // With one page, every navigation label is plain text and no anchor is rendered.
    String html = pages(1, 1);
    assertTrue(html.contains("<span>First</span>&nbsp;<span>Previous 10</span>&nbsp;<span>Previous</span>"));
    assertTrue(html.contains("<span class='selected'>1</span>&nbsp;<span>Next</span>&nbsp;<span>Next 10</span>&nbsp;<span>Last</span>"));
    assertFalse(html.contains("<a "));
  }

  static class Summary extends UIExoComponent implements ComponentTemplate {
    /**
     * A relative path; the stub below serves it at /groovy/ followed by this path.
     */
    public String getTemplatePath() {
      return "admin/summary.gtmpl";
    }
  }

  @Test
  public void groovyRendersChildrenThroughTheServedTemplate() throws Exception {
    // The template loops over uicomponent.children and calls jsf.jsfLink with an op parameter and
    // object id 42; the expected link shows both appended to the action URL after uicomponent.
    String template = "<ul><% uicomponent.children.each { child -> %><li>${child.id}</li><% } %></ul>"
        + "${jsf.jsfLink('Edit', [new org.welvelix.faces.core.component.model.Parameter('op', 'edit')]"
        + " as org.welvelix.faces.core.component.model.Parameter[], '42')}";
    when(host.servletContext.getResourceAsStream("/groovy/admin/summary.gtmpl"))
        .thenReturn(new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8)));
    Summary summary = new Summary();
    summary.setId("summary");
    for (String id : new String[] {"rules", "scripts"}) {
      UIExoComponent child = new UIExoComponent();
      child.setId(id);
      summary.getChildren().add(child);
    }
    new GroovyRenderer().encodeChildren(host.context, summary);
    assertEquals("<ul><li>rules</li><li>scripts</li></ul>"
        + "<a  href='/portal/faces/admin.jsp?uicomponent=summary&amp;op=edit&amp;objectId=42'>Edit</a>", host.output.toString());
  }
}
