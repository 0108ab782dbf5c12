/*
 * Adds the parameter paramFromListener2 with the value val to the action and render URLs given to
 * this URL generation listener.
 */
package org.welvelix.services.portletcontainer.test.portlet2;

import javax.portlet.PortletURL;
import javax.portlet.PortletURLGenerationListener;
import javax.portlet.ResourceURL;

public class UrlListener2 implements PortletURLGenerationListener
{

   public void filterActionURL(PortletURL url)
   {
      // The name differs from UrlListener1's, so both parameters can be told apart on a single
      // URL.
      url.setParameter("paramFromListener2", "val");
   }

   public void filterRenderURL(PortletURL url)
   {
      url.setParameter("paramFromListener2", "val");
   }

   public void filterResourceURL(ResourceURL url)
   {
      // resource URLs are left unchanged by this listener
   }

}
