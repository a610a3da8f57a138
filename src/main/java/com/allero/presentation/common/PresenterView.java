/*
 * Callbacks a presenter may invoke on its view: error messages, the working indicator, alerts,
 * tips and an app restart. Presenter.onError maps AppError values to many of the show methods, and
 * its worker count drives setWorking and unsetWorking.
 */
package com.allero.presentation.common;

public interface PresenterView {

    void showGetEventsListError();

    void showCreateInningError();

    void showCreateTeamError();

    void showGetTeamsError();

    void showCreateTargetError();

    void showUpdateTargetError();

    void showGetTargetsError();

    /**
     * Presenter sends this on each change of its count while the count is positive, and
     * unsetWorking once it falls to zero or below.
     */
    void setWorking();

    void unsetWorking();

    void showNetworkUnavailableError();

    void showUnknownError();

    void showLoginError();

    void showSignUpError();

    void showRecoverPasswordError();

    void showGetEventDetailError();

    void showNotAvailableFeature();

    void showGetStatsError();

    void showGetScorecardsListError();

    void showGetScorecardDetailError();

    void showGetScorecardShareImageUrlError();

    void showLikeScorecardError();

    void showSendFeedbackErrorMessage();

    void showUpdateUserErrorMessage();

    void showUpdateTeamError();

    void showDeleteTeamErrorMessage();

    void showUploadPhotoError();

    void showGetUserProfileError();

    /**
     * Receives AppError.getMessage() for CRITICAL_SERVER_ERROR, after the session has already been
     * cleared.
     */
    void showCriticalServerErrorAlert(String message);

    void showIncompatibleVersionAlert();

    void showSessionError();

    /**
     * Presenter calls this after showSessionError, a one-second wait and clearing of the session.
     */
    void restartApp();

    void showDeleteInningError();

    void showProfileShareImageError();

    void showEditInningError();

    void showGetInningError();

    void showGetInningsByFormatError();

    void showLogoutError();

    void showFollowUserError();

    void showGetFeedError();

    void showSearchPeopleListError();

    void showUnfollowUserError();

    void showUploadImageProfileError();

    void showNotAvailableFeatureForTrial();

    void showAddFirstTeamTip();

    void startAfterFiveSessionsService();

    void showAddFirstInningHasTeamsTip();
}
