/*
 * Hosts the main screen with a side drawer of seven sections, numbered 0 to 6. Both a drawer tap
 * and, on a first create, the launching intent's SECTION_KEY extra lead to showSection. That
 * method keeps home and add inning as fragments in this activity, hands most other sections to the
 * Navigator, and sends targets to StartPresenter, which answers through the StartView methods.
 * While the screen is resumed, a broadcast receiver turns countdown broadcasts into an
 * invite-friends dialog or tip callbacks on the home feed's presenter. The drawer toggle reports
 * drawer openings to that same presenter.
 */
package com.allero.app.modules.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.dialog.InviteFriendsAlertDialog;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.common.UserTimmingReviewPropmtsService;
import com.allero.app.modules.common.UserTimmingService;
import com.allero.app.modules.home.fragment.HomeFragment;
import com.allero.app.modules.innings.create.CreateInningFragment;
import com.allero.presentation.modules.home.FollowingFeedPresenter;
import com.allero.presentation.modules.start.StartPresenter;
import com.allero.presentation.modules.start.StartView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: a drawer of sections. Home (the feed) and add inning are shown here; the
 * other sections open their own screens. Targets need a signed-in user.
 */
public class MainActivity extends InjectableActivity
    implements StartView, InviteFriendsAlertDialog.Callback {

  /**
   * Intent extra holding a section number; it is read only in onCreate on a first create.
   */
  public static final String SECTION_KEY = "section";

  /**
   * Section numbers serve as indexes into SECTION_VIEW_IDS and as the cases of showSection, so all
   * three must stay in step.
   */
  public static final int SECTION_HOME = 0;
  public static final int SECTION_PROFILE = 1;
  public static final int SECTION_FIND_PEOPLE = 2;
  public static final int SECTION_ADD_INNING = 3;
  public static final int SECTION_TARGETS = 4;
  public static final int SECTION_SETTINGS = 5;
  public static final int SECTION_FEEDBACK = 6;

  /**
   * The drawer row of each section, indexed by section number.
   */
  private static final int[] SECTION_VIEW_IDS = {
      R.id.main_drawer_home, R.id.main_drawer_profile, R.id.main_drawer_find_people,
      R.id.main_drawer_add_inning, R.id.main_drawer_targets, R.id.main_drawer_settings,
      R.id.main_drawer_feedback
  };

  @Bind(R.id.main_toolbar) Toolbar toolbar;
  @Bind(R.id.main_drawer_layout) DrawerLayout drawerLayout;

  @Inject StartPresenter startPresenter;
  @Inject FollowingFeedPresenter followingFeedPresenter;
  @Inject Navigator navigator;

  /**
   * While the screen is resumed: the share prompt when the countdown of the fifth session runs
   * out, and the home feed's tips again when a tip timer does.
   */
  private final BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
    // The review-prompt action opens the dialog even when the feed has no view. Every other
    // registered action, the two- and four-minute ones, counts as a tip timer and is dropped when
    // the feed presenter has no view.
    @Override public void onReceive(Context context, Intent intent) {
      if (UserTimmingReviewPropmtsService.COUNTDOWN_BR.equals(intent.getAction())) {
        new InviteFriendsAlertDialog(MainActivity.this).show();
        if (followingFeedPresenter.isViewReady()) {
          followingFeedPresenter.onSetLastShareAppDialog();
        }
      } else if (followingFeedPresenter.isViewReady()) {
        followingFeedPresenter.onTipTimerFinished();
      }
    }
  };

  /**
   * Opens on home, section 0.
   */
  public static Intent createIntent(Context context) {
    return createIntent(context, SECTION_HOME);
  }

  /**
   * The section is stored as given; showSection matches no case for a number outside 0 to 6 and
   * shows nothing.
   */
  public static Intent createIntent(Context context, int section) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(SECTION_KEY, section);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(toolbar);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
        R.string.main_drawer_open, R.string.main_drawer_close) {
      @Override public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // Tracked through the home feed's presenter, which has a view only once home was shown.
        if (followingFeedPresenter.isViewReady()) {
          followingFeedPresenter.trackScreen(FollowingFeedPresenter.TrackingOptions.DRAWER);
        }
      }
    };
    drawerLayout.addDrawerListener(toggle);
    // syncState sets the toggle's icon to match whether the drawer is currently open or closed.
    toggle.syncState();
    // One listener per drawer row. selected copies the loop counter because the anonymous class
    // can only capture a final local.
    for (int section = 0; section < SECTION_VIEW_IDS.length; section++) {
      final int selected = section;
      findViewById(SECTION_VIEW_IDS[section]).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The drawer closes before the section is shown, so it is not left open behind a screen
          // the Navigator starts.
          drawerLayout.closeDrawer(GravityCompat.START);
          showSection(selected);
        }
      });
    }
    // Attached before the first showSection, because the targets section calls into startPresenter
    // at once.
    startPresenter.attachView(this);
    // On recreation the fragment manager restores the shown fragments, so the extra is applied
    // only on a first create. For example, createIntent(context, SECTION_ADD_INNING) opens add
    // inning once and not again after a rotation.
    if (savedInstanceState == null) {
      showSection(getIntent().getIntExtra(SECTION_KEY, SECTION_HOME));
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Listens for the review-prompt countdown and the two tip timers; the receiver treats any
    // action other than the first as a tip timer.
    IntentFilter filter = new IntentFilter(UserTimmingReviewPropmtsService.COUNTDOWN_BR);
    filter.addAction(UserTimmingService.COUNTDOWN_BR_TWO_MIN);
    filter.addAction(UserTimmingService.COUNTDOWN_BR_FOUR_MIN);
    // The flag-taking overload is used from API 26 with RECEIVER_NOT_EXPORTED, which keeps
    // broadcasts from other apps out; older versions use the plain registration.
    if (Build.VERSION.SDK_INT >= 26) {
      registerReceiver(countdownReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(countdownReceiver, filter);
    }
  }

  @Override protected void onPause() {
    // Paired with the registration in onResume; unregistering a receiver that is not registered
    // throws IllegalArgumentException.
    unregisterReceiver(countdownReceiver);
    super.onPause();
  }

  @Override protected void onDestroy() {
    startPresenter.detachView();
    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_main;
  }

  /**
   * Supplies MainUiModule as this screen's only extra injection module.
   */
  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new MainUiModule());
    return modules;
  }

  @Override public void onBackPressed() {
    // Back first closes an open drawer, and only otherwise falls through to the default handling.
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Only home and add inning stay inside this activity; profile, find people, settings and
   * feedback start other screens, and targets defers to the presenter.
   */
  void showSection(int section) {
    switch (section) {
      case SECTION_HOME:
        showFragment(HomeFragment.TAG, R.string.main_section_home);
        break;
      case SECTION_PROFILE:
        navigator.goToMyProfile(this);
        break;
      case SECTION_FIND_PEOPLE:
        navigator.goToFindPeopleToFollow(this);
        break;
      case SECTION_ADD_INNING:
        showFragment(CreateInningFragment.TAG, R.string.main_section_add_inning);
        break;
      case SECTION_TARGETS:
        startPresenter.onTargetsSelected();
        break;
      case SECTION_SETTINGS:
        navigator.showSettingsScreen(this);
        break;
      case SECTION_FEEDBACK:
        navigator.showFeedbackScreen(this);
        break;
    }
  }

  /**
   * A section's fragment is made once and then hidden and shown, so the feed keeps its pages.
   */
  private void showFragment(String tag, int titleResId) {
    // Every other fragment is hidden in the same transaction that shows or adds the target, so
    // after the commit only the chosen section's fragment is visible. Null entries from
    // getFragments are skipped.
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    for (Fragment shown : fragmentManager.getFragments()) {
      if (shown != null && !tag.equals(shown.getTag())) {
        transaction.hide(shown);
      }
    }
    Fragment fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      // Any tag other than HomeFragment's builds a CreateInningFragment, so a third in-activity
      // section would need its own branch here.
      fragment = HomeFragment.TAG.equals(tag) ? HomeFragment.newInstance()
          : CreateInningFragment.newInstance();
      transaction.add(R.id.main_container, fragment, tag);
    } else {
      transaction.show(fragment);
    }
    // commit only schedules the transaction, while the title changes at once.
    transaction.commit();
    setTitle(titleResId);
  }

  @Override public void showMustSignedInToSetTargetDialog() {
    // Shown when the presenter rejects targets for lack of a signed-in user. The positive button
    // opens login; cancel only dismisses the dialog.
    new AlertDialog.Builder(this)
        .setMessage(R.string.main_sign_in_to_set_targets)
        .setPositiveButton(R.string.main_sign_in, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            navigator.showLoginScreen(MainActivity.this);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override public void navigateToTargets() {
    navigator.showEditTargetsScreen(this);
  }

  /**
   * InviteFriendsAlertDialog's callback; it wraps the dialog's share intent in a chooser titled
   * with invite_friends_share.
   */
  @Override public void onShareClick(Intent sharingIntent) {
    startActivity(Intent.createChooser(sharingIntent, getString(R.string.invite_friends_share)));
  }
}
