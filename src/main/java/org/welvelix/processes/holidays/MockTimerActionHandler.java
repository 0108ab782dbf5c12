package org.welvelix.processes.holidays;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

/**
 * Timer action that only prints to standard output and never touches the execution context.
 */
public class MockTimerActionHandler implements ActionHandler
{

   /**
    * jBPM instantiates handlers reflectively, so keep this public no-argument constructor.
    */
   public MockTimerActionHandler()
   {
   }

   /**
    * Mock implementation which prints to the standard output
    */
   public void execute(ExecutionContext executionContext)
   {
      /*
       * We just print a message indicating that the timer
       * has been activated
       */
      System.out.println("TIMER ACTIVATED");
   }
}
