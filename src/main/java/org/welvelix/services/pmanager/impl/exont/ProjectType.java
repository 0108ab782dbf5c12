/*
 * Defines the primary node type exo:project. It extends nt:base and declares owner, description,
 * created-date and modified-date properties. It also names six child nodes: documents, issues,
 * components, versions, participants and permissions. The child definitions refer to exo:container
 * and, for permissions, also to exo:resource. Every referenced type is looked up by name during
 * construction, so nt:base, exo:container and exo:resource must be known to the node type manager
 * first.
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

public class ProjectType extends NodeTypeImpl {

   /**
    * getNodeType throws NoSuchNodeTypeException when a referenced type is not yet known, which is
    * why the service registers this type before exo:projectManager, whose child definition looks
    * it up.
    */
   public ProjectType(NodeTypeManager ntManager)
      throws NoSuchNodeTypeException, RepositoryException {
      super(ntManager);
      // This name must match the key the service registers this class under and the child type
      // that ProjectManagerType looks up.
      name = "exo:project";
      // Declared as a primary type rather than a mixin.
      mixin = false;
      // Children are not orderable, so clients cannot reorder them.
      orderableChild = false;
      primaryItemName = null;
      //declared super types
      declaredSupertypes = new NodeType[] {
         ntManager.getNodeType("nt:base")
      };
      //declared property definitions (on-parent-version 1 = copy)
      declaredPropertyDefs = new PropertyDef[] {
         new PropertyDefImpl("exo:owner", this, PropertyType.STRING, null, null, false, true,
         1, false, true, false ),
         new PropertyDefImpl("exo:description", this, PropertyType.STRING, null, null, false, false,
         1, false, true, false ),
         new PropertyDefImpl("exo:createdDate", this, PropertyType.DATE, null, NULL_VALUES, true, false,
         1, false, false, false ),
         new PropertyDefImpl("exo:modifiedDate", this, PropertyType.DATE, null, NULL_VALUES, true, false,
         1, false, false, false )
      };
      //declared child node definitions (on-parent-version 2 = version)
      declaredNodeDefs = new NodeDef[] {          
        new NodeDefImpl("documents", this, 
             new NodeType[] { ntManager.getNodeType("exo:container") }, 
             ntManager.getNodeType("exo:container"), false, true, 2, false, false, false ),
        new NodeDefImpl("issues", this, 
               new NodeType[] { ntManager.getNodeType("exo:container") }, 
               ntManager.getNodeType("exo:container"), false, true, 2, false, false, false ),
        new NodeDefImpl("components", this, 
               new NodeType[] { ntManager.getNodeType("exo:container") }, 
               ntManager.getNodeType("exo:container"), false, true, 2, false, false, false ),
        new NodeDefImpl("versions", this, 
               new NodeType[] { ntManager.getNodeType("exo:container") }, 
               ntManager.getNodeType("exo:container"), false, true, 2, false, false, false ),
        new NodeDefImpl("participants", this, 
               new NodeType[] { ntManager.getNodeType("exo:container") }, 
               ntManager.getNodeType("exo:container"), false,true, 2, false, false, false ),
        new NodeDefImpl("permissions", this, 
               new NodeType[] { ntManager.getNodeType("exo:container") }, 
               ntManager.getNodeType("exo:resource"), false,true, 2, false, false, false )          
      } ;
   }

}
