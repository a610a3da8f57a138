/*
 * Carries failures of the innings-by-format stats lookup: a free-text message gets a fixed error
 * code, while an AppError keeps its own message.
 */
package com.allero.actions.stats.formats;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetInningsAmountByFormatsException extends InteractorException {
	public GetInningsAmountByFormatsException(String errorMessage) {
		super(AppError.GET_INNINGS_BY_FORMATS_ERROR, errorMessage);
	}

	public GetInningsAmountByFormatsException(AppError appError) {
		super(appError, appError.getMessage());
	}
}
