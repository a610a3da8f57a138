/*
 * Carries team create or update failures: free-text messages get the send-team network-error code,
 * while AppError values keep their own message.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SendTeamException extends InteractorException {
	public SendTeamException(String errorMessage) {
		super(AppError.SEND_TEAM_NETWORK_ERROR, errorMessage);
	}

	public SendTeamException(AppError appError) {
		super(appError, appError.getMessage());
	}
}
