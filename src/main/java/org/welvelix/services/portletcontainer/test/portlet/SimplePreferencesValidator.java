package org.welvelix.services.portletcontainer.test.portlet;

import javax.portlet.PortletPreferences;
import javax.portlet.PreferencesValidator;
import javax.portlet.ValidatorException;

/**
 * Never throws ValidatorException and never changes the preferences, so every preferences set
 * passes this validator.
 */
public class SimplePreferencesValidator implements PreferencesValidator {

  /**
   * {@inheritDoc} A mock validator class just returns without any errors. 
   */
  public void validate(PortletPreferences portletPreferences) throws ValidatorException {
    return;
  }

}
