/*
 * Display operations that the bowling-inning presenter can request: updating an inning, showing a
 * local-save notice, the overs view or the scorecard, going back, and an add-inning tip.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.Inning;
import com.allero.presentation.common.PresenterView;
import com.allero.presentation.modules.users.UserPresentationModel;

public interface CreateBowlingView extends PresenterView {
    void updateInning(Inning inning);

    void initCreateBowlingView();

    void showInningCreatedLocally();

    void showOversView();

    void goBack();

    void showScorecard(UserPresentationModel currentUser, Inning inning, boolean addInningAfterSave);

    void showAlmostThereAddInningTip();
}
