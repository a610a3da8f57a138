/*
 * Base class for presenters: it binds one view at a time, routes common AppError values to view
 * messages, and drives the view's working indicator from a count of running tasks. attachView
 * stores the view returned by ViewInjector and only then calls the subclass hook onViewAttached,
 * while detachView clears it. The executor's Listener callbacks and onError move the shared
 * workers count up and down, and each change is pushed to the view if one is attached. Three
 * errors end the session through ClearSessionInteractor, with a one-second pause before or after
 * the view is told.
 */
package com.allero.presentation.common;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.common.AppError;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.views.ViewInjector;

/**
 * T is the concrete view type, so subclasses get typed access to their own view methods through
 * getView().
 */
public abstract class Presenter<T extends PresenterView> implements InteractorExecutor.Listener {

    /**
     * Pause passed to Thread.sleep in the three session-ending error cases: 1000 ms, one second on
     * the thread that calls onError.
     */
    public static final int ONE_SECOND_IN_MILLIS = 1000;
    private final ThreadSpec mainThreadSpec;
    private final InteractorExecutor executor;
    /**
     * Holds the object returned by ViewInjector.inject, not the raw view passed to attachView;
     * null before attachView and after detachView.
     */
    private T view;
    /**
     * Count of tasks in progress: raised by onStartedWorking, lowered by onFinishedWorking and by
     * every onError call, and changed only inside the two synchronized methods below.
     */
    private int workers;
    private final ClearSessionInteractor clearSessionInteractor;

    /**
     * No view is set here, so getView() returns null and isViewReady() returns false until
     * attachView runs.
     */
    public Presenter(ThreadSpec mainThreadSpec, InteractorExecutor executor,
            ClearSessionInteractor clearSessionInteractor) {
        this.mainThreadSpec = mainThreadSpec;
        this.executor = executor;
        this.clearSessionInteractor = clearSessionInteractor;
    }

    /**
     * Run at the end of attachView, after the injected view has been stored, so implementations
     * can already call getView().
     */
    public abstract void onViewAttached();

    public void attachView(T view) {
        // Storing the view before calling the hook is what lets onViewAttached use the view;
        // swapping the two lines would hand the hook a null or stale view.
        this.view = ViewInjector.inject(view, this, mainThreadSpec);
        onViewAttached();
    }

    public void detachView() {
        // After this, onError and worker-count updates find no view and skip it. isViewReady()
        // reports whether one is attached.
        view = null;
    }

    /**
     * Subclasses obtain the executor here; passing this presenter as the Listener argument makes
     * the executor's start and finish callbacks update the worker count.
     */
    protected InteractorExecutor getExecutor() {
        return executor;
    }

