package org.welvelix.portal;

import javax.faces.application.FacesMessage;

/**
 * Shows messages to the user.
 */
public interface Information {

  void addMessage(FacesMessage message);
}
