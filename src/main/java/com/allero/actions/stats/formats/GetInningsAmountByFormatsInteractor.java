/*
 * Counts innings per match format for a stats filter by asking the stats repository, then wraps
 * the ordered map it returns. Callers pass a Request through setParams. validateParams rejects a
 * missing request, filter or inning kind, negative dates, an empty team selection, and negative
 * user ids other than User.NO_USER_ID. run turns a repository error into this exception with the
 * repository's code, and wraps any other failure with its plain message, logging both before
 * rethrowing.
 */
package com.allero.actions.stats.formats;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.innings.InningFormat;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.StatsRepository;
import com.allero.model.users.User;

import java.util.LinkedHashMap;

public class GetInningsAmountByFormatsInteractor extends ValidatableInteractor<GetInningsAmountByFormatsResponse, GetInningsAmountByFormatsException> {

	private static final String GET_INNINGS_BY_FORMAT_ERROR = "Error getting innings ammount by format";
	/**
	 * Stays null until setParams is called; both validateParams and run read it.
	 */
	private Request request;
	private final StatsRepository statsRepository;
	private final Logger logger;

	public GetInningsAmountByFormatsInteractor(StatsRepository statsRepository,
			Logger logger) {
		this.statsRepository = statsRepository;
		this.logger = logger;
	}

	public void setParams(Request request) {
		this.request = request;
	}

	@Override
	protected GetInningsAmountByFormatsResponse run() {
		GetInningsAmountByFormatsResponse result;
		try {
			// The result is a LinkedHashMap, so the format order set by the repository is kept in
			// the response.
			DataResponse<LinkedHashMap<InningFormat, Integer>> inningsAmmountByFormatsResponse = statsRepository.getInningsAmmountByFormats(request.statsFilter);
			if (inningsAmmountByFormatsResponse.hasError()) {
				throw new GetInningsAmountByFormatsException(inningsAmmountByFormatsResponse.getError());
			}
			result = new GetInningsAmountByFormatsResponse(inningsAmmountByFormatsResponse.getData());
		} catch (GetInningsAmountByFormatsException e) {
			// Typed failures are rethrown as they are, so the repository's AppError code is kept
			// instead of the default code used in the broader catch below.
			logger.error(GET_INNINGS_BY_FORMAT_ERROR, e);
			throw e;
		} catch (Exception e) {
			// Any other exception, such as a runtime failure inside the repository, becomes one
			// with the default innings-by-formats code and the original message.
			logger.error(GET_INNINGS_BY_FORMAT_ERROR, e);
			throw new GetInningsAmountByFormatsException(e.getMessage());
		}
		return result;
	}

	@Override
	protected void validateParams() {
		if (request == null) {
			throw new GetInningsAmountByFormatsException(
					"The request cannot be null. Call setParams method");
		}

		if (request.statsFilter == null) {
			throw new GetInningsAmountByFormatsException("StatsFilter should not be null");
		}

		if (request.statsFilter.getSelectedInningKind() == null) {
			throw new GetInningsAmountByFormatsException("InningKind can not be null. Should be BATTING or BOWLING");
		}

		// -1 means no user id
		if (request.statsFilter.getUserId() < 0 && request.statsFilter.getUserId() != User.NO_USER_ID) {
			throw new GetInningsAmountByFormatsException(
					"userId cannot be < 0 or different to NO_USER_ID");
		}
		// Zero passes; only negative start or end dates are refused.
		if (request.statsFilter.getStartDate() < 0) {
			throw new GetInningsAmountByFormatsException(
					"innitDate cannot be < 0");
		}
		if (request.statsFilter.getEndDate() < 0) {
			throw new GetInningsAmountByFormatsException(
					"endDate cannot be < 0");
		}
		// At least one team must be selected; a null or empty selection fails.
		if (request.statsFilter.getSelectedTeams() == null || request.statsFilter.getSelectedTeams().isEmpty()) {
			throw new GetInningsAmountByFormatsException(
					"team should not be null and id should be > 0");
		}
	}

	public static final class Request {
		private StatsFilter statsFilter;

		public Request(StatsFilter statsFilter) {
			this.statsFilter = statsFilter;
		}
	}
}
