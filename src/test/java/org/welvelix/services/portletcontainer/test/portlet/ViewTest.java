package org.welvelix.services.portletcontainer.test.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;
import java.time.Year;

import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

public class ViewTest {

  @Test
  public void tapestryRendersTheCurrentDate() throws Exception {
    Server server = new Server(0);
    WebAppContext context = new WebAppContext();
    context.setContextPath("/portlet");
    context.setBaseResourceAsPath(Path.of(ViewTest.class.getResource("/portlet").toURI()));
    context.setParentLoaderPriority(true);
    server.setHandler(context);
    server.start();
    try {
      String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/portlet";
      HttpURLConnection page = (HttpURLConnection) new URL(base + "/app?service=page&page=View").openConnection();
      String body = new String((page.getResponseCode() == 200 ? page.getInputStream() : page.getErrorStream()).readAllBytes());
      assertEquals(200, page.getResponseCode());
      // the page prints new Date().toString(): weekday, month, day, time, zone and this year
      assertTrue(body, body.matches("(?s).*Date: \\w{3} \\w{3} \\d{2} [\\d:]{8} \\S+ " + Year.now() + ".*"));
    } finally {
      server.stop();
    }
  }
}
