/*
 * Screen contract for SettingsPresenter, covering the navigation targets, dialogs, teams-panel
 * toggle and team-list refresh that the presenter calls in response to clicks and loaded data.
 */
package com.allero.presentation.modules.settings;

import com.allero.model.teams.Team;
import com.allero.presentation.common.PresenterView;

import java.util.List;

public interface SettingsView extends PresenterView {

  void initSettingsView();

  void goToSettingsProfileScreen();

  void goToFAQScreen();

  void goToPrivacyScreen();

  void showDialogConfirmLogout();

  void goToLoginScreen();

  void showTeamsView(boolean showTeams);

  void goToEditTeam(Team team);

  void refreshUserTeams(List<Team> usersTeams);

  void showMustSignedInDialog();
}
