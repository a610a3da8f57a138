/*
 * Screen operations the delete presenter calls: setup, a confirmation prompt for an inning id, a
 * success message and navigation.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.presentation.common.PresenterView;

public interface DeleteScorecardView extends PresenterView {
	void initDeleteScorecardView();

	void confirmDeleteScorecard(int inningId);

	void showMainScreen();

	void showDeleteScorecardSuccess();
}
