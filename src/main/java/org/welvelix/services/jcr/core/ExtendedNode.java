package org.welvelix.services.jcr.core;

import javax.jcr.Node;

import org.welvelix.services.jcr.access.AccessControlList;

/**
 * A node of the portal's repository with its access list.
 */
public interface ExtendedNode extends Node
{
   AccessControlList getChildrenACL();
}
