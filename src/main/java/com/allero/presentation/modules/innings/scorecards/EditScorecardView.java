/*
 * View operations for the edit presenter: setup, and showing or hiding the edit controls.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.presentation.common.PresenterView;

public interface EditScorecardView extends PresenterView {

	void initShareScorecardView();
	
	void showEditScorecardView();
	void hideEditScorecardView();
}
