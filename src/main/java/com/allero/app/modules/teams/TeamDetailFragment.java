/*
 * Edits one team for EditTeamActivity. onCreate reads the team and first-team flag from the
 * arguments and decides whether this is an add. The presenter then calls initTeamDetailView to
 * fill the form and routes icon clicks to the gallery picker. Done goes to onDoneClick with a
 * rebuilt team. The flow ends with onBack, which returns RESULT_OK and finishes the activity.
 * iconUrl holds the icon to save, starting from the team's own and replaced by a gallery pick.
 */
package com.allero.app.modules.teams;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.GalleryImageFile;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.modules.Navigator;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.teams.TeamDetailPresenter;
import com.allero.presentation.modules.teams.TeamDetailView;

import javax.inject.Inject;

/**
 * Adds a team (when EditTeamActivity got Team.NULL) or renames and deletes an existing one. The
 * result tells the caller to reload its teams, and whether this was the user's first team.
 */
public class TeamDetailFragment extends InjectableFragment implements TeamDetailView {
  public static final String TAG = TeamDetailFragment.class.getSimpleName();
  private static final String TEAM_KEY = "team_key";
  /**
   * Request code matched in onActivityResult to recognise the gallery pick.
   */
  private static final int GALLERY_REQUEST = 2;

  @Bind(R.id.team_detail_icon) ImageView iconView;
  @Bind(R.id.team_detail_name) EditText nameView;
  @Bind(R.id.team_detail_delete) Button deleteButton;

  @Inject TeamDetailPresenter presenter;
  @Inject ImageLoader imageLoader;

  private Team team;
  private boolean isAddNewTeam;
  private boolean firstTeam;
  /**
   * Icon to save with the team; it changes only through a gallery pick and stays apart from team
   * until Done.
   */
  private String iconUrl;

  /**
   * Takes EditTeamActivity's extras: the team under "team_key" and the first-team flag.
   */
  public static TeamDetailFragment newInstance(Bundle extras) {
    TeamDetailFragment fragment = new TeamDetailFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // No arguments, or no team under TEAM_KEY, fall back to Team.NULL, which the id check below
    // turns into add mode; a team with id 0 but externalId 7 still counts as existing.
    team = args != null ? (Team) args.getSerializable(TEAM_KEY) : null;
    if (team == null) {
      team = Team.NULL;
    }
    // Team.NULL has neither a local nor a server id.
    isAddNewTeam = team.getId() == 0 && team.getExternalId() == 0;
    // A missing flag reads as false.
    firstTeam = args != null && args.getBoolean(Navigator.FIRST_TEAMS_KEY, false);
    iconUrl = team.getIconUrl();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The mode reaches the presenter before attachView, so it is known by the time the view is
    // attached.
    presenter.isAddNewTeam(isAddNewTeam);
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_team_detail;
  }

  @Override protected void refresh() {
  }

  @Override public void initTeamDetailView() {
    setTitle(isAddNewTeam ? R.string.team_detail_add_title : R.string.team_detail_edit_title);
    nameView.setText(team.getName());
    imageLoader.loadImage(iconUrl, iconView, R.drawable.placeholder_scorecard_nobackground);
    iconView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onSelectImageClick();
      }
    });
    // Hidden in add mode, since there is nothing yet to delete.
    deleteButton.setVisibility(isAddNewTeam ? View.GONE : View.VISIBLE);
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Deletes with the team as loaded, not with any unsaved name or icon.
        presenter.onDeleteClick(team);
      }
    });
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first leaves only this fragment's items in the menu.
    menu.clear();
    inflater.inflate(R.menu.menu_team_detail, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_done) {
      hideKeyboard();
      // Copies every field of team and overrides only name and icon; the name is trimmed, so a
      // blank entry arrives as an empty string for the presenter to judge.
      Team edited = new Team.Builder().fromPrototype(team)
          .name(nameView.getText().toString().trim())
          .iconUrl(iconUrl)
          .build();
      presenter.onDoneClick(edited, isAddNewTeam);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void showDialogChangePhoto() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intent, GALLERY_REQUEST);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks, other request codes and a null result all leave the icon unchanged.
    if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
      // The picked file's path becomes the icon to save and is shown at once; the team itself
      // changes only on Done.
      iconUrl = new GalleryImageFile(data, getActivity().getContentResolver()).getAbsolutePath();
      imageLoader.loadImage(iconUrl, iconView, R.drawable.placeholder_scorecard_nobackground);
    }
  }

  /**
   * The extras are the ones the teams screens read on RESULT_OK.
   */
  @Override public void onBack(boolean refreshTeams) {
    Intent data = new Intent();
    // RESULT_OK is sent even when refreshTeams is false; the caller reads this flag to decide
    // whether to reload.
    data.putExtra("should_refresh_teams", refreshTeams);
    // The first-team flag goes back unchanged from the arguments.
    data.putExtra(Navigator.FIRST_TEAMS_KEY, firstTeam);
    getActivity().setResult(Activity.RESULT_OK, data);
    getActivity().finish();
  }

  @Override public void showMessageDeleteTeamSuccess() {
    showMessage(R.string.team_detail_deleted);
  }

  @Override public void showMessageCreateTeamSuccess() {
    showMessage(R.string.team_detail_created);
  }

  @Override public void showMessageUpdateTeamSuccess() {
    showMessage(R.string.team_detail_updated);
  }
}
