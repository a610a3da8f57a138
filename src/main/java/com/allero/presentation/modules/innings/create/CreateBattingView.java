/*
 * Operations the batting presenter calls on its screen: setting it up, filling an edited inning,
 * showing notices and the scorecard, and going back.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.Inning;
import com.allero.presentation.common.PresenterView;
import com.allero.presentation.modules.users.UserPresentationModel;

public interface CreateBattingView extends PresenterView {
  void initCreateBattingView();

  void showScorecard(UserPresentationModel userPresentationModel, Inning inning, boolean firstInning);

  void goBack();

  void updateInning(Inning inning);

  void showInningCreatedLocally();

  void showAlmostThereAddInningTip();
}
