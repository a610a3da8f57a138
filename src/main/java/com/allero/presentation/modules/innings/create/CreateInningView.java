/*
 * Screen operations the add-inning screen offers its presenter: setup, team selection and its
 * validation error, opening the inning form, refreshing teams, a login prompt, and the add-targets
 * call to action and navigation.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.common.PresenterView;

public interface CreateInningView extends PresenterView {
    void initCreateInningView();

    void showTeamsSelectionView();

    void navigateToCreateInningForm(InningKind inningKind, Team team);

    void showTeamSelectionValidationError();

    void refreshTeamsView();

    void showLoginPrompt();

    void showCallToActionAddTargetsView();

    void navigateToAddTargets();
}
