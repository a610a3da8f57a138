/*
 * Checks that a bowling wickets total agrees with its breakdown by dismissal type. When the total
 * is non-zero and any of the six breakdown counts is non-zero, the counts must add up to the
 * total; otherwise errorDrawer shows an error and validate returns false. Every input is a raw
 * string and is parsed leniently.
 */
package com.allero.app.modules.innings.create;

import android.content.Context;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;

/**
 * Checks if the entered wickets data is right.
 */
public final class BowlingWicketsValidator {

  private final String bowled;
  private final String caught;
  private final String caughtAndBowled;
  private final String lbw;
  private final String stumped;
  private final String hitWicket;
  private final String wickets;
  private final ErrorDrawer errorDrawer;
  private final Context context;

  public BowlingWicketsValidator(String wickets, String bowled, String caught, String caughtAndBowled,
      String lbw, String stumped, String hitWicket, ErrorDrawer errorDrawer, Context context) {
    this.wickets = wickets;
    this.bowled = bowled;
    this.caught = caught;
    this.caughtAndBowled = caughtAndBowled;
    this.lbw = lbw;
    this.stumped = stumped;
    this.hitWicket = hitWicket;
    this.errorDrawer = errorDrawer;
    this.context = context;
  }

  public boolean validate() {
    boolean valid = true;

    // only checked when a non-zero wickets value is entered.
    int iWickets = convertToInt(wickets);

    // For example, wickets 3 with bowled 1 and caught 1 sums to 2 and fails, while wickets 3 with
    // every breakdown at 0 passes, because a total on its own is accepted.
    if (iWickets != 0) {
      int iBowled = convertToInt(bowled);
      int iCaught = convertToInt(caught);
      int iCaughtAndBowled = convertToInt(caughtAndBowled);
      int iLbw = convertToInt(lbw);
      int iStumped = convertToInt(stumped);
      int iHitWicket = convertToInt(hitWicket);

      // if any specific wickets are given and their sum differs from total wickets, fails.
      if ((iBowled != 0 ||
          iCaught != 0 ||
          iCaughtAndBowled != 0 ||
          iLbw != 0 ||
          iStumped != 0 ||
          iHitWicket != 0) &&
          iWickets != (iBowled + iCaught + iCaughtAndBowled + iLbw + iStumped + iHitWicket)) {
        errorDrawer.showExtraLongMessage(R.string.bowling_wickets_validation_error, context);
        valid = false;
      }
    }
    return valid;
  }

  /**
   * Text that does not parse, including an empty string, becomes 0, so a blank field counts as
   * zero; Integer.valueOf(null) also throws NumberFormatException, so null yields 0 as well.
   */
  private int convertToInt(String stringValue) {
    int res = 0;
    try {
      res = Integer.valueOf(stringValue);
    } catch (NumberFormatException ignored) {

    }
    return res;
  }
}
