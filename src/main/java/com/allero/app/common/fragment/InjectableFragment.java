package com.allero.app.common.fragment;

import android.content.Context;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.presentation.common.PresenterView;

import javax.inject.Inject;

/**
 * A fragment injected from its InjectableActivity's graph when attached. It answers the
 * PresenterView calls every presenter makes with a message; screens override what they show
 * otherwise.
 */
public abstract class InjectableFragment extends BaseFragment implements PresenterView {
  @Inject ErrorDrawer errorDrawer;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ((InjectableActivity) getActivity()).inject(this);
  }

  protected void showMessage(int messageId) {
    errorDrawer.showMessage(messageId, getActivity());
  }

  @Override public void setWorking() {
    ((BaseActivity) getActivity()).showWorking();
  }

  @Override public void unsetWorking() {
    ((BaseActivity) getActivity()).hideWorking();
  }

  @Override public void showCriticalServerErrorAlert(String message) {
    errorDrawer.showLongMessage(message, getActivity());
  }

  @Override public void restartApp() {
    ((InjectableActivity) getActivity()).restartApp();
  }

  /**
   * Shown once the player's first inning is saved.
   */
  protected void showAfterFirstInningCreatedTip() {
    showMessage(R.string.tip_after_first_inning_created);
  }

  /**
   * Only the splash screen starts it.
   */
  @Override public void startAfterFiveSessionsService() {
  }

  @Override public void showGetEventsListError() {
    showMessage(R.string.error_get_events_list);
  }

  @Override public void showCreateInningError() {
    showMessage(R.string.error_create_inning);
  }

  @Override public void showCreateTeamError() {
    showMessage(R.string.error_create_team);
  }

  @Override public void showGetTeamsError() {
    showMessage(R.string.error_get_teams);
  }

  @Override public void showCreateTargetError() {
    showMessage(R.string.error_create_target);
  }

  @Override public void showUpdateTargetError() {
    showMessage(R.string.error_update_target);
  }

  @Override public void showGetTargetsError() {
    showMessage(R.string.error_get_targets);
  }

  @Override public void showNetworkUnavailableError() {
    showMessage(R.string.error_network_unavailable);
  }

  @Override public void showUnknownError() {
    showMessage(R.string.error_unknown);
  }

  @Override public void showLoginError() {
    showMessage(R.string.error_login);
  }

  @Override public void showSignUpError() {
    showMessage(R.string.error_sign_up);
  }

  @Override public void showRecoverPasswordError() {
    showMessage(R.string.error_recover_password);
  }

  @Override public void showGetEventDetailError() {
    showMessage(R.string.error_get_event_detail);
  }

  @Override public void showNotAvailableFeature() {
    showMessage(R.string.message_feature_not_available);
  }

  @Override public void showGetStatsError() {
    showMessage(R.string.error_get_stats);
  }

  @Override public void showGetScorecardsListError() {
    showMessage(R.string.error_get_scorecards_list);
  }

  @Override public void showGetScorecardDetailError() {
    showMessage(R.string.error_get_scorecard_detail);
  }

  @Override public void showGetScorecardShareImageUrlError() {
    showMessage(R.string.error_get_scorecard_share_image);
  }

  @Override public void showLikeScorecardError() {
    showMessage(R.string.error_like_scorecard);
  }

  @Override public void showSendFeedbackErrorMessage() {
    showMessage(R.string.error_send_feedback);
  }

  @Override public void showUpdateUserErrorMessage() {
    showMessage(R.string.error_update_user);
  }

  @Override public void showUpdateTeamError() {
    showMessage(R.string.error_update_team);
  }

  @Override public void showDeleteTeamErrorMessage() {
    showMessage(R.string.error_delete_team);
  }

  @Override public void showUploadPhotoError() {
    showMessage(R.string.error_upload_photo);
  }

  @Override public void showGetUserProfileError() {
    showMessage(R.string.error_get_user_profile);
  }

  @Override public void showIncompatibleVersionAlert() {
    showMessage(R.string.error_incompatible_version);
  }

  @Override public void showSessionError() {
    showMessage(R.string.error_session);
  }

  @Override public void showDeleteInningError() {
    showMessage(R.string.error_delete_inning);
  }

  @Override public void showProfileShareImageError() {
    showMessage(R.string.error_profile_share_image);
  }

  @Override public void showEditInningError() {
    showMessage(R.string.error_edit_inning);
  }

  @Override public void showGetInningError() {
    showMessage(R.string.error_get_inning);
  }

  @Override public void showGetInningsByFormatError() {
    showMessage(R.string.error_get_innings_by_format);
  }

  @Override public void showLogoutError() {
    showMessage(R.string.error_logout);
  }

  @Override public void showFollowUserError() {
    showMessage(R.string.error_follow_user);
  }

  @Override public void showGetFeedError() {
    showMessage(R.string.error_get_feed);
  }

  @Override public void showSearchPeopleListError() {
    showMessage(R.string.error_search_people);
  }

  @Override public void showUnfollowUserError() {
    showMessage(R.string.error_unfollow_user);
  }

  @Override public void showUploadImageProfileError() {
    showMessage(R.string.error_upload_image_profile);
  }

  @Override public void showNotAvailableFeatureForTrial() {
    showMessage(R.string.message_feature_not_available_trial);
  }

  @Override public void showAddFirstTeamTip() {
    showMessage(R.string.tip_add_first_team);
  }

  @Override public void showAddFirstInningHasTeamsTip() {
    showMessage(R.string.tip_add_first_inning_has_teams);
  }
}
