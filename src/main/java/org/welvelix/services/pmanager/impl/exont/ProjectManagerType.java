/*
 * Defines the primary node type exo:projectManager. It extends nt:base, declares the exo:owner,
 * exo:createdDate and exo:description properties, and allows children of any name whose type is
 * exo:project. The constructor resolves nt:base and exo:project through the node type manager, so
 * both must already be registered when it runs.
 */
package org.welvelix.services.pmanager.impl.exont;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeDef;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.NodeTypeManager;
import javax.jcr.nodetype.PropertyDef;

import org.welvelix.services.jcr.impl.core.nodetype.NodeDefImpl;
import org.welvelix.services.jcr.impl.core.nodetype.NodeTypeImpl;
import org.welvelix.services.jcr.impl.core.nodetype.PropertyDefImpl;

public class ProjectManagerType extends NodeTypeImpl {

   public ProjectManagerType(NodeTypeManager ntManager)
      throws NoSuchNodeTypeException, RepositoryException {
      super(ntManager);
      name = "exo:projectManager";
      // Not a mixin, so this type serves as a node's primary type, as addNode in the service uses
      // it.
      mixin = false;
      orderableChild = false;
      // With no primary item name, this type offers no item for getPrimaryItem to return.
      primaryItemName = null;
      //declared super types
      declaredSupertypes = new NodeType[] {
         ntManager.getNodeType("nt:base")
      };
      //declared property definitions (on-parent-version 1 = copy)
      declaredPropertyDefs = new PropertyDef[] {
         new PropertyDefImpl("exo:owner", this, PropertyType.STRING, null, null, false, true,
         1, false, true, false ),
         new PropertyDefImpl("exo:createdDate", this, PropertyType.DATE, null, NULL_VALUES, true, false,
         1, false, false, false ),
         new PropertyDefImpl("exo:description", this, PropertyType.STRING, null, NULL_VALUES, false, false,
         1, false, false, false )
      };
      //declared child node definitions (on-parent-version 5 = ignore)
      declaredNodeDefs = new NodeDef[] { 
         new NodeDefImpl("*", this, 
           new NodeType[] { ntManager.getNodeType("exo:project") }, 
           ntManager.getNodeType("exo:project"), false, false, 5, false, false, false )
      } ;
   }
}
