/*
 * Runs the email login, Facebook login, email sign-up and password recovery flows against the API
 * service, and records trial use in analytics. Each network flow first fetches an app-level token
 * with the configured credentials and stores it in the shared ApiTokenWrapper. It then makes the
 * user call and, on success, overwrites that token with the user's token and saves the user id in
 * UserSessionWrapper. Network failures are not thrown: they are placed in the returned
 * DataResponse as its error, leaving its data unset.
 */
package com.allero.modules.session;

import com.allero.common.DataResponse;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.ApiTokenNetworkResponse;
import com.allero.common.api.ApiTokenWrapper;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.SignUpNetworkResponse;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginResponse;
import com.allero.model.session.UserSessionWrapper;
import com.allero.modules.analytics.AnalyticsEventBuilder;
import com.google.android.gms.analytics.Tracker;

public class LoginAlleRoApiDatasource implements LoginApiDatasource {

    private AlleRoApiService api;
    private final ApiTokenWrapper apiTokenWrapper;

    private final Tracker tracker;
    private final String apiUsername;
    private final String apiPassword;

    private final UserSessionWrapper userSessionWrapper;

    public LoginAlleRoApiDatasource(AlleRoApiService api,
                                          ApiTokenWrapper apiTokenWrapper,
                                          UserSessionWrapper userSessionWrapper,
                                          String apiUsername,
                                          String apiPassword,
                                          Tracker tracker) {
        this.api = api;
        this.apiTokenWrapper = apiTokenWrapper;
        this.apiUsername = apiUsername;
        this.apiPassword = apiPassword;
        this.userSessionWrapper = userSessionWrapper;
        this.tracker = tracker;
    }

    @Override
    public DataResponse<LoginResponse> doLoginEmail(String email, String password) {
        DataResponse<LoginResponse> result = new DataResponse<>();

        try {
            // If this call fails, nothing is stored and the error goes straight to the catch
            // below.
            String apiToken = getApiToken(apiUsername, apiPassword);
            apiTokenWrapper.saveToken(apiToken);

            LoginNetworkResponse loginNetworkResponse = api.login(email, password);

            // Replaces the app-level token with the user's token; if the login call threw, the
            // app-level token saved above stays in the wrapper.
            apiTokenWrapper.saveToken(loginNetworkResponse.getToken());
            userSessionWrapper.saveSession(loginNetworkResponse.getUserSessionId());

            result.setData(new LoginResponse(loginNetworkResponse.getUserSessionId(), true));
        } catch (ApiNetworkError error) {
            // Only ApiNetworkError is turned into a returned error; any other exception still
            // propagates to the caller.
            result.setError(error.toAppError());
        }

        return result;
    }

    @Override
    public DataResponse<LoginResponse> doLoginFacebook(String facebookId, String facebookToken) {
        DataResponse<LoginResponse> result = new DataResponse<>();

        try {
            String apiToken = getApiToken(apiUsername, apiPassword);
            apiTokenWrapper.saveToken(apiToken);

            LoginNetworkResponse loginNetworkResponse = api.loginWithFacebook(facebookId, facebookToken);
            apiTokenWrapper.saveToken(loginNetworkResponse.getToken());
            userSessionWrapper.saveSession(loginNetworkResponse.getUserSessionId());

            // A true created flag marks this login as having made a new account, so only then is a
            // Facebook sign-up event sent.
            if (loginNetworkResponse.isCreated()) {
                AnalyticsEventBuilder.buildEventSignUp(tracker, AnalyticsEventBuilder.SignUpMode.FB_SIGN_UP);
            }

            result.setData(new LoginResponse(loginNetworkResponse.getUserSessionId(), true));
        } catch (ApiNetworkError error) {
            result.setError(error.toAppError());
        }

        return result;
    }


    @Override
    public DataResponse<LoginResponse> signUp(String email, String password) {
        DataResponse<LoginResponse> result = new DataResponse<>();

        try {
            String apiToken = getApiToken(apiUsername, apiPassword);
            apiTokenWrapper.saveToken(apiToken);

            SignUpNetworkResponse response = api.signUp(email, password);
            // The sign-up event is sent as soon as the sign-up call returns, before the user's
            // token and id are stored.
            AnalyticsEventBuilder.buildEventSignUp(tracker, AnalyticsEventBuilder.SignUpMode.EMAIL_SIGN_UP);

            apiTokenWrapper.saveToken(response.getToken());
            userSessionWrapper.saveSession(response.getUserId());

            // The user id from sign-up serves as the session id, matching what the login flows
            // pass to LoginResponse.
            result.setData(new LoginResponse(response.getUserId(), true));
        } catch (ApiNetworkError error) {
            result.setError(error.toAppError());
        }

        return result;
    }

    @Override
    public DataResponse<Boolean> recoverPassword(String email) {
        DataResponse<Boolean> response = new DataResponse<>();

        try {
            String apiToken = getApiToken(apiUsername, apiPassword);
            apiTokenWrapper.saveToken(apiToken);
            api.recoverPassword(email);
            // The flag is set only when the recovery call returns without throwing; on failure the
            // response carries just the error.
            response.setData(true);
        } catch (ApiNetworkError error) {
            response.setError(error.toAppError());
        }

        return response;
    }

    @Override
    public void doLoginTrial() {
        // No network call and no token handling here: trial mode only sends an analytics event.
        AnalyticsEventBuilder.sendTrialToAnalytics(tracker);
    }

    // Obtains the app-level API token used before the user is logged in
    private String getApiToken(String apiUserName, String apiPassword) {
        ApiTokenNetworkResponse response = api.tokenAuth(new TokenAuthRequest(apiUserName, apiPassword));
        return response.getToken();
    }
}
