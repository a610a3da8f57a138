/*
 * Exception for push-notification registration. The String constructor uses the registration error
 * code, while the AppError constructor reuses that error's own message as its text.
 */
package com.allero.actions.notifications;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class RegisterToPushNotificationsException extends InteractorException {

    public RegisterToPushNotificationsException(String message) {
        super(AppError.REGISTER_TO_PUSH_NOTIFICATIONS_ERROR, message);
    }

    public RegisterToPushNotificationsException(AppError appError) {
        super(appError, appError.getMessage());
    }

}
