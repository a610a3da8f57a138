/*
 * Fetches one inning by its external id through the innings repository and returns it wrapped in a
 * GetInningResponse. setParams must supply the request first, because validateParams rejects a
 * null one. An error result or empty data becomes a GetInningException, and every failure is
 * logged before it leaves run.
 */
package com.allero.actions.innings;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsRepository;

public class GetInningInteractor  extends ValidatableInteractor<GetInningResponse, GetInningException> {

    private static final String GET_INNING_ERROR = "Error getting inning";

    private final InningsRepository inningsRepository;
    private final Logger logger;

    /**
     * Null until setParams is called.
     */
    private Request request;

    public GetInningInteractor(InningsRepository inningsRepository,
                               Logger logger) {
       this.inningsRepository = inningsRepository;
       this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetInningException("The request cannot be null. Call setParams method");
        }

    }

    @Override
    protected GetInningResponse run()  {
        try {
            DataResponse<Inning> response = inningsRepository.getByExternalId(request.inningId);
            // Empty data counts as a failure even when the repository reports no error.
            if (response.hasError() || response.getData() == null) {
                // With no error to pass on, the fixed message is used, and the exception tags it
                // GET_INNING_ERROR.
                if (response.getError() == null) {
                    throw new GetInningException(GET_INNING_ERROR);
                }
                throw new GetInningException(response.getError());
            }
            return new GetInningResponse(response.getData());
        } catch (GetInningException e) {
            logger.error(GET_INNING_ERROR, e);
            throw e;
        }  catch (Exception e) {
            logger.error(GET_INNING_ERROR, e);
            throw new GetInningException(e.getMessage());
        }
    }

    public static final class Request {
        /**
         * Passed to getByExternalId, so it is treated as an external id; no range is checked.
         */
        private final int inningId;

        public Request(int inningId) {
            this.inningId = inningId;
        }
    }
}
