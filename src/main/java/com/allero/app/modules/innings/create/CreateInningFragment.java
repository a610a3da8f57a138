/*
 * Lets the user pick batting or bowling and one team, then opens the matching inning form through
 * the navigator. Two presenters share this fragment as their view: TeamsPresenter reloads the
 * teams on every resume and answers with addUserTeams or showCallToActionAddTeam, each of which
 * tells CreateInningPresenter whether teams exist. CreateInningPresenter gets the choice on Next
 * and replies through methods such as navigateToCreateInningForm or
 * showTeamSelectionValidationError. The chosen kind lives in inningKind, updated by the tabs, and
 * the team lives in the selection view, read only when Next is tapped.
 */
package com.allero.app.modules.innings.create;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.teams.SingleTeamSelectionView;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.presentation.modules.innings.create.CreateInningPresenter;
import com.allero.presentation.modules.innings.create.CreateInningView;
import com.allero.presentation.modules.teams.TeamsPresenter;
import com.allero.presentation.modules.teams.TeamsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen's add-inning section: batting or bowling, then the team, then Next opens the
 * form. Until the user has acknowledged the targets call to action, it shows instead of the
 * teams.
 */
public class CreateInningFragment extends InjectableFragment
    implements CreateInningView, TeamsView, InningsTypeSelectionView.Callback,
    SingleTeamSelectionView.Callback {

  public static final String TAG = CreateInningFragment.class.getSimpleName();

  @Bind(R.id.create_inning_type_selection) InningsTypeSelectionView typeSelectionView;
  @Bind(R.id.create_inning_teams_container) View teamsContainer;
  @Bind(R.id.create_inning_teams) SingleTeamSelectionView teamsSelectionView;
  @Bind(R.id.create_inning_add_targets_container) View addTargetsContainer;

  @Inject CreateInningPresenter createInningPresenter;
  @Inject TeamsPresenter teamsPresenter;
  @Inject Navigator navigator;
  @Inject ImageLoader imageLoader;

  /**
   * BATTING until a tab is picked; initCreateInningView hands it to the tabs, so they start on the
   * kind kept here.
   */
  private InningKind inningKind = InningKind.BATTING;
  /**
   * Whether the latest teams reply had teams; the add-team screen is opened with its negation.
   */
  private boolean hasTeams;

  public static CreateInningFragment newInstance() {
    return new CreateInningFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_create_inning;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both presenters are attached together here and detached together in onDestroyView.
    createInningPresenter.attachView(this);
    teamsPresenter.attachView(this);
  }

  /**
   * The teams reload on every resume, so a team renamed, deleted or added on another screen
   * shows as it now is, also when the section is picked again from the drawer.
   */
  @Override public void onResume() {
    super.onResume();
    refreshTeamsView();
  }

  @Override public void onDestroyView() {
    createInningPresenter.detachView();
    teamsPresenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
    refreshTeamsView();
  }

  @Override public void initCreateInningView() {
    // A new view of this same fragment starts its tabs on the last chosen kind.
    typeSelectionView.initialize(this, inningKind);
  }

  @Override public void onInningTabSelected(InningTab tab) {
    inningKind = tab.getInningKind();
  }

  @OnClick(R.id.create_inning_next) void onNextClicked() {
    // The team is sent exactly as the selection view holds it; the presenter judges whether it is
    // valid.
    createInningPresenter.onTeamSelectionCompleted(inningKind,
        teamsSelectionView.getSelectedTeam());
  }

  @OnClick(R.id.create_inning_add_targets) void onAddTargetsClicked() {
    createInningPresenter.pressCtaAddTargets();
  }

  @Override public void showTeamsSelectionView() {
    addTargetsContainer.setVisibility(View.GONE);
    teamsContainer.setVisibility(View.VISIBLE);
  }

  @Override public void showCallToActionAddTargetsView() {
    teamsContainer.setVisibility(View.GONE);
    addTargetsContainer.setVisibility(View.VISIBLE);
  }

  @Override public void navigateToCreateInningForm(InningKind inningKind, Team team) {
    navigator.showCreateInningScreen(getActivity(), inningKind, team);
  }

  @Override public void showTeamSelectionValidationError() {
    showMessage(R.string.create_inning_team_validation_error);
  }

  @Override public void refreshTeamsView() {
    // Reached from onResume, refresh and the presenter, and each call reloads the teams.
    teamsPresenter.getTeams(User.NO_USER_ID);
  }

  @Override public void showLoginPrompt() {
    // Login is the dialog's only action; cancel just closes it.
    new AlertDialog.Builder(getActivity())
        .setMessage(R.string.create_inning_trial_limit)
        .setPositiveButton(R.string.create_inning_trial_login,
            new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                navigator.showLoginScreen(getActivity());
              }
            })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override public void navigateToAddTargets() {
    // Acknowledged: back from the targets screen, the teams show in its place.
    showTeamsSelectionView();
    navigator.showEditTargetsScreen(getActivity());
  }

  @Override public void addUserTeams(List<Team> teams) {
    // The team list gets its add-team cell here as well, and the presenter is told teams exist.
    hasTeams = true;
    teamsSelectionView.initializeWithAddTeamView(teams, imageLoader, this);
    createInningPresenter.setHasTeams(true);
  }

  /**
   * No teams yet: only the add-team cell is offered.
   */
  @Override public void showCallToActionAddTeam() {
    hasTeams = false;
    // Same flag order as addUserTeams, so the field and the presenter never disagree after a
    // reply.
    teamsSelectionView.initializeWithAddTeamView(new ArrayList<Team>(), imageLoader, this);
    createInningPresenter.setHasTeams(false);
  }

  /**
   * Part of TeamsView with nothing to show on this screen.
   */
  @Override public void showScorecardEmptyView() {
  }

  @Override public void setAllTeamsSelected(List<Team> userTeams) {
    teamsSelectionView.setAllTeamsSelected();
  }

  @Override public void selectOneTeam(Team team) {
    teamsSelectionView.setSelectedTeam(team);
  }

  /**
   * Picking a team needs no action here; the selection view keeps it until Next reads it.
   */
  @Override public void onTeamViewSelected(Team team) {
  }

  @Override public void onAllTeamsViewSelected() {
  }

  @Override public void onAddTeamViewSelected() {
    // Passes true when the latest reply had no teams, as HomeFragment does from its no-team call
    // to action; the teams reload on the next resume either way.
    navigator.showAddTeamScreenWaitingResult(this, !hasTeams);
  }
}
