package com.allero.app.modules.innings.create;

import com.allero.model.innings.Inning;
import com.allero.presentation.modules.users.UserPresentationModel;

/**
 * What the batting and bowling forms ask of the activity that hosts them.
 */
public interface CreateInningCallback {

  void goBack();

  /**
   * Opens the scorecard of the inning just saved.
   */
  void showScorecard(UserPresentationModel userPresentationModel, Inning inning,
      boolean firstInning);
}
