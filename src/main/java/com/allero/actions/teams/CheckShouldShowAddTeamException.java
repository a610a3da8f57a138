/*
 * Carries failures of the add-first-team check: a free-text message is tagged with the
 * inning-error code, while an AppError keeps its own message.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckShouldShowAddTeamException extends InteractorException {
	public CheckShouldShowAddTeamException(String errorMessage) {
		super(AppError.GET_INNING_ERROR, errorMessage);
	}

	public CheckShouldShowAddTeamException(AppError appError) {
		super(appError, appError.getMessage());
	}
}
