/*
 * Screen operations the full scorecard presenter calls: showing the scorecard, toggling the edit
 * controls, and navigating to the main screen or a user profile. They also cover the banner ad and
 * the enjoy, rate, improvement, social and share prompts.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.teams.Team;
import com.allero.presentation.common.PresenterView;

public interface FullScorecardView extends PresenterView {
	void showMainScreen();

	void showUserProfile(int userId, Team team, final InningFormat format, final InningKind inningKind, long date);

	void initFullScorecardView();

	void showScorecard(Scorecard scorecard);

	void showEditScorecardView();

	void hideEditScorecardView();

	void showSocialActionsTip();

	void loadBannerMoPubAd();

	void showEnjoyDialog();

	void showRateAppDialog();

	void showImprovementDialog();

	void showShareScorecardTypeTip(InningKind inningKind);
}
