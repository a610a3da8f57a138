/*
 * Carries team-list failures. Besides the two usual constructors it accepts any AppError with a
 * custom message, while a free-text message alone gets the get-teams code.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetTeamsException extends InteractorException {

	public GetTeamsException(AppError appError,String errorMessage) {
		super(appError, errorMessage);
	}

	public GetTeamsException(String errorMessage) {
		super(AppError.GET_TEAMS_ERROR, errorMessage);
	}

	public GetTeamsException(AppError appError) {
		super(appError, appError.getMessage());
	}
}
