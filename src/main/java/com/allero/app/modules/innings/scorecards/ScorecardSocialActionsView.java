package com.allero.app.modules.innings.scorecards;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.view.widgets.InjectableFrameLayout;
import com.allero.app.modules.Navigator;
import com.allero.presentation.common.PresenterView;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;
import com.allero.presentation.modules.innings.scorecards.SocialActionsView;

import javax.inject.Inject;

/**
 * The like, comment and repost counts under a scorecard, in the feed and on the full scorecard.
 * A tap on like likes the inning once; comment and repost are not available. Each view has its
 * own SocialActionsPresenter; the other presenter calls go to the screen.
 */
public class ScorecardSocialActionsView extends InjectableFrameLayout implements SocialActionsView {

  public interface Callback {
    void onLikeCompleted(int newNumOfLikes);
  }

  @Bind(R.id.social_actions_like) TextView likeView;
  @Bind(R.id.social_actions_comment) TextView commentView;
  @Bind(R.id.social_actions_repost) TextView repostView;

  @Inject SocialActionsPresenter presenter;
  @Inject Navigator navigator;

  private int inningId;
  private Callback callback;

  public ScorecardSocialActionsView(Context context) {
    super(context);
    presenter.attachView(this);
  }

  public ScorecardSocialActionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    presenter.attachView(this);
  }

  public ScorecardSocialActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    presenter.attachView(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.scorecard_social_actions_view;
  }

  public void setData(int inningId, int likes, int comments, int reposts, boolean liked,
      Callback callback) {
    this.inningId = inningId;
    this.callback = callback;
    setLikesText(likes);
    commentView.setText(getResources().getQuantityString(R.plurals.social_actions_comments,
        comments, comments));
    repostView.setText(getResources().getQuantityString(R.plurals.social_actions_reposts,
        reposts, reposts));
    likeView.setSelected(liked);
    // A like cannot be taken back.
    likeView.setEnabled(!liked);
  }

  @OnClick(R.id.social_actions_like) void onLikeClicked() {
    presenter.onLikeScorecard(inningId);
  }

  @OnClick(R.id.social_actions_comment) void onCommentClicked() {
    presenter.onCommentSelected();
  }

  @OnClick(R.id.social_actions_repost) void onRepostClicked() {
    presenter.onRespostSelected();
  }

  @Override public void updateLikes(int amountOfLikes) {
    setLikesText(amountOfLikes);
    if (callback != null) {
      callback.onLikeCompleted(amountOfLikes);
    }
  }

  @Override public void setLiked() {
    likeView.setSelected(true);
    likeView.setEnabled(false);
  }

  @Override public void showLoginDialog() {
    new AlertDialog.Builder(getContext())
        .setMessage(R.string.social_actions_login_to_like)
        .setPositiveButton(R.string.social_actions_login, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            navigator.showLoginScreen(getContext());
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  private void setLikesText(int likes) {
    likeView.setText(getResources().getQuantityString(R.plurals.social_actions_likes, likes, likes));
  }

  private PresenterView screen() {
    return (PresenterView) getContext();
  }

  @Override public void showGetEventsListError() { screen().showGetEventsListError(); }
  @Override public void showCreateInningError() { screen().showCreateInningError(); }
  @Override public void showCreateTeamError() { screen().showCreateTeamError(); }
  @Override public void showGetTeamsError() { screen().showGetTeamsError(); }
  @Override public void showCreateTargetError() { screen().showCreateTargetError(); }
  @Override public void showUpdateTargetError() { screen().showUpdateTargetError(); }
  @Override public void showGetTargetsError() { screen().showGetTargetsError(); }
  @Override public void setWorking() { screen().setWorking(); }
  @Override public void unsetWorking() { screen().unsetWorking(); }
  @Override public void showNetworkUnavailableError() { screen().showNetworkUnavailableError(); }
  @Override public void showUnknownError() { screen().showUnknownError(); }
  @Override public void showLoginError() { screen().showLoginError(); }
  @Override public void showSignUpError() { screen().showSignUpError(); }
  @Override public void showRecoverPasswordError() { screen().showRecoverPasswordError(); }
  @Override public void showGetEventDetailError() { screen().showGetEventDetailError(); }
  @Override public void showNotAvailableFeature() { screen().showNotAvailableFeature(); }
  @Override public void showGetStatsError() { screen().showGetStatsError(); }
  @Override public void showGetScorecardsListError() { screen().showGetScorecardsListError(); }
  @Override public void showGetScorecardDetailError() { screen().showGetScorecardDetailError(); }
  @Override public void showGetScorecardShareImageUrlError() { screen().showGetScorecardShareImageUrlError(); }
  @Override public void showLikeScorecardError() { screen().showLikeScorecardError(); }
  @Override public void showSendFeedbackErrorMessage() { screen().showSendFeedbackErrorMessage(); }
  @Override public void showUpdateUserErrorMessage() { screen().showUpdateUserErrorMessage(); }
  @Override public void showUpdateTeamError() { screen().showUpdateTeamError(); }
  @Override public void showDeleteTeamErrorMessage() { screen().showDeleteTeamErrorMessage(); }
  @Override public void showUploadPhotoError() { screen().showUploadPhotoError(); }
  @Override public void showGetUserProfileError() { screen().showGetUserProfileError(); }
  @Override public void showCriticalServerErrorAlert(String message) { screen().showCriticalServerErrorAlert(message); }
  @Override public void showIncompatibleVersionAlert() { screen().showIncompatibleVersionAlert(); }
  @Override public void showSessionError() { screen().showSessionError(); }
  @Override public void restartApp() { screen().restartApp(); }
  @Override public void showDeleteInningError() { screen().showDeleteInningError(); }
  @Override public void showProfileShareImageError() { screen().showProfileShareImageError(); }
  @Override public void showEditInningError() { screen().showEditInningError(); }
  @Override public void showGetInningError() { screen().showGetInningError(); }
  @Override public void showGetInningsByFormatError() { screen().showGetInningsByFormatError(); }
  @Override public void showLogoutError() { screen().showLogoutError(); }
  @Override public void showFollowUserError() { screen().showFollowUserError(); }
  @Override public void showGetFeedError() { screen().showGetFeedError(); }
  @Override public void showSearchPeopleListError() { screen().showSearchPeopleListError(); }
  @Override public void showUnfollowUserError() { screen().showUnfollowUserError(); }
  @Override public void showUploadImageProfileError() { screen().showUploadImageProfileError(); }
  @Override public void showNotAvailableFeatureForTrial() { screen().showNotAvailableFeatureForTrial(); }
  @Override public void showAddFirstTeamTip() { screen().showAddFirstTeamTip(); }
  @Override public void startAfterFiveSessionsService() { screen().startAfterFiveSessionsService(); }
  @Override public void showAddFirstInningHasTeamsTip() { screen().showAddFirstInningHasTeamsTip(); }
}