    /**
     * Handles the errors common to presenters; subclasses can override to add more. The count is
     * lowered before the view check, so a failed task gives up its slot even with no view
     * attached. Example: one task running gives workers 1; it fails, workers becomes 0 and
     * unsetWorking is sent before the switch runs.
     */
    protected void onError(AppError error) {
        decrementWorkers();
        if (!isViewReady()) {
            return;
        }

        // Specific errors that are the same for all or most of the presenters.
        // The rest will be implemented in each presenter
        switch (error) {
            // Clears the session first, waits one second, then shows the alert carrying the
            // error's own message.
            case CRITICAL_SERVER_ERROR:
                clearSessionInteractor.call();
                try {
                    // If the sleep is interrupted, the stack trace is printed and the flow still
                    // continues to the alert.
                    Thread.sleep(ONE_SECOND_IN_MILLIS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                view.showCriticalServerErrorAlert(error.getMessage());
                break;
            case NETWORK_NOT_AVAILABLE_ERROR:
                view.showNetworkUnavailableError();
                break;
            // Same clear, wait and show sequence as the critical server case, but the version
            // alert takes no message.
            case INCOMPATIBLE_APP_VERSION:
                clearSessionInteractor.call();
                try {
                    Thread.sleep(ONE_SECOND_IN_MILLIS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                view.showIncompatibleVersionAlert();
                break;
            // Reverse order from the two cases above: the message is shown first, then after one
            // second the session is cleared and the view is asked to restart the app.
            case SESSION_NETWORK_ERROR:
                view.showSessionError();
                try {
                    Thread.sleep(ONE_SECOND_IN_MILLIS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                clearSessionInteractor.call();
                // getView() returns the same field as view, so both spellings used in this switch
                // reach the same object.
                getView().restartApp();
                break;
            // UNAUTHORIZED_ERROR, LOGIN_ERROR and SIGN_IN_ERROR all lead to the same login
            // message.
            case UNAUTHORIZED_ERROR:
                view.showLoginError();
                break;
            case UNKNOWN:
                view.showUnknownError();
                break;
            case LOGIN_ERROR:
                view.showLoginError();
                break;
            case SIGN_IN_ERROR:
                view.showLoginError();
                break;
            case SIGN_UP_ERROR:
                view.showSignUpError();
                break;
            case RECOVER_PASSWORD_ERROR:
                view.showRecoverPasswordError();
                break;
            case GET_EVENTS_LIST_NETWORK_ERROR:
                view.showGetEventsListError();
                break;
            case GET_EVENT_NETWORK_ERROR:
                view.showGetEventDetailError();
                break;
            case CREATE_INNING_DB_ERROR:
                view.showCreateInningError();
                break;
            // A database error and a network error for the same action share one message:
            // CREATE_TARGET_DB_ERROR here and CREATE_TARGET_NETWORK_ERROR below both call
            // showCreateTargetError.
            case CREATE_TARGET_DB_ERROR:
                view.showCreateTargetError();
                break;
            case UPDATE_TARGET_DB_ERROR:
                view.showUpdateTargetError();
                break;
            case GET_TARGETS_DB_ERROR:
                view.showGetTargetsError();
                break;
            case GET_TEAMS_ERROR:
                view.showGetTeamsError();
                break;
            case CREATE_TARGET_NETWORK_ERROR:
                view.showCreateTargetError();
                break;
            case GET_TARGETS_NETWORK_ERROR:
                view.showGetTargetsError();
                break;
            case GET_STATS_ERROR:
                view.showGetStatsError();
                break;
            case GET_SCORECARD_LIST_ERROR:
                view.showGetScorecardsListError();
                break;
            // Three team errors, create, create-network and send-network, all show the create-team
            // message.
            case CREATE_TEAM_ERROR:
                view.showCreateTeamError();
                break;
            case CREATE_TEAM_NETWORK_ERROR:
                view.showCreateTeamError();
                break;
            case SEND_TEAM_NETWORK_ERROR:
                view.showCreateTeamError();
                break;
            case UPDATE_TEAM_NETWORK_ERROR:
                view.showUpdateTeamError();
                break;
            case FOLLOW_USER_NETWORK_ERROR:
                getView().showFollowUserError();
                break;
            case GET_FEED_NETWORK_ERROR:
                getView().showGetFeedError();
                break;
            case SEARCH_PEOPLE_LIST_NETWORK_ERROR:
                getView().showSearchPeopleListError();
                break;
            case UNFOLLOW_USER_NETWORK_ERROR:
                getView().showUnfollowUserError();
                break;
            case UNKNOWN_NETWORK_ERROR:
                getView().showUnknownError();
                break;
            case UPDATE_TARGET_NETWORK_ERROR:
                view.showUpdateTargetError();
                break;
            case UPLOAD_IMAGE_PROFILE_ERROR:
                getView().showUploadImageProfileError();
                break;
            case GET_USER_PROFILE_ERROR:
                getView().showGetUserProfileError();
                break;
            case GET_SCORECARD_ERROR:
                getView().showGetScorecardDetailError();
                break;
            case GET_SCORECARD_SHARE_IMAGE_ERROR:
                getView().showGetScorecardShareImageUrlError();
                break;
            case LIKE_SCORECARD_ERROR:
                getView().showLikeScorecardError();
                break;
            case SEND_FEEDBACK_NETWORK_ERROR:
                getView().showSendFeedbackErrorMessage();
                break;
            case UPDATE_USER_ERROR:
                getView().showUpdateUserErrorMessage();
                break;
            case DELETE_TEAM_NETWORK_ERROR:
                getView().showDeleteTeamErrorMessage();
                break;
            case UPLOAD_PHOTO_ERROR:
                getView().showUploadPhotoError();
                break;
            case DELETE_INNING_ERROR:
                getView().showDeleteInningError();
                break;
            case GET_PROFILE_SHARE_IMAGE_ERROR:
                getView().showProfileShareImageError();
                break;
            case EDIT_INNING_ERROR:
                getView().showEditInningError();
                break;
            case GET_INNING_ERROR:
                getView().showGetInningError();
                break;
            case GET_INNINGS_BY_FORMATS_ERROR:
                getView().showGetInningsByFormatError();
                break;
            case LOGOUT_ERROR:
                getView().showLogoutError();
                break;
            // Any other value gets no view call here; it is left to subclasses, and the worker
            // count has already been lowered.
            default:
                break;
        }
    }

    public boolean isViewReady() {
        return view != null;
    }

    public T getView() {
        return view;
    }

    /**
     * Called by the executor through the Listener interface; the locking is in the counter methods
     * it calls.
     */
    @Override
    public void onStartedWorking() {
        incrementWorkers();
    }

    @Override
    public void onFinishedWorking() {
        decrementWorkers();
    }

    /**
     * Synchronized on the presenter, so concurrent start and finish callbacks cannot lose an
     * update, and the view update sees the count just written.
     */
    private synchronized void incrementWorkers() {
        workers++;
        updateWorkerView();
    }

    private synchronized void decrementWorkers() {
        workers--;
        updateWorkerView();
    }

    /**
     * Reached only from the two synchronized methods, so it reads workers under the same lock.
     * Zero or below unsets working and any positive count sets it; e.g. two tasks running, one
     * finishes, the count is 1 and the view stays working.
     */
    private void updateWorkerView() {
        if (view == null) {
            return;
        }
        if (workers <= 0) {
            view.unsetWorking();
        } else if (workers > 0) {
            view.setWorking();
        }
    }
}
