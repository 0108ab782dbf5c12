/*
 * Turns repository nodes into ExtendedNode proxies. The handler forwards each call to the wrapped
 * node and answers getChildrenACL itself. It wraps nodes returned as Node and every NodeIterator,
 * so code that walks from a wrapped node keeps getting ExtendedNodes.
 */
package org.welvelix.services.jcr.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;

import org.apache.jackrabbit.commons.iterator.NodeIteratorAdapter;
import org.welvelix.services.jcr.access.AccessControlList;

/**
 * STAND-IN for the product's own JCR implementation, whose nodes are ExtendedNodes: it wraps
 * Jackrabbit's nodes so that they carry the access-list members, and wraps the nodes they hand
 * out in turn. The owner of a node is its jcr:createdBy, else the user of its session.
 */
public final class ExtendedNodes
{
   private ExtendedNodes()
   {
   }

   public static ExtendedNode wrap(Node node)
   {
      // Null stays null, and a proxy is returned as is, so nothing is wrapped twice.
      if (node == null || node instanceof ExtendedNode)
      {
         return (ExtendedNode)node;
      }
      return (ExtendedNode)Proxy.newProxyInstance(ExtendedNode.class.getClassLoader(),
         new Class<?>[]{ExtendedNode.class}, new Handler(node));
   }

   private static final class Handler implements InvocationHandler
   {
      private final Node node;

      Handler(Node node)
      {
         this.node = node;
      }

      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
         // The owner is worked out on each call, so it follows later changes to jcr:createdBy.
         if (method.getName().equals("getChildrenACL"))
         {
            return new AccessControlList(node.hasProperty("jcr:createdBy")
               ? node.getProperty("jcr:createdBy").getString() : node.getSession().getUserID());
         }
         if (method.getName().equals("equals"))
         {
            // The other side is turned back into a repository node so that isSame compares two
            // real nodes. A null or non-Node argument gives false.
            return args[0] instanceof Node && node.isSame(unwrap((Node)args[0]));
         }
         if (method.getName().equals("hashCode"))
         {
            // Hashes by path, so two proxies of one node give the same hash.
            return node.getPath().hashCode();
         }
         Object result;
         try
         {
            result = method.invoke(node, args);
         }
         catch (InvocationTargetException e)
         {
            // Rethrows the node's own exception, such as a RepositoryException, instead of the
            // reflection wrapper.
            throw e.getCause();
         }
         // Only methods declared to return exactly Node are wrapped. Ones returning Item or other
         // types pass through unwrapped.
         if (result instanceof Node && method.getReturnType() == Node.class)
         {
            return wrap((Node)result);
         }
         if (result instanceof NodeIterator)
         {
            return new WrappingIterator((NodeIterator)result);
         }
         return result;
      }
   }

   private static Node unwrap(Node node) throws RepositoryException
   {
      // Looks the node up again by identifier through its session, which yields the unproxied
      // node.
      return node instanceof ExtendedNode ? node.getSession().getNodeByIdentifier(node.getIdentifier()) : node;
   }

   private static final class WrappingIterator extends NodeIteratorAdapter
   {
      WrappingIterator(NodeIterator nodes)
      {
         super(nodes);
      }

      public Object next()
      {
         return wrap((Node)super.next());
      }
   }
}
