package org.welvelix.services.pmanager.impl.exont;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeDef;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.nodetype.PropertyDef;

import org.welvelix.services.jcr.impl.core.nodetype.NodeTypeImpl;
import org.welvelix.services.jcr.impl.core.nodetype.PropertyDefImpl;

public class TaskType extends NodeTypeImpl {

   public TaskType(NodeTypeManager ntManager)
      throws NoSuchNodeTypeException, RepositoryException {
      super(ntManager);
      name = "exo:task";
      // Declared as a primary type rather than a mixin, like the other node types here.
      mixin = false;
      orderableChild = false;
      // With no primary item, a task node has no item for getPrimaryItem to return.
      primaryItemName = null;
      //declared super types
      declaredSupertypes = new NodeType[] {
         ntManager.getNodeType("nt:base")
      };
      //declared property definitions (on-parent-version 1 = copy)
      declaredPropertyDefs = new PropertyDef[] {
         new PropertyDefImpl("exo:assignee", this, PropertyType.STRING, null, null, false, true,
         1, false, true, false ),
         new PropertyDefImpl("exo:todo", this, PropertyType.STRING, null, null, false, true,
         1, false, true, false ),
         new PropertyDefImpl("exo:status", this, PropertyType.STRING, null, null, false, true,
         1, false, true, false )
      };
      //declared child node definitions
      declaredNodeDefs = new NodeDef[] {          
         
      } ;
   }

}
