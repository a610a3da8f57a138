/*
 * Supplies default answers for the PresenterView calls: each failure or tip method maps to one
 * string resource and passes it to showMessage. The only method implementers must write is
 * showMessage. Because every call has a default, a new PresenterView method added here needs one
 * too, or every implementing screen must write it. startAfterFiveSessionsService is the one
 * default that does nothing.
 */
package com.allero.app.common.presentation;

import com.allero.R;
import com.allero.presentation.common.PresenterView;

/**
 * The PresenterView calls that every screen answers with a message of its own, shared by the
 * injectable activities and fragments; screens override what they show otherwise.
 */
public interface MessagePresenterView extends PresenterView {

  /**
   * Every default below routes its resource id through this method, so the implementer alone
   * decides how each message is displayed.
   */
  void showMessage(int messageId);

  /**
   * Only the splash screen starts it.
   */
  @Override default void startAfterFiveSessionsService() {
  }

  /**
   * Each default differs only in its resource id, so overriding one method changes just that
   * screen's text for that failure.
   */
  @Override default void showGetEventsListError() {
    showMessage(R.string.error_get_events_list);
  }

  @Override default void showCreateInningError() {
    showMessage(R.string.error_create_inning);
  }

  @Override default void showCreateTeamError() {
    showMessage(R.string.error_create_team);
  }

  @Override default void showGetTeamsError() {
    showMessage(R.string.error_get_teams);
  }

  @Override default void showCreateTargetError() {
    showMessage(R.string.error_create_target);
  }

  @Override default void showUpdateTargetError() {
    showMessage(R.string.error_update_target);
  }

  @Override default void showGetTargetsError() {
    showMessage(R.string.error_get_targets);
  }

  /**
   * Kept separate from showUnknownError, so a connectivity problem and an unclassified failure
   * show different strings.
   */
  @Override default void showNetworkUnavailableError() {
    showMessage(R.string.error_network_unavailable);
  }

  @Override default void showUnknownError() {
    showMessage(R.string.error_unknown);
  }

  @Override default void showLoginError() {
    showMessage(R.string.error_login);
  }

  @Override default void showSignUpError() {
    showMessage(R.string.error_sign_up);
  }

  @Override default void showRecoverPasswordError() {
    showMessage(R.string.error_recover_password);
  }

  @Override default void showGetEventDetailError() {
    showMessage(R.string.error_get_event_detail);
  }

  /**
   * Uses a message_ resource rather than an error_ one, yet it goes through the same showMessage
   * path as the failures.
   */
  @Override default void showNotAvailableFeature() {
    showMessage(R.string.message_feature_not_available);
  }

  @Override default void showGetStatsError() {
    showMessage(R.string.error_get_stats);
  }

  @Override default void showGetScorecardsListError() {
    showMessage(R.string.error_get_scorecards_list);
  }

  @Override default void showGetScorecardDetailError() {
    showMessage(R.string.error_get_scorecard_detail);
  }

  @Override default void showGetScorecardShareImageUrlError() {
    showMessage(R.string.error_get_scorecard_share_image);
  }

  @Override default void showLikeScorecardError() {
    showMessage(R.string.error_like_scorecard);
  }

  @Override default void showSendFeedbackErrorMessage() {
    showMessage(R.string.error_send_feedback);
  }

  @Override default void showUpdateUserErrorMessage() {
    showMessage(R.string.error_update_user);
  }

  @Override default void showUpdateTeamError() {
    showMessage(R.string.error_update_team);
  }

  @Override default void showDeleteTeamErrorMessage() {
    showMessage(R.string.error_delete_team);
  }

  @Override default void showUploadPhotoError() {
    showMessage(R.string.error_upload_photo);
  }

  @Override default void showGetUserProfileError() {
    showMessage(R.string.error_get_user_profile);
  }

  /**
   * Although named an alert, it shows as an ordinary message by default, unlike
   * showCriticalServerErrorAlert, which the injectable screens show as a long message.
   */
  @Override default void showIncompatibleVersionAlert() {
    showMessage(R.string.error_incompatible_version);
  }

  @Override default void showSessionError() {
    showMessage(R.string.error_session);
  }

  @Override default void showDeleteInningError() {
    showMessage(R.string.error_delete_inning);
  }

  @Override default void showProfileShareImageError() {
    showMessage(R.string.error_profile_share_image);
  }

  @Override default void showEditInningError() {
    showMessage(R.string.error_edit_inning);
  }

  @Override default void showGetInningError() {
    showMessage(R.string.error_get_inning);
  }

  @Override default void showGetInningsByFormatError() {
    showMessage(R.string.error_get_innings_by_format);
  }

  @Override default void showLogoutError() {
    showMessage(R.string.error_logout);
  }

  @Override default void showFollowUserError() {
    showMessage(R.string.error_follow_user);
  }

  /**
   * A single string covers feed failures whatever AppError the feed exceptions carry; which error
   * reached the presenter is not shown to the user.
   */
  @Override default void showGetFeedError() {
    showMessage(R.string.error_get_feed);
  }

  @Override default void showSearchPeopleListError() {
    showMessage(R.string.error_search_people);
  }

  @Override default void showUnfollowUserError() {
    showMessage(R.string.error_unfollow_user);
  }

  @Override default void showUploadImageProfileError() {
    showMessage(R.string.error_upload_image_profile);
  }

  /**
   * The trial case has its own string, so a trial session sees different text from
   * showNotAvailableFeature.
   */
  @Override default void showNotAvailableFeatureForTrial() {
    showMessage(R.string.message_feature_not_available_trial);
  }

  /**
   * Tips use tip_ strings but reach the user through the same showMessage call as errors.
   */
  @Override default void showAddFirstTeamTip() {
    showMessage(R.string.tip_add_first_team);
  }

  /**
   * The variant of the first-inning tip for a player who already has teams.
   */
  @Override default void showAddFirstInningHasTeamsTip() {
    showMessage(R.string.tip_add_first_inning_has_teams);
  }
}
