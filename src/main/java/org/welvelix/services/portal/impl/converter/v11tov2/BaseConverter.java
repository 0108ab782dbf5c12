/*
 * Rewrites fields of an XMLObject in place for the conversion to the newer model. setField is the
 * entry point for conditional replacement and hands portletPreferences to convertPreferences,
 * which builds one Preference per stored entry through convertPreference. Each rewrite removes the
 * old field before adding the new one, so the field takes the type of its new value.
 */
package org.welvelix.services.portal.impl.converter.v11tov2;

import java.util.ArrayList;
import java.util.Iterator;

import org.welvelix.services.portal.model.Permission;
import org.welvelix.services.portal.model.PortletPreferences;
import org.welvelix.services.portal.model.Preference;
import org.welvelix.xml.object.XMLEntry;
import org.welvelix.xml.object.XMLMap;
import org.welvelix.xml.object.XMLObject;

public class BaseConverter {

  /**
   * Maps the old string to a Permission: "owner", ignoring surrounding spaces, gets group "/user"
   * and anything else gets "/guest"; a missing field yields null.
   */
  protected Permission convertObjectPermission(XMLObject xmlobject, String fieldName)
          throws Exception {
    Object obj = xmlobject.getFieldValue(fieldName) ;
    if(obj == null) return null ;
    String valuePermistion = obj.toString() ;
    String valueGroup = "/guest";
    if(valuePermistion.trim().equals("owner")) valueGroup = "/user";
    return new Permission(valueGroup, valuePermistion) ;
  }


  protected void setField(XMLObject xml, String name, Object pattern, Object value) throws Exception{
    boolean set = false ;
    // portletPreferences is rebuilt whatever the pattern; here pattern and value are parallel
    // match and replacement arrays.
    if(name.equals("portletPreferences")) {
      String[] p = (String[])pattern ;
      String[] v = (String[])value ;
      PortletPreferences pre = convertPreferences(xml,p,v) ;
      xml.removeField(name) ;
      xml.addField(name, pre.getClass(), pre) ;
      return ;
    }
    // For windowId the pattern is a regex replaced inside the current id, so
    // "owner:/nav/Menu/menu" with value "/web/NavigationPortlet/menu" becomes
    // "owner:/web/NavigationPortlet/menu"; a null value leaves the id untouched.
    if(name.equals("windowId")) {
      if(value == null) return ;
      String windowId = (String)xml.getFieldValue("windowId");
      value = windowId.replaceAll((String)pattern, (String)value) ;
      set = true ;
    }else {
      // Other fields match on a null or "*" pattern, or when the pattern equals the current value
      // as a string, so an absent field compares as "null"; after a match a null value just
      // deletes the field.
      if(pattern == null) { set = true ;
      }else if(pattern.toString().equals("*")) { set = true ;
      }else if(pattern.toString().equals(String.valueOf(xml.getFieldValue(name)))) { set = true ;
      }
    }
    if(set == false) return ;
    xml.removeField(name) ;
    if(value == null) return ;
    xml.addField(name, value.getClass(), value) ;
  }


  protected void convertPermission(XMLObject xmlobject, String type) throws Exception{
    Permission per = convertObjectPermission(xmlobject , type);
    xmlobject.removeField(type) ;
    xmlobject.addField(type, Permission.class,per) ;
  }

  protected PortletPreferences convertPreferences(XMLObject xml, String[] p, String[] v) throws Exception{
    PortletPreferences pre = new PortletPreferences() ;
    ArrayList<Preference> list = new ArrayList<Preference>() ;
    XMLMap map = xml.getField("portletPreferences").getMap() ;
    if(map != null){
      Iterator i = map.getEntryIterator() ;
      while(i.hasNext()) {
        XMLEntry entry = (XMLEntry)i.next() ;
        XMLObject obj = entry.getValue().getObject() ;
        list.add(convertPreference(obj, p, v)) ;
      }
    }
    // With no stored entries but replacement values, one read-only preference named "template"
    // carries v.
    if(v != null && list.size() == 0) {
      list.add(convertPreference(null, null ,v)) ;
    }
    pre.setPreferences(list) ;
    return pre ;
  }

  protected Preference convertPreference(XMLObject xml, String[] p, String[] v) throws Exception {
    Preference pre = new Preference() ;
    ArrayList<String> list = null ;
    if(xml != null) {
      list = (ArrayList<String>)xml.getFieldValue("values");
      pre.setName((String)xml.getFieldValue("name")) ;
      pre.setReadOnly((Boolean)xml.getFieldValue("readOnly")) ;
      if(v == null) {
        pre.setValues(list) ;
        return pre ;
      }
    }else {
      pre.setReadOnly(true);
      pre.setName("template");
    }

    if(list == null) list = new ArrayList<String>() ;

    // p[i] and v[i] are paired: each value containing p[i] is overwritten by v[i], or removed when
    // v[i] is null, and a null p[i] appends v[i]; with p {"uri=/products/product"} and v
    // {"uri=war:/x"}, "uri=/products/product" becomes "uri=war:/x".
    if(p != null) {
      for(int i = 0; i < p.length ; i++) {
        if(p[i] != null) {
          for(int j = 0 ; j < list.size(); j++) {
            if(list.get(j).toString().indexOf(p[i]) > -1) {
              if(v[i] != null) {
                list.set(j, v[i]) ;
              }else{
                // j-- re-examines the element that shifted into the removed slot.
                list.remove(j--) ;
              }
            }
          }
        }else {
          if(v[i] != null) list.add(v[i]) ;
        }
      }
    }else {
      if(v != null) {
        for(int i = 0; i < v.length ; i++) {
          if(v[i] != null) list.add(v[i]) ;
        }
      }
    }

    pre.setValues(list) ;
    return pre;
  }

}
