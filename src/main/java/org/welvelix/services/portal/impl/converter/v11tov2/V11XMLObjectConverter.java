/*
 * Routes each XMLObject of the old format to the matching Converter method by comparing its type
 * string with the class names of the portal model types, leaving other types unchanged. pack acts
 * only on portal configs, whose layout it regroups. Failures are printed and swallowed, so an
 * object can be left partly converted.
 */
package org.welvelix.services.portal.impl.converter.v11tov2;

import org.welvelix.services.backup.XMLObjectConverter;
import org.welvelix.services.portal.model.Body;
import org.welvelix.services.portal.model.Container;
import org.welvelix.services.portal.model.Page;
import org.welvelix.services.portal.model.PageNode;
import org.welvelix.services.portal.model.PortalConfig;
import org.welvelix.services.portal.model.Portlet;
import org.welvelix.xml.object.XMLObject;

public class V11XMLObjectConverter extends XMLObjectConverter{
  /**
   * Compared with equals against getType(), so an object's type must be the fully qualified model
   * class name.
   */
  static String PORTAL_CONFIG_TYPE = PortalConfig.class.getName().intern() ;
  static String BODY_TYPE = Body.class.getName().intern() ;
  static String PAGE_TYPE = Page.class.getName().intern() ;
  static String CONTAINER_TYPE = Container.class.getName().intern() ;
  static String PORTLET_TYPE = Portlet.class.getName().intern() ;
  static String PAGE_NODE_TYPE = PageNode.class.getName().intern() ;


  /**
   * One Converter, and so one PortletConverter rule table, serves every object this instance
   * handles.
   */
  Converter convert = new Converter() ;

  public void update(XMLObject xmlobject){
    String type = xmlobject.getType() ;
    if(PORTAL_CONFIG_TYPE.equals(type)){
      try{
        convert.convertPortalConfig(xmlobject) ;
      }catch(Exception exp){ exp.printStackTrace() ;}
    }else if(BODY_TYPE.equals(type)){
       try{
         convert.convertBody(xmlobject);
       }catch(Exception exp){ exp.printStackTrace() ;}
    }else if(PAGE_TYPE.equals(type)){
      try{
        convert.convertPage(xmlobject);
      }catch(Exception exp){ exp.printStackTrace() ;}
    }else if(CONTAINER_TYPE.equals(type)){
      try{
        convert.convertContainer(xmlobject);
      }catch(Exception exp){ exp.printStackTrace() ;}
    }else if(PORTLET_TYPE.equals(type)){
      try{
        convert.convertPortlet(xmlobject);
      }catch(Exception exp){ exp.printStackTrace() ;}
    }else if(PAGE_NODE_TYPE.equals(type)){
      try{
        convert.convertPageNode(xmlobject);
      }catch(Exception exp){ exp.printStackTrace() ;}
    }
  }

  @Override
  public void pack(XMLObject xmlobject){
    if(PORTAL_CONFIG_TYPE.equals(xmlobject.getType())) {
      try{
        convert.pack(xmlobject) ;
      }catch(Exception exp){ exp.printStackTrace() ;}
    }
  }
}
