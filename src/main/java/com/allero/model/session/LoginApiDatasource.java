/*
 * Remote login contract covering email, Facebook, trial login, password recovery and sign-up;
 * every call except trial login returns a DataResponse.
 */
package com.allero.model.session;

import com.allero.common.DataResponse;

public interface LoginApiDatasource {

    DataResponse<LoginResponse> doLoginEmail(String email, String password);

    DataResponse<LoginResponse> doLoginFacebook(String facebookId, String facebookToken);

    void doLoginTrial();

    DataResponse<Boolean> recoverPassword(String email);

    DataResponse<LoginResponse> signUp(String email, String password);
}
