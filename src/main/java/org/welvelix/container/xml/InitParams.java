package org.welvelix.container.xml;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The init-params a component or a plug-in is configured with, by name.
 */
public class InitParams
{
   private final Map<String, ValuesParam> valuesParams = new LinkedHashMap<String, ValuesParam>();

   public void addParam(ValuesParam param)
   {
      valuesParams.put(param.getName(), param);
   }

   /**
    * @return the values-param of that name, or null when none is configured
    */
   public ValuesParam getValuesParam(String name)
   {
      return valuesParams.get(name);
   }
}
