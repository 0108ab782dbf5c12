package org.welvelix.container.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * A named list of string values of a component's configuration.
 */
public class ValuesParam
{
   private final String name;

   private final List<String> values = new ArrayList<String>();

   public ValuesParam(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }

   public List<String> getValues()
   {
      return values;
   }
}
