/*
 * Adds the parameter paramFromListener1 with the value val to each action, render and resource URL
 * given to this URL generation listener.
 */
package org.welvelix.services.portletcontainer.test.portlet2;

import javax.portlet.PortletURL;
import javax.portlet.PortletURLGenerationListener;
import javax.portlet.ResourceURL;

public class UrlListener1 implements PortletURLGenerationListener
{

   public void filterActionURL(PortletURL url)
   {
      // setParameter replaces any earlier value under this name, so filtering the same URL again
      // still leaves one value.
      url.setParameter("paramFromListener1", "val");
   }

   public void filterRenderURL(PortletURL url)
   {
      url.setParameter("paramFromListener1", "val");
   }

   public void filterResourceURL(ResourceURL url)
   {
      url.setParameter("paramFromListener1", "val");
   }

}
