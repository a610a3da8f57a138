/*
 * Screen for editing one team. The caller builds the launch intent with the team as an extra.
 * onCreate sets up the toolbar and, on a fresh start only, puts a TeamDetailFragment built from
 * those extras into the container. getModules supplies the dependency module that provides the
 * detail presenter for this activity and its fragment.
 */
package com.allero.app.modules.teams;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.model.teams.Team;

import java.util.ArrayList;
import java.util.List;

public class EditTeamActivity extends InjectableActivity {
  private static final int CONTAINER_ID = R.id.container;
  @Bind(R.id.edit_team_toolbar) Toolbar toolbar;

  /**
   * The team is stored under "team_key", so Team must be a type putExtra accepts, such as
   * Serializable or Parcelable. The whole extras bundle is later passed to
   * TeamDetailFragment.newInstance.
   */
  public static Intent createIntent(Context context, Team team) {
    Intent intent = new Intent(context, EditTeamActivity.class);
    intent.putExtra("team_key", team);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setUpToolbar();

    // Runs only on a fresh start: after recreation the FragmentManager restores the existing
    // fragment, and replacing it again would throw away that restored state.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      final Fragment listFragment = TeamDetailFragment.newInstance(getIntent().getExtras());
      final FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.replace(CONTAINER_ID, listFragment, TeamDetailFragment.TAG);
      ft.commit();
      // Runs the commit at once, so the fragment is attached by the time onCreate returns rather
      // than on a later pass of the main loop.
      fragmentManager.executePendingTransactions();
    }
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new EditTeamUiModule());
    return modules;
  }

  /**
   * The support action bar is null-checked before the home button is enabled, but the back
   * navigation icon is set on the toolbar in either case.
   */
  private void setUpToolbar() {
    setSupportActionBar(toolbar);
    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_edit_team;
  }
}
