/*
 * Builds a mocked JSF environment in which components decode and render as they would inside the
 * portal, and sends requests to them. The constructor wires the FacesContext mock to the external
 * context, application, view root, render kit and response writer. It also loads the renderer
 * classes that faces-config.xml lists and installs the mock as the current context. Each request
 * helper rewrites the shared parameter map, sets or clears the multipart request that the external
 * context hands out, and then runs processDecodes on the view root. render empties output before
 * encoding, and messages collects the summary of every message added.
 */
package org.welvelix.faces.core;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;
import javax.faces.render.Renderer;
import javax.servlet.ReadListener;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.mockito.Mockito;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The JSF host of the tests: a current FacesContext for a request with parameters, an English
 * locale, a view at /admin.jsp whose action URL is /portal/faces/admin.jsp, a servlet context,
 * a response writer whose output the test reads, and the renderers that META-INF/faces-config.xml
 * registers.
 */
public class FacesHost {

  /**
   * The request parameter map that the external context returns; each request helper clears and
   * refills it, so tests may also put values here directly before calling decode.
   */
  public final Map<String, String> parameters = new HashMap<>();

  /**
   * Collects every character the response writer receives; render empties it first, but direct
   * calls such as a renderer's encodeBegin append to whatever is already there.
   */
  public final StringBuilder output = new StringBuilder();

  /** The summaries of the messages added for the user. */
  public final List<String> messages = new ArrayList<>();

  /**
   * A mock, so only the calls stubbed in the constructor answer; any other method returns
   * Mockito's default, such as null.
   */
  public final FacesContext context = mock(FacesContext.class);

  public final ExternalContext external = mock(ExternalContext.class);

  public final ServletContext servletContext = mock(ServletContext.class);

  /**
   * A real view root, so processDecodes walks the actual children that tests add to it.
   */
  public final UIViewRoot viewRoot = new UIViewRoot();

  /**
   * Renderer instances keyed by component family and renderer type joined with a slash; for
   * example, family F and type T give the key F/T.
   */
  private final Map<String, Renderer> renderers = new HashMap<>();

  /**
   * The multipart request that the external context hands out; it is null for plain requests and
   * set by postMultipart.
   */
  private HttpServletRequest request;

  /**
   * Subclasses FacesContext only to reach its protected static setCurrentInstance; being abstract,
   * it is never instantiated.
   */
  private abstract static class Current extends FacesContext {
    static void set(FacesContext context) {
      setCurrentInstance(context);
    }
  }

  public FacesHost() throws Exception {
    // Built with the real constructor and real methods, so Writer's own methods such as
    // write(String) funnel into write(char[], int, int), which the next stub turns into appends to
    // output.
    ResponseWriter writer = mock(ResponseWriter.class, withSettings().useConstructor().defaultAnswer(Mockito.CALLS_REAL_METHODS));
    doAnswer(call -> output.append((char[]) call.getArgument(0), (int) call.getArgument(1), (int) call.getArgument(2)))
        .when(writer).write(any(char[].class), anyInt(), anyInt());
    Application application = mock(Application.class);
    ViewHandler viewHandler = mock(ViewHandler.class);
    viewRoot.setViewId("/admin.jsp");
    when(context.getExternalContext()).thenReturn(external);
    when(context.getResponseWriter()).thenReturn(writer);
    when(context.getApplication()).thenReturn(application);
    when(context.getViewRoot()).thenReturn(viewRoot);
    RenderKit renderKit = mock(RenderKit.class);
    when(context.getRenderKit()).thenReturn(renderKit);
    // Each renderer element needs component-family, renderer-type and renderer-class children, and
    // the class needs an accessible no-argument constructor; a missing tag makes text throw a
    // NullPointerException.
    try (InputStream in = getClass().getResourceAsStream("/META-INF/faces-config.xml")) {
      Document config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList list = config.getElementsByTagName("renderer");
      for (int i = 0; i < list.getLength(); i++) {
        Element renderer = (Element) list.item(i);
        renderers.put(text(renderer, "component-family") + "/" + text(renderer, "renderer-type"),
            (Renderer) Class.forName(text(renderer, "renderer-class")).getDeclaredConstructor().newInstance());
      }
    }
    // A family and type pair that is not registered gives null.
    when(renderKit.getRenderer(anyString(), anyString())).thenAnswer(call -> renderers.get(call.getArgument(0) + "/" + call.getArgument(1)));
    when(application.getViewHandler()).thenReturn(viewHandler);
    // Stubbed for this exact view id only; any other id gets null.
    when(viewHandler.getActionURL(context, "/admin.jsp")).thenReturn("/portal/faces/admin.jsp");
    // Action URLs pass through unchanged, so rendered links start with the plain action URL.
    when(external.encodeActionURL(anyString())).thenAnswer(call -> call.getArgument(0));
    when(external.getRequestParameterMap()).thenReturn(parameters);
    when(external.getRequestLocale()).thenReturn(Locale.ENGLISH);
    when(external.getContext()).thenReturn(servletContext);
    // Answered at call time, so code sees whichever request the last request helper left in the
    // field.
    when(external.getRequest()).thenAnswer(call -> request);
    // Only the summary of each message is kept; the client id argument is ignored.
    doAnswer(call -> messages.add(((FacesMessage) call.getArgument(1)).getSummary()))
        .when(context).addMessage(any(), any(FacesMessage.class));
    // Makes FacesContext.getCurrentInstance() return this mock for component code that looks it
    // up; the host built most recently wins.
    Current.set(context);
  }

