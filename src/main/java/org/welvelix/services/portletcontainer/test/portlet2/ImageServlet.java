/*
 * Answers every GET with a blank 16 by 16 PNG, written straight to the response stream.
 */
package org.welvelix.services.portletcontainer.test.portlet2;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves a blank placeholder image as PNG through the response's output stream.
 */
public class ImageServlet extends HttpServlet
{
   public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
   {
      // Set before writing, since the header can't change once the body is committed.
      resp.setContentType("image/png");
      ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", resp.getOutputStream());
   }
}
