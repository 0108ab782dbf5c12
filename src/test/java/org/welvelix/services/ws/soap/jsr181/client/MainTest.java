/*
 * Publishes one shared ticket service as a SOAP server for the whole class, then runs the console
 * client against it with scripted keyboard input. Each run is checked twice: by the prompt the
 * client printed and by the confirmation the service recorded for that order. The assertions
 * expect orders numbered 1, 2 and 3 in call order, so the three runs must stay in this sequence
 * within one test.
 */
package org.welvelix.services.ws.soap.jsr181.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

  /**
   * Kept as the implementor object so each confirmation the client sends can be read back straight
   * from it.
   */
  private static final TicketOrderServiceImpl SERVICE = new TicketOrderServiceImpl();

  private static Endpoint endpoint;

  @BeforeClass
  public static void startServer() {
    endpoint = TicketOrderServer.publish(SERVICE);
  }

  @AfterClass
  public static void stopServer() {
    endpoint.stop();
  }

  /** Runs the console client with the typed input and returns what it printed. */
  private static String runMain(String typed) throws Exception {
    // The real streams are saved so the finally block can restore them even if main throws;
    // without that, later output and input would go to the byte buffers.
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(typed.getBytes()));
    // Autoflush makes each print reach the buffer before toString reads it.
    System.setOut(new PrintStream(printed, true));
    try {
      Main.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    return printed.toString();
  }

  @Test
  public void orderConfirmRefuseAndOtherAnswers() throws Exception {
    String first = runMain("y\n");
    assertTrue(first, first.startsWith("You order : 1, Confirm (y/n): "));
    assertEquals(Boolean.TRUE, SERVICE.getConfirmation(1));

    // The input has no trailing newline, yet the answer still counts as a refusal.
    assertTrue(runMain("n").startsWith("You order : 2,"));
    assertEquals(Boolean.FALSE, SERVICE.getConfirmation(2));

    // Any answer other than y or n prints the notice and leaves order 3 with a null confirmation.
    String other = runMain("x");
    assertTrue(other, other.startsWith("You order : 3,") && other.contains("Only 'y' or 'n'"));
    assertNull(SERVICE.getConfirmation(3));
  }
}
