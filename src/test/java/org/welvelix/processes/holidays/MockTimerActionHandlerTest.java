package org.welvelix.processes.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ProcessInstance;
import org.junit.Test;

public class MockTimerActionHandlerTest {

  @Test
  public void jbpmRunsTheHandlerNamedByTheProcess() {
    ProcessDefinition definition = ProcessDefinition.parseXmlString(
        "<process-definition name='holidays'>"
      + "  <start-state name='start'><transition to='wait'/></start-state>"
      + "  <state name='wait'>"
      + "    <event type='node-enter'><action class='org.welvelix.processes.holidays.MockTimerActionHandler'/></event>"
      + "    <transition to='end'/>"
      + "  </state>"
      + "  <end-state name='end'/>"
      + "</process-definition>");
    ProcessInstance instance = new ProcessInstance(definition);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      instance.signal();
    } finally {
      System.setOut(out);
    }
    assertEquals("wait", instance.getRootToken().getNode().getName());
    assertTrue(printed.toString().contains("TIMER ACTIVATED"));
  }
}
