/*
 * Checks that the date picked in a form date view is no later than today, and shows an error
 * message through the ErrorDrawer when it is.
 */
package com.allero.app.modules.innings.create;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.widgets.FormDateView;

import java.util.Calendar;
import java.util.Date;

public class InningDateValidator {

  private final FormDateView battingDateView;
  private final ErrorDrawer errorDrawer;

  public InningDateValidator(FormDateView battingDateView, ErrorDrawer errorDrawer) {
    this.battingDateView = battingDateView;
    this.errorDrawer = errorDrawer;
  }

  public boolean validate() {
    boolean result = true;
    // Start of tomorrow; the selected date must lie before it.
    Calendar tomorrowCalendar = Calendar.getInstance();
    tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
    tomorrowCalendar.set(Calendar.HOUR_OF_DAY, 0);
    tomorrowCalendar.set(Calendar.MINUTE, 0);
    tomorrowCalendar.set(Calendar.SECOND, 0);
    tomorrowCalendar.set(Calendar.MILLISECOND, 0);
    Date selectedDate = battingDateView.getSelectedDate();
    Calendar selectedDateCalendar = Calendar.getInstance();
    selectedDateCalendar.setTime(selectedDate);
    // before is strict and uses the default time zone. At 14:30 on the 10th the cutoff is 00:00 on
    // the 11th, so 23:59 on the 10th passes and 00:00 on the 11th fails. Adding a day at month's
    // end rolls into the next month.
    boolean isBefore = selectedDateCalendar.before(tomorrowCalendar);
    if (!isBefore) {
      errorDrawer
          .showExtraLongMessage(R.string.inning_date_validation_error, battingDateView.getContext());
      result = false;
    }
    return result;
  }
}