  /**
   * Sends a request for the component with the action and further name, value pairs, and runs the
   * decoding phase of the view, in which the action's listeners run.
   */
  public void fire(String componentId, String op, String... nameValues) {
    // Earlier parameters are dropped, so each call is a fresh request that carries uicomponent and
    // op.
    parameters.clear();
    parameters.put("uicomponent", componentId);
    parameters.put("op", op);
    // nameValues alternates names and values; an odd count throws ArrayIndexOutOfBoundsException
    // at the last name.
    for (int i = 0; i < nameValues.length; i += 2) {
      parameters.put(nameValues[i], nameValues[i + 1]);
    }
    // Clearing any multipart request left by postMultipart makes this a plain request.
    request = null;
    viewRoot.processDecodes(context);
  }

  private static String text(Element element, String tag) {
    // Uses the first matching descendant, with the whitespace around its text in the XML trimmed.
    return element.getElementsByTagName(tag).item(0).getTextContent().trim();
  }

  /**
   * @return what the component and its children write, as the view is rendered
   */
  public String render(UIComponent component) throws Exception {
    output.setLength(0);
    component.encodeAll(context);
    return output.toString();
  }

  /**
   * Sends the request of a link's href (as the browser reads it, with &amp; decoded).
   */
  public void follow(String href) {
    query(href);
    request = null;
    viewRoot.processDecodes(context);
  }

  private void query(String url) {
    parameters.clear();
    // Everything after the first '?' is split on '&', or the whole string when there is no '?'.
    // Each pair splits on its first '=' only, so a value may itself hold '=', but a pair with no
    // '=' throws. Values are percent-decoded as UTF-8, so name=a%20b gives "a b"; names are kept
    // as written.
    for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
      String[] nameValue = pair.split("=", 2);
      parameters.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
    }
  }

  /**
   * Posts the fields as multipart/form-data to the action URL of a form.
   */
  public void postMultipart(String action, Map<String, String> fields) throws Exception {
    // Parameters in the action's query string, such as uicomponent, become request parameters,
    // while the fields travel only in the body.
    query(action);
    StringBuilder body = new StringBuilder();
    for (Map.Entry<String, String> field : fields.entrySet()) {
      // Each field becomes one part, delimited by the boundary named in the content type below and
      // ended with CRLF as multipart requires; the closing delimiter carries two trailing dashes.
      body.append("--b0undary\r\nContent-Disposition: form-data; name=\"").append(field.getKey()).append("\"\r\n\r\n")
          .append(field.getValue()).append("\r\n");
    }
    // Lengths count UTF-8 bytes, so a value containing é adds two bytes for that one character.
    byte[] bytes = body.append("--b0undary--\r\n").toString().getBytes(StandardCharsets.UTF_8);
    ByteArrayInputStream in = new ByteArrayInputStream(bytes);
    request = mock(HttpServletRequest.class);
    when(request.getMethod()).thenReturn("POST");
    when(request.getContentType()).thenReturn("multipart/form-data; boundary=b0undary");
    when(request.getContentLength()).thenReturn(bytes.length);
    when(request.getContentLengthLong()).thenReturn((long) bytes.length);
    when(request.getInputStream()).thenReturn(new ServletInputStream() {
      public int read() {
        return in.read();
      }

      public boolean isFinished() {
        // Reports finished once the body has been read to its end.
        return in.available() == 0;
      }

      public boolean isReady() {
        return true;
      }

      public void setReadListener(ReadListener listener) {
      }
    });
    viewRoot.processDecodes(context);
  }

  /** The fields that the rendered form sends, with those given changed, by the button of the label. */
  public static Map<String, String> fields(org.jsoup.nodes.Element html, String button, String... nameValues) {
    Map<String, String> fields = new LinkedHashMap<>();
    // Only text inputs and textareas are collected, in document order because the map is linked;
    // hidden inputs, file inputs and inputs without an explicit type attribute are not sent.
    for (org.jsoup.nodes.Element input : html.select("input[type=text], textarea")) {
      fields.put(input.attr("name"), input.val());
    }
    // The given pairs overwrite rendered values or add new fields.
    for (int i = 0; i < nameValues.length; i += 2) {
      fields.put(nameValues[i], nameValues[i + 1]);
    }
    // The button is found by its own text; if none matches, this gives null and the next line
    // throws. Its name and value are added last, as a browser sends the pressed button.
    org.jsoup.nodes.Element pressed = html.selectFirst("button:containsOwn(" + button + ")");
    fields.put(pressed.attr("name"), pressed.val());
    return fields;
  }
}
