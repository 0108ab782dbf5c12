/*
 * Handles GET requests by including the servlet at /ImageServlet into this response, after first
 * obtaining the response's writer.
 */
package org.welvelix.services.portletcontainer.test.portlet2;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet to test the inclusion of the image servlet
 */
public class ImageInclude extends HttpServlet
{
  public void doGet(HttpServletRequest req, HttpServletResponse resp)
      throws IOException, ServletException
   {
      ServletContext context;
      try {
         // Fetching the writer first puts the response in writer mode before the image servlet
         // runs.
         resp.getWriter();

         context = this.getServletContext();
         RequestDispatcher dispatcher = context.
         getRequestDispatcher("/ImageServlet");
         dispatcher.include(req, resp);

      }
      catch(Exception e) {
         // Any failure, including a NullPointerException when no dispatcher exists for the path,
         // is rethrown wrapped in a ServletException.
         throw new ServletException(e);
      }
   }

}
