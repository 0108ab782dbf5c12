package org.welvelix.services.portletcontainer.test.portlet;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;

import javax.portlet.PortletPreferences;

import org.junit.Test;

public class SimplePreferencesValidatorTest {

  @Test
  public void acceptsAndLeavesThePreferences() throws Exception {
    PortletPreferences preferences = mock(PortletPreferences.class);
    new SimplePreferencesValidator().validate(preferences);
    verifyNoInteractions(preferences);
  }
}
