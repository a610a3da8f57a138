/*
 * Signals a failed target send. Besides the usual code and message it can carry a
 * SendTargetResponse, which stays null unless the two-argument AppError constructor is used.
 * Free-text messages get the create-target database-error code.
 */
package com.allero.actions.targets;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SendTargetException extends InteractorException {

	private SendTargetResponse sendTargetResponse;

	public SendTargetException(String errorMessage) {
		super(AppError.CREATE_TARGET_DB_ERROR, errorMessage);
	}

	public SendTargetException(AppError appError) {
		super(appError, appError.getMessage());
	}

	public SendTargetException(AppError appError,
								SendTargetResponse sendTargetResponse) {
		super(appError, appError.getMessage());
		this.sendTargetResponse = sendTargetResponse;
	}

	public SendTargetResponse getSendTargetResponse() {
		return sendTargetResponse;
	}
}
