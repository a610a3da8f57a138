/*
 * Manages the user's session by combining the session stored in preferences, the remote session
 * API and the Facebook login wrapper. The active session always comes from preferences. Logout
 * either clears a trial session, or logs out remotely and then clears the stored session and the
 * Facebook login.
 */
package com.allero.model.session;

import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.facebook.FacebookWrapper;

public class SessionRepository {

    private final SessionApiDatasource sessionApiDatasource;
    private final PreferencesDatasource preferencesDatasource;
    private final FacebookWrapper facebookWrapper;

    public SessionRepository(SessionApiDatasource sessionApiDatasource,
                             PreferencesDatasource preferencesDatasource,
                             FacebookWrapper facebookWrapper) {
        this.sessionApiDatasource = sessionApiDatasource;
        this.preferencesDatasource = preferencesDatasource;
        this.facebookWrapper = facebookWrapper;
    }

    /**
     * Never sets an error: the DataResponse always carries whatever preferences return.
     */
    public DataResponse<UserSession> getActiveSession() {
        final DataResponse<UserSession> response = new DataResponse<>();
        final UserSession userSession = preferencesDatasource.getActiveSession();
        response.setData(userSession);
        return response;
    }

    /**
     * An ApiException is not thrown on; its AppError is placed on the returned response instead.
     */
    public DataResponse<Void> authenticate() {
        final DataResponse<Void> response = new DataResponse<>();
        try {
            sessionApiDatasource.authenticate();
        } catch (ApiException e) {
            response.setError(e.getAppError());
        }
        return response;
    }

    /**
     * For non-trial sessions, the finally block clears the stored session and the Facebook login
     * whether logOut succeeds or throws. This includes the ApiException path that returns early.
     */
    public void doLogout(){
        final DataResponse<UserSession> sessionResponse = this.getActiveSession();
        final UserSession activeSession = sessionResponse.getData();
        if (activeSession.isTrial()) {
            this.clearTrialSession();
        } else {
            try {
                sessionApiDatasource.logOut();
            } catch (ApiException e) {
               return;
            } finally {
                this.clearActiveSession();
            }
        }
    }

    public void clearActiveSession() {
        preferencesDatasource.clearActiveSession();
        facebookWrapper.logOut();
    }

    public void clearTrialSession() {
        preferencesDatasource.clearTrialSession();
    }

    /**
     * True only when the stored session's user id equals userId.
     */
    public boolean isLoggedUser(int userId) {
        final int sessionUserId = getActiveSession().getData().getUserId();
        return sessionUserId == userId;
    }
}
