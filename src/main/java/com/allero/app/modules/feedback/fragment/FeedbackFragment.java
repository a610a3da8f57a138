/*
 * The feedback screen's lifecycle. onViewCreated gives each button a listener and then attaches
 * the presenter, and onDestroyView detaches it. The FeedbackView methods set up the toolbar and
 * request the session, open the store listing, or show the trial message and close the screen.
 * Composer buttons skip the presenter and go straight to the hosting activity's Callback.
 */
package com.allero.app.modules.feedback.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.presentation.modules.feedback.FeedbackPresenter;
import com.allero.presentation.modules.feedback.FeedbackView;

import javax.inject.Inject;

/**
 * The feedback menu: one entry per ComposerType, each opening the composer through the Callback,
 * and one to rate the app in the store.
 */
public class FeedbackFragment extends InjectableFragment implements FeedbackView {
  public static final String TAG = FeedbackFragment.class.getSimpleName();

  /**
   * These fields are assigned by the generated FeedbackFragment$$ViewBinder in the same package,
   * so they cannot be private.
   */
  @Bind(R.id.feedback_toolbar) Toolbar toolbar;
  @Bind(R.id.feedback_what_you_love) Button whatYouLoveButton;
  @Bind(R.id.feedback_what_you_dislike) Button whatYouDislikeButton;
  @Bind(R.id.feedback_report_a_bug) Button reportBugButton;
  @Bind(R.id.feedback_request_a_feature) Button requestFeatureButton;
  @Bind(R.id.feedback_rate_us) Button rateUsButton;

  /**
   * Dagger field injection needs this field to be non-private.
   */
  @Inject FeedbackPresenter presenter;

  /**
   * The hosting activity opens the composer for the chosen type.
   */
  public interface Callback {
    void goToFeedbackComposer(FeedbackComposerFragment.ComposerType composerTypeSelected);
  }

  /**
   * A null bundle leaves the arguments unset rather than empty.
   */
  public static FeedbackFragment newInstance(Bundle bundle) {
    FeedbackFragment fragment = new FeedbackFragment();
    if (bundle != null) {
      fragment.setArguments(bundle);
    }
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_feedback;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setComposerButton(whatYouLoveButton, FeedbackComposerFragment.ComposerType.WHAT_YOU_LOVE);
    setComposerButton(whatYouDislikeButton, FeedbackComposerFragment.ComposerType.WHAT_YOU_DISLIKE);
    setComposerButton(reportBugButton, FeedbackComposerFragment.ComposerType.BUG);
    setComposerButton(requestFeatureButton, FeedbackComposerFragment.ComposerType.FEATURE);
    rateUsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onRateUsClick();
      }
    });
    // The presenter is attached only after every button has its listener.
    presenter.attachView(this);
  }

  /**
   * The type is final so the anonymous listener can capture it. The cast means the hosting
   * activity must implement Callback, or a click throws ClassCastException.
   */
  private void setComposerButton(Button button, final FeedbackComposerFragment.ComposerType type) {
    button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((Callback) getActivity()).goToFeedbackComposer(type);
      }
    });
  }

  @Override public void onDestroyView() {
    // Detaching before super.onDestroyView pairs with the attachView in onViewCreated, so the
    // presenter holds no reference to this view once its views are gone.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
  }

  @Override public void initFeedbackView() {
    toolbar.setTitle(R.string.feedback_title);
    setUpBackNavigation(toolbar);
    // After the toolbar is set up, the presenter is asked for the session.
    presenter.onGetSession();
  }

  @Override public void dispatchPlayStoreIntent() {
    String packageName = getActivity().getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    } catch (ActivityNotFoundException e) {
      // With no app to handle the market: URI, startActivity throws ActivityNotFoundException. The
      // same id is then opened as a web page on the Play Store site.
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }

  @Override public void showMustSignedInDialog() {
    showMessage(R.string.message_feature_not_available_trial);
    // The message is shown first, then the hosting activity is finished, so the user leaves the
    // feedback screen.
    getActivity().finish();
  }
}
