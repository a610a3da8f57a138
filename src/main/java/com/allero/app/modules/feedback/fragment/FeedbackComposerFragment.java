/*
 * Screen where the user writes one kind of feedback and sends it. The kind arrives as a
 * ComposerType ordinal in the arguments and is decoded in onCreate. Once the view exists, the
 * fragment attaches itself to the injected presenter, which can then call back through the
 * FeedbackComposerView methods; it detaches in onDestroy. initFeedbackComposerView sets the label,
 * tracking screen and title for the kind, then configures the toolbar. The send menu item gathers
 * the typed text plus device data and passes them to the presenter.
 */
package com.allero.app.modules.feedback.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.feedback.activity.FeedbackActivity;
import com.allero.presentation.modules.feedback.FeedbackComposerPresenter;
import com.allero.presentation.modules.feedback.FeedbackComposerView;

import javax.inject.Inject;

public class FeedbackComposerFragment extends InjectableFragment
    implements FeedbackComposerView {
  /**
   * Tag the activity uses when replacing the container, so the fragment can be found by name.
   */
  public static final String TAG = FeedbackComposerFragment.class.getSimpleName();
  @Bind(R.id.composerType_tv) TextView composerTypeTv;
  @Bind(R.id.body_et) EditText bodyEt;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @BindString(R.string.feedback_composer_what_you_love) String whatYouLove;
  @BindString(R.string.feedback_composer_what_you_dislike) String whatYouDislike;
  @BindString(R.string.feedback_composer_report_a_bug) String reportBug;
  @BindString(R.string.feedback_composer_request_a_feature) String requestFeature;
  @Inject FeedbackComposerPresenter feedbackComposerPresenter;
  private String comment;
  private String osVersion;
  private String deviceModel;
  private String cricketVersion;
  private String compilationNumber;
  /**
   * Set by showFeedbackComposer and read by setUpActionBar; it stays 0 until the former has run.
   */
  private int fragmentTitleId;
  private ComposerType composerTypeSelected;
  private MenuItem sendMail;

  /**
   * The arguments must hold COMPOSER_TYPE_KEY, because onCreate reads it.
   */
  public static FeedbackComposerFragment newInstance(Bundle bundle) {
    FeedbackComposerFragment feedbackComposerFragment = new FeedbackComposerFragment();

    if (bundle != null) {
      feedbackComposerFragment.setArguments(bundle);
    }

    return feedbackComposerFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getInt returns 0 when the key is absent, which decodes to WHAT_YOU_LOVE. An ordinal outside
    // 0 to 3 throws ArrayIndexOutOfBoundsException.
    int composerTypeOrdinal = getArguments().getInt(FeedbackActivity.COMPOSER_TYPE_KEY);
    composerTypeSelected = ComposerType.values()[composerTypeOrdinal];
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaching happens once the view exists. Detaching happens in onDestroy rather than
    // onDestroyView, so the presenter keeps its reference while the fragment sits on the back
    // stack without a view.
    feedbackComposerPresenter.attachView(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_feedback_composer;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.menu_feedback_composer, menu);

    // findItem returns null if the inflated menu has no action_send item, and then no send action
    // is wired.
    sendMail = menu.findItem(R.id.action_send);
    if (sendMail != null) {
      sendMail.setVisible(true);

      sendMail.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override public boolean onMenuItemClick(MenuItem menuItem) {
          onSendMenuItemClick();
          // Returning false leaves the click unconsumed, so the normal options-item dispatch still
          // runs after sending.
          return false;
        }
      });
    }
  }

  @Override public void onDestroy() {
    feedbackComposerPresenter.detachView();
    super.onDestroy();
  }

  @Override protected void refresh() {

  }

  private void getFeedbackInfo() {
    // The text is read when Send is tapped, so the body's content at that moment is what gets
    // sent; an empty field yields an empty comment.
    comment = bodyEt.getText().toString();
    osVersion = Build.VERSION.RELEASE;
    deviceModel = Build.MODEL;
    cricketVersion = "1.1.4";
    compilationNumber = "1140";
  }

  private void setUpActionBar() {
    ((BaseActivity) getActivity()).setSupportActionBar(toolbar);

    // Relies on fragmentTitleId already being chosen. initFeedbackComposerView calls
    // showFeedbackComposer before this method for that reason.
    setTitle(fragmentTitleId);
    ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // Show a back arrow as the navigation icon
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
  }

  private void showFeedbackComposer() {
    // Each case keeps title, label and tracking screen in step. For example, BUG sets the
    // report-a-bug title, shows reportBug in the label and tracks REPORT_A_BUG.
    switch (composerTypeSelected) {
      case WHAT_YOU_LOVE:
        fragmentTitleId = R.string.feedback_what_you_love_title;
        composerTypeTv.setText(whatYouLove);
        feedbackComposerPresenter.sendScreenTracking(FeedbackComposerPresenter.Screens.WHAT_YOU_LOVE);
        break;
      case WHAT_YOU_DISLIKE:
        fragmentTitleId = R.string.feedback_what_you_dislike_title;
        composerTypeTv.setText(whatYouDislike);
        feedbackComposerPresenter.sendScreenTracking(FeedbackComposerPresenter.Screens.WHAT_YOU_DISLIKE);
        break;
      case BUG:
        fragmentTitleId = R.string.feedback_report_a_bug_title;
        composerTypeTv.setText(reportBug);
        feedbackComposerPresenter.sendScreenTracking(FeedbackComposerPresenter.Screens.REPORT_A_BUG);
        break;
      case FEATURE:
        fragmentTitleId = R.string.feedback_request_a_feature_title;
        composerTypeTv.setText(requestFeature);
        feedbackComposerPresenter.sendScreenTracking(FeedbackComposerPresenter.Screens.REQUEST_A_FEATURE);
        break;
      default:
        break;
    }
  }

  @Override public void goBack() {
    // Goes through the activity's back handling, which pops this fragment off the back stack that
    // FeedbackActivity pushed.
    getActivity().onBackPressed();
  }

  @Override public void initFeedbackComposerView() {
    showFeedbackComposer();
    setUpActionBar();
  }

  @Override public void showSendFeedbackSuccessMessage() {
    showMessage(R.string.feedback_send_success);
  }

  public void onSendMenuItemClick() {
    getFeedbackInfo();
    // Sends the type as its ordinal, so FEATURE is sent as 3. The numbering the presenter receives
    // therefore follows the declaration order of ComposerType.
    feedbackComposerPresenter.sendFeedback(composerTypeSelected.ordinal(), comment, deviceModel,
        osVersion, cricketVersion, compilationNumber);
  }

  /**
   * Declaration order is part of the contract: the ordinals travel both in the fragment arguments
   * and in sendFeedback.
   */
  public enum ComposerType {
    WHAT_YOU_LOVE,
    WHAT_YOU_DISLIKE,
    BUG,
    FEATURE
  }
}
