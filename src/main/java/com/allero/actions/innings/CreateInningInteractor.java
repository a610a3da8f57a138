/*
 * Creates an inning and then brings the related state up to date. The caller sets a Request
 * holding the inning and a start time, and validation requires both the request and its inning.
 * Run asks the repository to create the inning, raises the session's innings count, flags the
 * response when the count is now exactly one, and adds a feed item for the inning the repository
 * returned. Failures are logged and surfaced as CreateInningException.
 */
package com.allero.actions.innings;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsRepository;
import com.allero.model.session.UserSessionWrapper;

public class CreateInningInteractor extends ValidatableInteractor<CreateInningResponse, CreateInningException> {

    private final static String CREATE_INNING_ERROR = "Error creating inning";
    private final InningsRepository inningsRepository;
    private final FeedRepository feedRepository;
    private final Logger logger;
    private final UserSessionWrapper userSessionWrapper;
    /**
     * Holds the inning and time from setParams until run reads them; each call replaces the
     * earlier request.
     */
    private Request request;

    public CreateInningInteractor(InningsRepository inningsRepository,
                                  FeedRepository feedRepository,
                                  final Logger logger,
                                  UserSessionWrapper userSessionWrapper) {
        this.inningsRepository = inningsRepository;
        this.feedRepository = feedRepository;
        this.logger = logger;
        this.userSessionWrapper = userSessionWrapper;

    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override protected void validateParams() {

        // setParams must be called before the interactor runs; initTime is not checked, since a
        // primitive long cannot be null.
        if (request == null) {
            throw new CreateInningException("The request cannot be null. Call setParams method");
        }
        if (request.inning == null) {
            throw new CreateInningException("inning cannot be null");
        }

    }

    @Override protected CreateInningResponse run() {

        boolean isFirstInning = false;
        try {
            DataResponse<CreateInningResponse> createResponse = inningsRepository.create(request.inning, request.initTime);

            if (createResponse.hasError()) {
                // The repository's data is attached to the exception so the caller still sees the
                // response that came back alongside the error.
                throw new CreateInningException(createResponse.getError(), createResponse.getData());
            }

            // The count rises only after a successful create, so a failed create leaves the
            // session count as it was.
            userSessionWrapper.incrementUserInnings(1);

            // The check runs after the increment, so a count of 1 means this inning is the user's
            // first; a count of 2 or more leaves the flag false.
            if (userSessionWrapper.getUserSession().getNumberInnings() == 1) {
                isFirstInning = true;
            }
            logger.info("PREF-  innings: " + userSessionWrapper.getUserSession().getNumberInnings());


            Inning responseInning = createResponse.getData().getInning();
            // The flag is written into the same response object that the repository returned,
            // which is the object run hands back to the caller.
            createResponse.getData().setIsFirstInning(isFirstInning);
            // The feed item is built from the repository's inning rather than the request's
            // inning; if this call throws, the session count has already been raised and the error
            // is wrapped below.
            feedRepository.createFeedItemForInning(responseInning);


            return createResponse.getData();

        } catch (CreateInningException e) {
            logger.error(CREATE_INNING_ERROR, e);
            // Rethrown unchanged so that an attached response and its AppError reach the caller;
            // any other exception is wrapped below, keeping only its message.
            throw e;
        } catch (Exception e) {
            logger.error(CREATE_INNING_ERROR, e);
            throw new CreateInningException(e.getMessage());
        }
    }

    public static final class Request{

        private final Inning inning;
        private final long initTime;

        public Request(Inning inning, long initTime) {
            this.inning = inning;
            this.initTime = initTime;
        }
    }

}
