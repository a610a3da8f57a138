/*
 * Shows the settings menu and hands every button press to SettingsPresenter, which answers through
 * the SettingsView methods below by opening a screen, asking to confirm logout or toggling the
 * team list. The team list is the one piece of state here. A teams click asks for the opposite of
 * the list's current visibility, and showTeamsView applies it. When showing, showTeamsView calls
 * refresh, and the presenter's answer arrives in refreshUserTeams, which rebuilds the rows. The
 * presenter is attached at the end of onViewCreated and detached at the start of onDestroyView,
 * which ties its callbacks to the lifetime of the bound views.
 */
package com.allero.app.modules.settings.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.settings.activity.SettingsActivity;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.settings.SettingsPresenter;
import com.allero.presentation.modules.settings.SettingsView;

import java.util.List;

import javax.inject.Inject;

/**
 * The settings menu: profile, the user's teams, FAQ, privacy and log out.
 */
public class SettingsFragment extends InjectableFragment implements SettingsView {
  public static final String TAG = SettingsFragment.class.getSimpleName();

  @Bind(R.id.settings_toolbar) Toolbar toolbar;
  @Bind(R.id.settings_edit_profile) Button editProfileButton;
  @Bind(R.id.settings_teams) Button teamsButton;
  @Bind(R.id.settings_teams_list) LinearLayout teamsList;
  @Bind(R.id.settings_faq) Button faqButton;
  @Bind(R.id.settings_privacy) Button privacyButton;
  @Bind(R.id.settings_logout) Button logoutButton;

  @Inject SettingsPresenter presenter;
  @Inject Navigator navigator;

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_settings;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    editProfileButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onEditProfileClick();
      }
    });
    teamsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A list that is GONE or INVISIBLE sends true, asking to show it; a visible list sends
        // false, asking to hide it.
        presenter.onSelectViewTeams(teamsList.getVisibility() != View.VISIBLE);
      }
    });
    faqButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onFAQClick();
      }
    });
    privacyButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onPrivacyClick();
      }
    });
    logoutButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onLogoutClick();
      }
    });
    // Attached only after every listener is set, so whatever the presenter does on attach finds
    // the buttons already wired.
    presenter.attachView(this);
  }

  @Override public void onResume() {
    super.onResume();
    // A team edited from the list comes back changed.
    if (teamsList.getVisibility() == View.VISIBLE) {
      // Only an open list is reloaded here; a closed list is loaded when showTeamsView opens it.
      refresh();
    }
  }

  @Override public void onDestroyView() {
    // Detached before super, so the presenter stops calling into this view before the base class
    // tears the view down.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
    // The presenter delivers the loaded teams through refreshUserTeams.
    presenter.refreshTeams();
  }

  @Override public void initSettingsView() {
    toolbar.setTitle(R.string.settings_title);
    setUpBackNavigation(toolbar);
  }

  /**
   * This and the next two navigations assume the host activity is a SettingsActivity; any other
   * host makes the cast throw ClassCastException.
   */
  @Override public void goToSettingsProfileScreen() {
    ((SettingsActivity) getActivity()).showSettingsProfileScreen();
  }

  @Override public void goToFAQScreen() {
    ((SettingsActivity) getActivity()).showFAQScreen();
  }

  @Override public void goToPrivacyScreen() {
    ((SettingsActivity) getActivity()).showPrivacyScreen();
  }

  @Override public void showDialogConfirmLogout() {
    // Only the positive button logs out; the cancel button has no listener, so it just closes the
    // dialog.
    new AlertDialog.Builder(getActivity())
        .setMessage(R.string.settings_logout_confirm)
        .setPositiveButton(R.string.settings_logout, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            presenter.doLogout();
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override public void goToLoginScreen() {
    navigator.showLoginScreenAndClear(getActivity());
  }

  @Override public void showTeamsView(boolean showTeams) {
    // GONE rather than INVISIBLE, so a hidden list takes no space; the teams click treats both as
    // hidden anyway.
    teamsList.setVisibility(showTeams ? View.VISIBLE : View.GONE);
    if (showTeams) {
      refresh();
    }
  }

  @Override public void goToEditTeam(Team team) {
    navigator.showEditTeamScreen(getActivity(), team);
  }

  @Override public void refreshUserTeams(List<Team> usersTeams) {
    // Old rows are dropped first so repeated refreshes don't stack duplicates; an empty team list
    // leaves the section empty.
    teamsList.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    for (final Team team : usersTeams) {
      // attachToRoot is false so the row gets the list's layout params without being added twice;
      // the cast needs the row layout's root to be a TextView.
      TextView row = (TextView) inflater.inflate(R.layout.settings_team_row, teamsList, false);
      row.setText(team.getName());
      row.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Each row's listener captures its own final team, so a click reports that row's team.
          presenter.onTeamSelected(team);
        }
      });
      teamsList.addView(row);
    }
  }

  @Override public void showMustSignedInDialog() {
    showMessage(R.string.message_feature_not_available_trial);
  }
}
