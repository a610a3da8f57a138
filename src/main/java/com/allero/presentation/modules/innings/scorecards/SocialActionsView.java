/*
 * Calls SocialActionsPresenter makes on its screen: a new like count, the liked state, and a login
 * prompt for trial users.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.presentation.common.PresenterView;

public interface SocialActionsView extends PresenterView {

    void updateLikes(int amountOfLikes);

    void setLiked();

    void showLoginDialog();
}
