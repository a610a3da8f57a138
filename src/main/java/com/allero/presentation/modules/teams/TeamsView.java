/*
 * Declares the teams-screen operations a presenter calls: listing user teams, empty-state and
 * add-team prompts, and selecting all teams or one.
 */
package com.allero.presentation.modules.teams;

import com.allero.model.teams.Team;
import com.allero.presentation.common.PresenterView;

import java.util.List;

public interface TeamsView extends PresenterView {

  void addUserTeams(List<Team> teams);

  void showScorecardEmptyView();

  void showCallToActionAddTeam();

  void setAllTeamsSelected(List<Team> userTeams);

  void selectOneTeam(Team team);
}
