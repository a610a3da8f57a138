/*
 * Requests a password recovery for an email address through LoginApiDatasource. The caller passes
 * a Request to setParams, validateParams requires a non-empty email, and run reports success as an
 * empty RecoverPasswordResponse or failure as RecoverPasswordException. A DataResponse error keeps
 * its AppError, and any other exception is wrapped under RECOVER_PASSWORD_ERROR with its message;
 * both are logged at error level.
 */
package com.allero.actions.session;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.common.util.StringUtil;
import com.allero.model.session.LoginApiDatasource;

public class RecoverPasswordInteractor extends ValidatableInteractor<RecoverPasswordResponse, RecoverPasswordException> {

    private static final String RECOVER_PASSWORD_ERROR = "Error recovering password";

    private Request request;

    private final LoginApiDatasource loginApiDatasource;

    private final Logger logger;

    public RecoverPasswordInteractor(LoginApiDatasource loginApiDatasource, Logger logger) {
        this.loginApiDatasource = loginApiDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new RecoverPasswordException("The request cannot be null. Call setParams method");
        } else if (StringUtil.isEmpty(request.email)) {
            throw new RecoverPasswordException("email cannot be empty");
        }
    }

    @Override
    protected RecoverPasswordResponse run() {
        try {
            DataResponse<Boolean> apiResponse = loginApiDatasource.recoverPassword(request.email);
            // Only hasError decides the outcome; the Boolean data of the response is not read.
            if (apiResponse.hasError()) {
                throw new RecoverPasswordException(apiResponse.getError());
            } else {
                return new RecoverPasswordResponse();
            }
        } catch (RecoverPasswordException e) {
            logger.error(RECOVER_PASSWORD_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(RECOVER_PASSWORD_ERROR, e);
            throw new RecoverPasswordException(e.getMessage());
        }
    }

    /**
     * Holds the target email, set by the constructor; the field is public and can be reassigned
     * afterwards.
     */
    public static final class Request {
        public String email;

        public Request(String email) {
            this.email = email;
        }
    }
}
