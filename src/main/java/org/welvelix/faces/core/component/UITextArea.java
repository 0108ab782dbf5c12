package org.welvelix.faces.core.component;

/**
 * A text field of several lines.
 */
public class UITextArea extends UIStringInput {

  public UITextArea(String name, String text) {
    super(name, text);
  }
}
