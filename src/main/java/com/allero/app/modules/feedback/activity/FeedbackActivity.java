/*
 * Hosts the feedback flow in a single container. On first creation it shows FeedbackFragment. When
 * that fragment reports a choice through its Callback, the activity swaps in
 * FeedbackComposerFragment for the chosen type. The choice travels as the enum ordinal in the
 * fragment arguments under COMPOSER_TYPE_KEY. getModules supplies FeedbackUiModule, the module
 * that provides the presenters these fragments inject.
 */
package com.allero.app.modules.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.feedback.FeedbackUiModule;
import com.allero.app.modules.feedback.fragment.FeedbackComposerFragment;
import com.allero.app.modules.feedback.fragment.FeedbackFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends InjectableActivity implements FeedbackFragment.Callback {
  public static final String COMPOSER_TYPE_KEY = "composerType";

  private static final int CONTENT_CONTAINER_ID = R.id.container;

  public static Intent createIntent(Context context) {
    return new Intent(context, FeedbackActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs only on first creation. After recreation the FragmentManager restores the fragments it
    // already held, and replacing again would discard the restored one.
    if (savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();

      Fragment fragment = fm.findFragmentByTag(FeedbackFragment.TAG);

      if (fragment == null) {
        fragment = FeedbackFragment.newInstance(null);
      }

      FragmentTransaction ft = fm.beginTransaction();
      ft.replace(CONTENT_CONTAINER_ID, fragment, FeedbackFragment.TAG);
      ft.commit();
      // Executes the committed transaction immediately instead of on a later main-loop pass, so
      // the fragment is attached by the time onCreate returns.
      fm.executePendingTransactions();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_feedback;
  }

  @Override protected List<Object> getModules() {
    List<Object> result = new ArrayList<>();
    result.add(new FeedbackUiModule());

    return result;
  }

  public void navigateToFeedbackComposer(FeedbackComposerFragment.ComposerType composerType) {
    FragmentManager fm = getSupportFragmentManager();

    Bundle args = new Bundle();
    // Stores the ordinal, so BUG becomes 2. FeedbackComposerFragment decodes it with
    // values()[ordinal], which means both ends depend on the declaration order of ComposerType.
    args.putInt(COMPOSER_TYPE_KEY, composerType.ordinal());

    Fragment fragment = FeedbackComposerFragment.newInstance(args);

    FragmentTransaction ft = fm.beginTransaction();
    ft.replace(CONTENT_CONTAINER_ID, fragment, FeedbackComposerFragment.TAG);
    // Adding to the back stack lets Back pop the composer and return to FeedbackFragment instead
    // of finishing the activity.
    ft.addToBackStack(null);
    ft.commit();
    fm.executePendingTransactions();
  }

  @Override public void goToFeedbackComposer(FeedbackComposerFragment.ComposerType composerTypeSelected) {
    navigateToFeedbackComposer(composerTypeSelected);
  }
}
