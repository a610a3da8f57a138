/*
 * Checks the inning date validator on its own, using a plain activity and the bare Application so
 * the app's startup does not run. The validator reads the form date view and reports a failure
 * through a toast drawer.
 */
package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.app.Application;

import com.allero.R;
import com.allero.app.common.view.error.ToastErrorDrawer;
import com.allero.app.common.view.widgets.FormDateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The form's date field: today passes, tomorrow fails with the date error shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InningDateValidatorTest {

  @Test public void aDateInTheFutureIsRejectedWithItsMessage() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FormDateView dateView = new FormDateView(activity);
    // The toast drawer makes the rejection show up as the latest toast, which is read at the end.
    InningDateValidator validator = new InningDateValidator(dateView, new ToastErrorDrawer());

    // A new date view passes without any value being set.
    assertTrue(validator.validate());

    // Zeroing the hour and minute moves the date to the very start of tomorrow, so rejecting it
    // shows the check goes by calendar day and not by a margin of hours.
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    tomorrow.set(Calendar.HOUR_OF_DAY, 0);
    tomorrow.set(Calendar.MINUTE, 0);
    dateView.setValue(tomorrow.getTimeInMillis());

    assertFalse(validator.validate());
    assertEquals(activity.getString(R.string.inning_date_validation_error),
        ShadowToast.getTextOfLatestToast());
  }
}
