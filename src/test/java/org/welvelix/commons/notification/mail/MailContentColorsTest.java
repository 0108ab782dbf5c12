/*
 * JUnit tests that pin the exact HTML returned by MailContentColors.apply for several mode strings
 * and for a null mode.
 */
package org.welvelix.commons.notification.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MailContentColorsTest {

  @Test
  public void darkModeDropsBlackTextAndKeepsOtherColors() {
    // In dark mode, black written as #000 or as the word black is removed, a style attribute left
    // empty disappears, and red and font-size are kept.
    String html = "<p style=\"color: #000; font-size: 12px\">a</p><p style=\"color: red\">b</p><b style=\"color:black\">c</b>";
    assertEquals("<p style=\"font-size: 12px\">a</p><p style=\"color: red\">b</p><b>c</b>",
                 MailContentColors.apply(html, "DARK"));
  }

  @Test
  public void autoModeLinksBlackOrWhiteTextToTheTextRole() {
    // In auto mode the color and its !important marker stay, and a mail-text class is appended
    // after the style.
    assertEquals("<span style=\"color: #FFF !important\" class=\"mail-text\">x</span>",
                 MailContentColors.apply("<span style=\"color: #FFF !important\">x</span>", "auto"));
  }

  @Test
  public void styledBackgroundProtectsItsTextAndLightModeChangesNothing() {
    String html = "<div style=\"background-color: #fff\"><span style=\"color: black\">x</span></div>";
    // assertSame requires the very same String instance back, so nothing may be rebuilt for black
    // text under a styled background or when the mode is null.
    assertSame(html, MailContentColors.apply(html, "dark"));
    String plain = "<span style=\"color: black\">x</span>";
    assertSame(plain, MailContentColors.apply(plain, null));
  }
}
