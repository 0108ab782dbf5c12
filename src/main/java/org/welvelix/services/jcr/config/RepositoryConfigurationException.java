/*
 * Checked exception carrying an optional message; any method that throws it must declare it.
 */
package org.welvelix.services.jcr.config;

public class RepositoryConfigurationException extends Exception {

  public RepositoryConfigurationException() {
    super();
  }

  public RepositoryConfigurationException(String message) {
    super(message);
  }

}
