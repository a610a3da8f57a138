/*
 * Carries team-deletion failures: free-text messages get the delete-team network-error code, while
 * AppError values keep their own message.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class DeleteTeamException extends InteractorException {
	public DeleteTeamException(String errorMessage) {
		super(AppError.DELETE_TEAM_NETWORK_ERROR, errorMessage);
	}

	public DeleteTeamException(AppError appError) {
		super(appError, appError.getMessage());
	}
}
