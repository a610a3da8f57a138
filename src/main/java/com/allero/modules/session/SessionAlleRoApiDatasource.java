/*
 * Keeps the shared ApiTokenWrapper holding a fresh app-level token obtained with the credentials
 * given at construction, and logs the user out through the API service. Both methods rethrow
 * network failures as ApiException carrying the app-level error.
 */
package com.allero.modules.session;

import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.ApiTokenNetworkResponse;
import com.allero.common.api.ApiTokenWrapper;
import com.allero.common.api.AlleRoApiService;
import com.allero.model.session.SessionApiDatasource;

public class SessionAlleRoApiDatasource implements SessionApiDatasource {

    private final AlleRoApiService api;
    private final ApiTokenWrapper apiTokenWrapper;
    private final String username;
    private final String password;

    public SessionAlleRoApiDatasource(AlleRoApiService api,
                                            ApiTokenWrapper apiTokenWrapper,
                                            String username,
                                            String password) {
        this.api = api;
        this.apiTokenWrapper = apiTokenWrapper;
        this.username = username;
        this.password = password;
    }

    @Override
    public void authenticate() throws ApiException {
        try {
            // Clear the stored token before requesting a new one
            apiTokenWrapper.saveToken("");
            ApiTokenNetworkResponse tokenResponse = api.tokenAuth(new TokenAuthRequest(username, password));
            // If tokenAuth throws, this line is skipped and the wrapper is left with the empty
            // token written just above, not the old one.
            apiTokenWrapper.saveToken(tokenResponse.getToken());
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }


    @Override
    public void logOut() {
        try {
            // Only the server-side log-out is made here; the stored token and session are left
            // untouched.
            api.logOut();
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }
}
