package org.welvelix.faces.application;

import java.text.MessageFormat;

import javax.faces.application.FacesMessage;

/**
 * A message for the user, its {0}, {1}... filled from the arguments.
 */
public class ExoFacesMessage extends FacesMessage {

  private static final long serialVersionUID = 1L;

  public ExoFacesMessage(String summary) {
    super(summary);
  }

  public ExoFacesMessage(String summary, Object[] args) {
    super(MessageFormat.format(summary, args));
  }
}
