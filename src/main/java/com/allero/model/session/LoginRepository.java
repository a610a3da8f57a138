/*
 * Performs logins and sign-up through the login API, then records local side effects in
 * preferences and the user database. Email, Facebook and sign-up share one sequence. They call the
 * API, and only when the response has no error do they mark the tutorial acknowledged. Then, only
 * if the login succeeded, they make sure a local user row exists for the returned id. A
 * DatabaseException from that step replaces the response with CREATE_USER_IN_DATABASE_ERROR. Trial
 * login instead stores a trial session locally and never reads a server answer.
 */
package com.allero.model.session;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.database.DatabaseException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.users.User;
import com.allero.model.users.UserDatabaseDatasource;

public class LoginRepository {

    private final LoginApiDatasource loginApiDatasource;
    private final PreferencesDatasource preferencesDatasource;
    private final UserDatabaseDatasource userDatabaseDatasource;

    public LoginRepository(LoginApiDatasource loginApiDatasource,
                           PreferencesDatasource preferencesDatasource,
                           UserDatabaseDatasource userDatabaseDatasource) {
        this.loginApiDatasource = loginApiDatasource;
        this.preferencesDatasource = preferencesDatasource;
        this.userDatabaseDatasource = userDatabaseDatasource;
    }

    public DataResponse<LoginResponse> doLoginEmail(String email, String password) {
        DataResponse<LoginResponse> response;
        try {
            response = loginApiDatasource.doLoginEmail(email, password);
            if (!response.hasError()) {
                preferencesDatasource.markTutorialAcknowledged();
                // A response with no error but isSuccess false still marks the tutorial
                // acknowledged, but no user is saved.
                if (response.getData().isSuccess()) {
                    saveUserInDataBase(response.getData().getUserId());
                }
            }
        } catch (DatabaseException e) {
            response = new DataResponse<>(AppError.CREATE_USER_IN_DATABASE_ERROR);
        }
        return response;
    }

    /**
     * Same sequence as doLoginEmail, with the Facebook credentials passed to the API.
     */
    public DataResponse<LoginResponse> doLoginFacebook(String facebookId, String facebookToken) {
        DataResponse<LoginResponse> response;
        try {
            response = loginApiDatasource.doLoginFacebook(facebookId, facebookToken);
            if (!response.hasError()) {
                preferencesDatasource.markTutorialAcknowledged();
                if (response.getData().isSuccess()) {
                    saveUserInDataBase(response.getData().getUserId());
                }
            }
        } catch (DatabaseException e) {
            response = new DataResponse<>(AppError.CREATE_USER_IN_DATABASE_ERROR);
        }
        return response;
    }

    public DataResponse<LoginResponse> trialLogin() {
        // The trial session and tutorial flag are saved before the remote call. The reply is built
        // locally from the fixed values -1 and true, because doLoginTrial returns nothing.
        preferencesDatasource.saveTrialSession();
        preferencesDatasource.markTutorialAcknowledged();
        loginApiDatasource.doLoginTrial();
        final LoginResponse response = new LoginResponse(-1, true);
        return new DataResponse<>(response);
    }

    public DataResponse<LoginResponse> signUp(String email, String password) {
        DataResponse<LoginResponse> response;
        try {
            response = loginApiDatasource.signUp(email, password);
            if (!response.hasError()) {
                preferencesDatasource.markTutorialAcknowledged();
                if (response.getData().isSuccess()) {
                    saveUserInDataBase(response.getData().getUserId());
                }
            }
        } catch (DatabaseException e) {
            response = new DataResponse<>(AppError.CREATE_USER_IN_DATABASE_ERROR);
        }
        return response;
    }


    /**
     * Creates a user only when findByExternalId returns the User.NULL sentinel, compared by
     * identity, so a repeated login for the same id adds no duplicate row. A DatabaseException is
     * rethrown as a new DatabaseException, which the public methods map to
     * CREATE_USER_IN_DATABASE_ERROR.
     */
    private void saveUserInDataBase(int userId) {
        try{
            final User dbUser = userDatabaseDatasource.findByExternalId(userId);
            if (dbUser == User.NULL) {
                User user = new User();
                user.setId(userId);
                userDatabaseDatasource.create(user);
            }
        }catch(DatabaseException e){
            throw new DatabaseException();
        }
    }

}
