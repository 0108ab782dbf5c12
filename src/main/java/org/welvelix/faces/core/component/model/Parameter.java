package org.welvelix.faces.core.component.model;

/**
 * A request parameter that a link or a button of a component sends.
 */
public class Parameter {

  private final String name;

  private final String value;

  public Parameter(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
