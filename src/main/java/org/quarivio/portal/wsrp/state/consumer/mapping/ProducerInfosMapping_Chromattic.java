/*
 * Routes the three ProducerInfosMapping operations through a Chromattic MethodHandler instead of
 * running their own bodies. Each override packs its arguments into an array and passes them, with
 * this instance, to the handler through a static Invoker.
 */
package org.quarivio.portal.wsrp.state.consumer.mapping;

import java.util.List;
import java.util.Map;

import org.chromattic.apt.Instrumented;
import org.chromattic.apt.Invoker;
import org.chromattic.spi.instrument.MethodHandler;

public class ProducerInfosMapping_Chromattic extends ProducerInfosMapping implements Instrumented
{

   /**
    * Fixed by the constructor; every overridden call goes to this handler.
    */
   public final MethodHandler handler;

   public ProducerInfosMapping_Chromattic(MethodHandler handler)
   {
      this.handler = handler;
   }

   /**
    * Resolved once per class by the method name and parameter types declared on
    * ProducerInfosMapping.
    */
   private static final Invoker
      createProducerInfoInvoker = Invoker.getDeclaredMethod(ProducerInfosMapping.class, "createProducerInfo", new Class[]{java.lang.String.class});
@Override
public ProducerInfoMapping createProducerInfo(java.lang.String name)
   {
      Object[] args = {name};
      // If the handler returns some other type, this cast throws ClassCastException.
      return (ProducerInfoMapping)createProducerInfoInvoker.invoke(handler, this, args);
   }
   private static final Invoker
   getNameToProducerInfoMapInvoker = Invoker.getDeclaredMethod(ProducerInfosMapping.class, "getNameToProducerInfoMap", new Class[]{});
@Override
public Map getNameToProducerInfoMap()
   {
      Object[] args = {};
      return (Map)getNameToProducerInfoMapInvoker.invoke(handler, this, args);
   }
   private static final Invoker
   getProducerInfosInvoker = Invoker.getDeclaredMethod(ProducerInfosMapping.class, "getProducerInfos", new Class[]{});
@Override
public List getProducerInfos()
   {
      Object[] args = {};
      return (List)getProducerInfosInvoker.invoke(handler, this, args);
   }
}
