package org.welvelix.services.portletcontainer.test.portlet2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import java.util.HashMap;
import java.util.Map;

import javax.portlet.BaseURL;
import javax.portlet.PortletURL;
import javax.portlet.PortletURLGenerationListener;
import javax.portlet.ResourceURL;

import org.junit.Test;

public class UrlListenersTest {

  /** A URL that records its parameters, as a portlet container's URL does. */
  private static <U extends BaseURL> U recording(Class<U> type, Map<String, String[]> parameters) {
    U url = mock(type);
    doAnswer(call -> parameters.put(call.getArgument(0), new String[] {call.getArgument(1)}))
        .when(url).setParameter(anyString(), anyString());
    return url;
  }

  /** Runs the listeners as the container does when it generates a URL. */
  private static Map<String, String[]> generate(String kind) {
    Map<String, String[]> parameters = new HashMap<>();
    parameters.put("paramFromListener1", new String[] {"old"});
    parameters.put("kept", new String[] {"k"});
    for (PortletURLGenerationListener listener : new PortletURLGenerationListener[] {new UrlListener1(), new UrlListener2()}) {
      if ("resource".equals(kind)) {
        listener.filterResourceURL(recording(ResourceURL.class, parameters));
      } else if ("action".equals(kind)) {
        listener.filterActionURL(recording(PortletURL.class, parameters));
      } else {
        listener.filterRenderURL(recording(PortletURL.class, parameters));
      }
    }
    return parameters;
  }

  @Test
  public void actionAndRenderUrlsGetBothParameters() {
    for (String kind : new String[] {"action", "render"}) {
      Map<String, String[]> parameters = generate(kind);
      assertArrayEquals(new String[] {"val"}, parameters.get("paramFromListener1"));
      assertArrayEquals(new String[] {"val"}, parameters.get("paramFromListener2"));
      assertArrayEquals(new String[] {"k"}, parameters.get("kept"));
    }
  }

  @Test
  public void resourceUrlsGetOnlyTheFirstListenersParameter() {
    Map<String, String[]> parameters = generate("resource");
    assertArrayEquals(new String[] {"val"}, parameters.get("paramFromListener1"));
    assertEquals(null, parameters.get("paramFromListener2"));
    assertEquals(2, parameters.size());
  }
}
