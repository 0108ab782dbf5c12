package org.welvelix.faces.core.component.model;

/**
 * A button: its label (a #{key} of the resource bundle) and the parameters it sends.
 */
public class Button {

  private final String label;

  private final Parameter[] parameters;

  public Button(String label, Parameter[] parameters) {
    this.label = label;
    this.parameters = parameters;
  }

  public String getLabel() {
    return label;
  }

  public Parameter[] getParameters() {
    return parameters;
  }
}
