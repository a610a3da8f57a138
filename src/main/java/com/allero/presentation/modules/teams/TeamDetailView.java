/*
 * Display operations TeamDetailPresenter calls: setup, the photo dialog, the success messages, and
 * onBack(true) after a delete or save.
 */
package com.allero.presentation.modules.teams;

import com.allero.presentation.common.PresenterView;

public interface TeamDetailView extends PresenterView {
    void onBack(boolean b);

    void showDialogChangePhoto();

    void initTeamDetailView();

    void showMessageDeleteTeamSuccess();

    void showMessageCreateTeamSuccess();

    void showMessageUpdateTeamSuccess();
}
