/*
 * Hosts the targets screen. It adds TargetsUiModule to the injection graph, uses the
 * activity_targets layout and places one TargetsFragment, tagged with TargetsFragment.TAG, in
 * R.id.container. Back presses go to that fragment, whose presenter decides what happens next.
 */
package com.allero.app.modules.targets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.targets.TargetsUiModule;
import com.allero.app.modules.targets.fragment.TargetsFragment;

import java.util.ArrayList;
import java.util.List;

public class TargetsActivity extends InjectableActivity implements TargetsFragment.Callback {

  /**
   * The intent carries no extras, and the fragment is created without arguments.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, TargetsActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the activity is recreated, the fragment manager restores the fragment by itself, so
    // adding it again would create a duplicate.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = getSupportFragmentManager();

      Fragment displayFragment = fragmentManager.findFragmentByTag(
          TargetsFragment.TAG);
      if (displayFragment == null) {
        displayFragment = TargetsFragment.newInstance(null);
      }

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.container, displayFragment, TargetsFragment.TAG);
      fragmentTransaction.commit();
      // Runs the transaction right away, so that findFragmentByTag in onBackPressed finds the
      // fragment as soon as onCreate returns.
      fragmentManager.executePendingTransactions();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_targets;
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    // Supplies TargetsUiModule so that the fragment's TargetsPresenter can be resolved.
    modules.add(new TargetsUiModule());
    return modules;
  }

  @Override
  public void onBackPressed() {
    FragmentManager fm = getSupportFragmentManager();
    TargetsFragment fragment = (TargetsFragment) fm.findFragmentByTag(TargetsFragment.TAG);
    // Notify the active fragments.
    if (fragment != null) {
      // The fragment forwards the press to the presenter, which may call navigateBack to finish
      // the activity. The default back handling runs only when no fragment has the tag.
      fragment.onBackPressed();
    } else {
      super.onBackPressed();
    }

  }
}
