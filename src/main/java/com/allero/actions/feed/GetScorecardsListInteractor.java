/*
 * Passes a StatsFilter and a page to FeedRepository.getUserScorecards and returns the response's
 * data unchanged. setParams must come first. validateParams checks, in order, the request, the
 * filter, then pageNumber and pageSize. An error inside the DataResponse keeps its AppError; any
 * other Exception is logged and rewrapped as GET_SCORECARD_LIST_ERROR with its message.
 */
package com.allero.actions.feed;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;
import com.allero.model.stats.StatsFilter;

/**
 * Gets a page of a user's scorecards that match the profile filter.
 */
public class GetScorecardsListInteractor extends ValidatableInteractor<GetScorecardsListResponse, GetScorecardsListException> {

    private static final String GET_SCORECARDS_LIST_ERROR = "Error getting scorecards list";

    private final FeedRepository feedRepository;
    private final Logger logger;

    private Request request;

    public GetScorecardsListInteractor(FeedRepository feedRepository, Logger logger) {
        this.feedRepository = feedRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetScorecardsListException("The request cannot be null. Call setParams method");
        } else if (request.statsFilter == null) {
            throw new GetScorecardsListException("statsFilter cannot be null");
        } else if (request.pageNumber < 1) {
            throw new GetScorecardsListException("pageNumber must be > 0");
        } else if (request.pageSize <= 0) {
            throw new GetScorecardsListException("pageSize must be > 0");
        }
    }

    @Override
    protected GetScorecardsListResponse run() {
        try {
            DataResponse<GetScorecardsListResponse> response = feedRepository.getUserScorecards(
                    request.statsFilter, request.pageNumber, request.pageSize);
            // An error response never reaches getData; its AppError becomes the thrown exception's
            // error.
            if (response.hasError()) {
                throw new GetScorecardsListException(response.getError());
            }
            return response.getData();
        } catch (GetScorecardsListException e) {
            logger.error(GET_SCORECARDS_LIST_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_SCORECARDS_LIST_ERROR, e);
            throw new GetScorecardsListException(e.getMessage());
        }
    }

    /**
     * Immutable query settings; pageNumber counts from 1 and pageSize must be positive.
     */
    public static class Request {
        private final StatsFilter statsFilter;
        private final int pageNumber;
        private final int pageSize;

        public Request(StatsFilter statsFilter, int pageNumber, int pageSize) {
            this.statsFilter = statsFilter;
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
        }
    }
}
