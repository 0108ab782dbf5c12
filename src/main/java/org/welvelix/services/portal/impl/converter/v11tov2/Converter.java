/*
 * Holds the per-type rewrite rules: each convert method edits one kind of object through the
 * BaseConverter helpers. Portlet conversion and the final layout pack go to a single
 * PortletConverter, which keeps its rule table for this instance's lifetime.
 */
package org.welvelix.services.portal.impl.converter.v11tov2;

import org.welvelix.xml.object.XMLObject;

public class Converter extends BaseConverter{

  PortletConverter portletConverter = new PortletConverter() ;

  public void convertPage(XMLObject xml) throws Exception {
    convertPermission(xml, "editPermission");
    convertPermission(xml, "viewPermission");
  }

  public void convertContainer(XMLObject xml) throws Exception{
    // Each call fires only when the current value equals its pattern, so the three decorator names
    // become "default" and a ContainerRowRenderer renderer is removed.
    setField(xml, "decorator", "exo", "default") ;
    setField(xml, "decorator", "exo-body", "default") ;
    setField(xml, "decorator", "menu", "default") ;
    setField(xml, "renderer", "exo", "default") ;
    setField(xml, "renderer", "ContainerRowRenderer", null) ;
  }

  public void convertPageNode(XMLObject xml) throws Exception{
    convertPermission(xml , "editPermission");
    convertPermission(xml , "viewPermission") ;
  }

  public void convertPortlet(XMLObject xml) throws Exception{
    portletConverter.convert(xml) ;
  }


  public void convertPortalConfig(XMLObject xml) throws Exception {
    convertPermission(xml , "editPermission");
    convertPermission(xml,"viewPermission") ;
    // "*" forces these values regardless of the old ones.
    setField(xml,"decorator", "*", "community") ;
    setField(xml,"renderer", "*", "default") ;
    xml.removeField("mobilePortalLayout") ;
  }

  public void convertBody(XMLObject xml) throws Exception{
    setField(xml, "id", "*", "body");
  }

  public void pack(XMLObject xml) throws Exception{
    portletConverter.pack(xml) ;
  }

}
