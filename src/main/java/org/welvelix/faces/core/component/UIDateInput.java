/*
 * Holds the chosen date in a calendar, with the lowest and highest year offered; the constructor
 * sets all three once.
 */
package org.welvelix.faces.core.component;

import java.util.Calendar;

/**
 * A date input kept in a calendar, with the years it offers.
 */
public class UIDateInput extends UIInput {

  private final Calendar calendar_;

  private final int minYearRange_;

  private final int maxYearRange_;

  public UIDateInput(String name, Calendar calendar, int minYearRange, int maxYearRange) {
    name_ = name;
    // The calendar is kept as the caller's own object, so later changes by either side are shared.
    calendar_ = calendar;
    minYearRange_ = minYearRange;
    maxYearRange_ = maxYearRange;
    setRendererType("DateInputRenderer");
  }

  public Calendar getCalendar() {
    return calendar_;
  }

  public int getMinYearRange() {
    return minYearRange_;
  }

  public int getMaxYearRange() {
    return maxYearRange_;
  }
}
