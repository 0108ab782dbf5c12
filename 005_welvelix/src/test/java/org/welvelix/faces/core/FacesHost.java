package org.welvelix.faces.core;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;
import javax.servlet.ServletContext;

import org.mockito.Mockito;

/**
 * The JSF host of the tests: a current FacesContext for a request with parameters, an English
 * locale, a view at /admin.jsp whose action URL is /portal/faces/admin.jsp, a servlet context,
 * and a response writer whose output the test reads.
 */
public class FacesHost {

  public final Map<String, String> parameters = new HashMap<>();

  public final StringBuilder output = new StringBuilder();

  /** The summaries of the messages added for the user. */
  public final List<String> messages = new ArrayList<>();

  public final FacesContext context = mock(FacesContext.class);

  public final ExternalContext external = mock(ExternalContext.class);

  public final ServletContext servletContext = mock(ServletContext.class);

  public final UIViewRoot viewRoot = new UIViewRoot();

  private abstract static class Current extends FacesContext {
    static void set(FacesContext context) {
      setCurrentInstance(context);
    }
  }

  public FacesHost() throws Exception {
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
    when(context.getRenderKit()).thenReturn(mock(RenderKit.class));
    when(application.getViewHandler()).thenReturn(viewHandler);
    when(viewHandler.getActionURL(context, "/admin.jsp")).thenReturn("/portal/faces/admin.jsp");
    when(external.encodeActionURL(anyString())).thenAnswer(call -> call.getArgument(0));
    when(external.getRequestParameterMap()).thenReturn(parameters);
    when(external.getRequestLocale()).thenReturn(Locale.ENGLISH);
    when(external.getContext()).thenReturn(servletContext);
    doAnswer(call -> messages.add(((FacesMessage) call.getArgument(1)).getSummary()))
        .when(context).addMessage(any(), any(FacesMessage.class));
    Current.set(context);
  }

  /**
   * Sends a request for the component with the action and further name, value pairs, and runs the
   * decoding phase of the view, in which the action's listeners run.
   */
  public void fire(String componentId, String op, String... nameValues) {
    parameters.clear();
    parameters.put("uicomponent", componentId);
    parameters.put("op", op);
    for (int i = 0; i < nameValues.length; i += 2) {
      parameters.put(nameValues[i], nameValues[i + 1]);
    }
    viewRoot.processDecodes(context);
  }
}
