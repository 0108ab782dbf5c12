/*
 * Turns old portlet records into the new form and later regroups the portal layout. The
 * constructor fills a table of rules; convert applies the first rule whose windowId fragment
 * occurs in the portlet's windowId through setField, falling back to generic defaults when none
 * matches. pack runs afterwards on the portal config: it pulls known portlets out of the layout
 * tree with findPortlet, puts them first, drops containers left empty and appends the rest.
 */
package org.welvelix.services.portal.impl.converter.v11tov2;

import java.util.ArrayList;
import java.util.List;

import org.welvelix.services.portal.model.Container;
import org.welvelix.services.portal.model.Portlet;
import org.welvelix.xml.object.XMLObject;

public class PortletConverter extends BaseConverter{

  /**
   * Rule table whose elements are Object[][] with rows {field name, pattern, new value}, tried by
   * convert in insertion order.
   */
  List<Object> list = new ArrayList<Object>();

  public PortletConverter() {

    // The first row of every rule must be windowId: its pattern is the match key, and a null value
    // keeps the windowId while the other rows still apply.
    Object [][] obj =  new Object[][] {
        {"windowId", "/content/DisplayStaticContent/banner", null},
        {"decorator", "*", "default"},
        {"renderer", "*", "default"},
        {"portletStyle", "*", "default"},
        {"portletPreferences", new String[] {"/portal/static-content/banner"},
            new String[] {"uri=war:/resources/community/web-content/banner.html"}
        }
      } ;
    list.add(obj) ;


    // A pattern other than "*" applies only when the field holds exactly that value, so
    // portletStyle changes here only if it was "horizontal".
    obj =  new Object[][] {
        {"windowId", "/nav/HorizontalMenu/toolbar", "/web/NavigationPortlet/community-toolbar"},
        {"decorator", "*", "default"},
        {"renderer", "*", "default"},
        {"portletStyle", "horizontal", "community-toolbar"},
        {"portletPreferences", null,
             new String[] {"community/navigation/horizontal/popup.vm"}
        }
      } ;
    list.add(obj) ;

    obj = new Object[][] {
        {"windowId", "/user/WelcomePortlet/welcome-user", null},
        {"title", "*", "Login"},
        {"width", "*", "325px"},
        {"portletStyle", "*", "community-login"},
      } ;
    list.add(obj);


    // The height row's null value deletes that field.
    obj =  new Object[][] {
        {"windowId", "/nav/Breadcrumbs/breadcrumbs", "/web/PortalInfoPortlet/breadcumbs"},
        {"decorator", "*", "default"},
        {"renderer", "*", "default"},
        {"portletStyle", "breadcrumbs", "default"},
        {"height", "*", null},
        {"portletPreferences", null, new String[] {"community/breadcumbs.vm"}}
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/nav/Sitemap/sitemap", "/web/PortalInfoPortlet/sitemap"},
        {"decorator", "*", "default"},
        {"renderer", "*", "default"},
        {"portletStyle", "sitemap", "default"},
        {"portletPreferences", null, new String[] {"community/sitemap.vm"}}
      } ;
    list.add(obj);


    obj =  new Object[][] {
        {"windowId", "/content/DisplayContent/page1", "/content/DisplayStaticContent/intro"},
        {"decorator", "*", "default"},
        {"renderer", "*", "default"},
        {"portletStyle", "*", "default"},
        {"portletPreferences", new String[] {"title=Default Content", "uri=/products/product"},
            new String[] {"title=Introduction", "uri=war:/portal/static-content/home-intro"}}
      } ;
    list.add(obj);


    obj =  new Object[][] {
        {"windowId", "/exo-admin/JMXPortlet/jmx", "/jmx/JMXPortlet/jmx"}
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/nav/Menu/menu", "/web/NavigationPortlet/menu"},
        {"portletPreferences", null, new String[] {"org/welvelix/portlets/portal/renderer/html/vertical-navigation-popup.vm"}}
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/exo-admin/SummaryPortlet/summary", "/web/PortalInfoPortlet/sitemap"},
        {"portletStyle", "*", "default"},
        {"portletPreferences", null, new String[] {"community/sitemap.vm"}}
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/nav/VisitedPagesPortlet/visited-page", "/web/PortalInfoPortlet/visited-page"},
        {"portletStyle", "*", "default"},
        {"portletPreferences", null, new String[] {"community/visited-page.html"}}
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/exo-admin/PortletRegistery/registry", "/exo-admin/PortletManagement/portletmanagement"},
        {"portletStyle", "*", "portletmanagement" },
        {"title", "*", "Portlet Management" }
      } ;
    list.add(obj) ;


    obj =  new Object[][] {
        {"windowId", "/content/DisplayStaticContent/footer", null},
        {"portletPreferences", new String[] {"/portal/static-content/footer"},
            new String[] {"uri=war:/resources/community/web-content/footer.html"}}
      } ;
    list.add(obj) ;

  }

