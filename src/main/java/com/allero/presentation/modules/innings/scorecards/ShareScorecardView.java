/*
 * Operations ShareScorecardPresenter calls on its screen: setup, sharing a non-empty image URL,
 * and an empty-URL error.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.presentation.common.PresenterView;

public interface ShareScorecardView extends PresenterView {

    void initShareScorecardView();

    void shareScorecard(String shareImageUrl);

    void showEmptyShareImageError();
}
