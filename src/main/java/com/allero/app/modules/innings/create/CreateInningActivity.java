/*
 * Hosts the inning form matching the kind in its intent and, when the form reports a saved inning,
 * opens that inning's scorecard and closes. createIntent stores the kind and team as serializable
 * extras, and onCreate reads them back only on first creation. The hosted form talks back through
 * CreateInningCallback: goBack just finishes, showScorecard navigates and then finishes.
 */
package com.allero.app.modules.innings.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.Navigator;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the batting or the bowling form for the team chosen on the add-inning screen. Once the
 * inning is saved its scorecard replaces this screen.
 */
public class CreateInningActivity extends InjectableActivity implements CreateInningCallback {

  private static final String INNING_KIND_KEY = "inning_kind";
  private static final String TEAM_KEY = "team";

  @Inject Navigator navigator;

  /**
   * Both values travel as Serializable extras and are read back in onCreate under the same keys.
   */
  public static Intent createIntent(Context context, InningKind kind, Team team) {
    Intent intent = new Intent(context, CreateInningActivity.class);
    intent.putExtra(INNING_KIND_KEY, kind);
    intent.putExtra(TEAM_KEY, team);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // After recreation the FragmentManager brings the form back by itself.
    if (savedInstanceState == null) {
      InningKind kind = (InningKind) getIntent().getSerializableExtra(INNING_KIND_KEY);
      Team team = (Team) getIntent().getSerializableExtra(TEAM_KEY);
      Fragment fragment;
      String tag;
      // Any kind other than BOWLING, including a missing extra read as null, opens the batting
      // form.
      if (kind == InningKind.BOWLING) {
        // The team goes to the form's factory along with an empty argument bundle.
        fragment = BowlingFormFragment.newInstance(new Bundle(), team);
        tag = BowlingFormFragment.TAG;
      } else {
        fragment = BattingFormFragment.newInstance(new Bundle(), team);
        tag = BattingFormFragment.TAG;
      }
      // Replace with the form's tag, so the form can later be found in the container by that tag.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container, fragment, tag)
          .commit();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_create_inning;
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    // The one module this screen adds for injection.
    modules.add(new CreateInningUiModule());
    return modules;
  }

  @Override public void goBack() {
    finish();
  }

  /**
   * The scorecard opens as coming from creation, so it shows the inning's congratulation.
   */
  @Override public void showScorecard(UserPresentationModel userPresentationModel, Inning inning,
      boolean firstInning) {
    // firstInning is passed through from the form unchanged.
    navigator.goToScorecard(this, userPresentationModel, inning.getExternalId(),
        inning.getInningKind(), firstInning, true);
    // Finishing after navigating keeps the filled form out of the back stack, so back from the
    // scorecard does not return to it.
    finish();
  }
}
