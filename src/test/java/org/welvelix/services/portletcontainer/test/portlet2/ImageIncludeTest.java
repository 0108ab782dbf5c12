package org.welvelix.services.portletcontainer.test.portlet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

public class ImageIncludeTest {

  @Test
  public void includeAfterTakingTheWriterFailsWhileTheImageServletServesAlone() throws Exception {
    Server server = new Server(0);
    WebAppContext context = new WebAppContext();
    context.setContextPath("/portlet2");
    context.setBaseResourceAsPath(Path.of(ImageIncludeTest.class.getResource("/portlet2").toURI()));
    context.setParentLoaderPriority(true);
    server.setHandler(context);
    server.start();
    try {
      String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/portlet2";
      HttpURLConnection image = (HttpURLConnection) new URL(base + "/ImageServlet").openConnection();
      assertEquals(200, image.getResponseCode());
      assertEquals("image/png", image.getContentType());
      assertEquals(16, ImageIO.read(image.getInputStream()).getWidth());

      // the writer was taken first, so the included servlet's getOutputStream fails and the
      // failure reaches the container as a ServletException
      HttpURLConnection include = (HttpURLConnection) new URL(base + "/ImageInclude").openConnection();
      assertEquals(500, include.getResponseCode());
      assertTrue(new String(include.getErrorStream().readAllBytes()).contains("IllegalStateException"));
    } finally {
      server.stop();
    }
  }
}
