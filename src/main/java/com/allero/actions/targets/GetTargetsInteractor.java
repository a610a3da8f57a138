/*
 * Loads the active user's targets list from the repository and returns the repository's data as
 * is. A repository error becomes a GetTargetsException carrying that error. Any other exception is
 * logged and rethrown with the default network-error code and its message.
 */
package com.allero.actions.targets;

import com.allero.common.DataResponse;
import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.targets.GetTargetsListResponse;
import com.allero.model.targets.TargetsRepository;

public class GetTargetsInteractor extends Interactor<GetTargetsListResponse, GetTargetsException> {

	public static final String ERROR_GETTING_TARGETS_LIST = "Error getting targets list";
	TargetsRepository targetsRepository;
	private final Logger logger;

	public GetTargetsInteractor(TargetsRepository targtesRepository, Logger logger) {
        this.targetsRepository = targtesRepository;
		this.logger = logger;
	}

	@Override
	protected GetTargetsListResponse run() {
		GetTargetsListResponse result;
		try {
			DataResponse<GetTargetsListResponse> targetsListResponse = targetsRepository.getActiveUserTargets();
			if (targetsListResponse.hasError()) {
				GetTargetsException exception = new GetTargetsException(
						targetsListResponse.getError());
				logger.error(ERROR_GETTING_TARGETS_LIST, exception);
				throw exception;
			}
			result = targetsListResponse.getData();
		} catch (GetTargetsException e) {
			logger.error(ERROR_GETTING_TARGETS_LIST, e);
			throw e;
		} catch (Exception e) {
			// Unexpected exceptions are logged at warning level, unlike repository errors, before
			// being converted.
			logger.warning(ERROR_GETTING_TARGETS_LIST, e);
			throw new GetTargetsException(e.getMessage());
		}
		return result;
	}
}
