package org.welvelix.faces.core.component;

import java.util.ArrayList;
import java.util.List;

import org.welvelix.faces.core.component.model.Button;

/**
 * A bar of buttons on the left and on the right of a screen.
 */
public class UIToolbar extends UIExoComponent {

  private final List leftButtons_ = new ArrayList();

  private final List rightButtons_ = new ArrayList();

  public UIToolbar(String id) {
    setId(id);
  }

  public UIToolbar addLeftButton(Button button) {
    leftButtons_.add(button);
    return this;
  }

  public UIToolbar addRightButton(Button button) {
    rightButtons_.add(button);
    return this;
  }
}