  /**
   * The three show flags are forced off for every portlet before any rule is tried.
   */
  public void convert(XMLObject xml) throws Exception {

    setField(xml,"showPortletMode", "*", false) ;
    setField(xml, "showWindowState", "*", false) ;
    setField(xml,"showInfoBar", "*", false) ;

    for(int i = 0 ; i < list.size(); i++) {
      Object[][] o = (Object[][])list.get(i) ;
      String id = String.valueOf(o[0][1]) ;
      // Matching is by substring, so "owner:/nav/Menu/menu" matches the rule keyed
      // "/nav/Menu/menu"; a missing windowId throws here.
      if(xml.getFieldValue("windowId").toString().indexOf(id) > -1){
        for(int j = 0; j < o.length; j++) {
          // Rows run in table order with windowId first; the other rows test their own fields, so
          // renaming the id does not affect them.
          setField(xml, (String)o[j][0], o[j][1], o[j][2]) ;
        }
        // Only the first matching rule is applied.
        return ;
      }
    }

    setField(xml, "portletStyle", "*", "default");
    setField(xml, "decorator", "*", "default") ;
    setField(xml, "renderer", "*", "default") ;
    // Empty arrays keep the stored preference values as they are, and add an empty template
    // preference when there were none.
    setField(xml, "portletPreferences", new String[0], new String[0]) ;
  }

  /**
   * Rebuilds the top container in this order: banner (when found), a toolbar column (community
   * toolbar, welcome user), a portal-mode portlet, then the remaining children. findPortlet
   * removes each match from the tree, so no portlet appears twice.
   */
  public void pack(XMLObject xml) throws Exception{
    // The layout becomes a Container; only its top-level attributes go to the new root, and its
    // children list is edited in place by the searches below.
    Container pre = (Container)xml.getField("portalLayout").getObject().toObject();
    Container last = new Container() ;
    last.setDecorator(pre.getDecorator());
    last.setHeight(pre.getHeight());
    last.setId(pre.getId());
    last.setRenderer(pre.getRenderer());
    last.setTitle(pre.getTitle());
    last.setWidth(pre.getWidth());
    List list = new ArrayList();
    List children = pre.getChildren();
    Portlet p = findPortlet(children, "/content/DisplayStaticContent/banner") ;
    if(p != null)list.add(p);

    Container conToolbar = new Container() ;
    conToolbar.setDecorator("community-toolbar");
    conToolbar.setRenderer("ContainerColumnRenderer");
    conToolbar.setId(null);
    List listToolbar = new ArrayList() ;
    p = findPortlet(children, "/web/NavigationPortlet/community-toolbar") ;
    if(p != null)listToolbar.add(p);
    p = findPortlet(children, "/user/WelcomePortlet/welcome-user") ;
    if(p != null)listToolbar.add(p);
    conToolbar.setChildren(listToolbar);
    // The toolbar column is added even if neither portlet was found.
    list.add(conToolbar);

    p = findPortlet(children, "/web/PortalModePortlet/portal-edit-mode") ;
    // When no portal-mode portlet exists, one is built whose windowId is prefixed with the owner
    // field, so owner "classic" gives "classic:/web/PortalModePortlet/portal-edit-mode".
    if(p == null) {
      p = new Portlet() ;
      p.setDecorator("default");
      p.setRenderer("default");
      p.setShowInfoBar(false);
      p.setShowPortletMode(false);
      p.setShowWindowState(false);
      p.setPortletStyle("portal-mode");
      p.setId(null);
      p.setWindowId(xml.getFieldValue("owner") + ":/web/PortalModePortlet/portal-edit-mode");
    }
    list.add(p);

    // Runs after the searches so containers they emptied are dropped before the leftovers are
    // appended.
    removeEmptyContainer(children);

    for(int i = 0 ; i < children.size(); i++){
      list.add(children.get(i));
    }

    last.setChildren(list);

    xml.removeField("portalLayout") ;
    xml.addField("portalLayout", last.getClass(), last);
  }

  /**
   * Depth-first search for the first portlet whose windowId contains id; the match is removed from
   * the list that holds it, nested or not, and returned, or null if there is none.
   */
  private Portlet findPortlet(List list, String id) throws Exception {
    Portlet p = null ;
    for(int i = 0 ; i < list.size(); i++){
      if(list.get(i) instanceof Container){
        p = findPortlet(((Container)list.get(i)).getChildren(), id);
      }else if(list.get(i) instanceof Portlet){
        if(((Portlet)list.get(i)).getWindowId().indexOf(id) > -1){
          p = (Portlet)list.get(i) ;
        }
      }
      if( p != null) {
        list.remove(p);
        break ;
      }
    }
    return p ;
  }

  private void removeEmptyContainer(List list) throws Exception {
    for(int i = 0 ; i < list.size(); i++){
      if(list.get(i) instanceof Container){
        Container con = (Container)list.get(i) ;
        if(con.getChildren().size() <= 0){
          list.remove(i);
          // Stepping back keeps the element that slid into index i from being skipped.
          i --;
        }else {
          removeEmptyContainer(con.getChildren());
        }
      }
    }
  }

}
