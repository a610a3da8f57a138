/*
 * Asks the innings API datasource for an inning's share image and hands the returned string back
 * as the share image URL. setParams must supply a request whose inning id is zero or more before
 * validateParams lets it through. API failures keep their AppError; other failures are logged and
 * wrapped with only their message.
 */
package com.allero.actions.innings;

import com.allero.common.ValidatableInteractor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.model.innings.InningsApiDatasource;

public class GetScorecardShareImageInteractor extends ValidatableInteractor<GetScorecardShareImageResponse, GetScorecardShareImageException> {

    private static final String GET_SHARE_IMAGE_ERROR = "Error getting share image";

    private final InningsApiDatasource inningsApiDatasource;
    private final Logger logger;

    private Request request;

    public GetScorecardShareImageInteractor(InningsApiDatasource inningsApiDatasource,
                                            Logger logger) {
        this.inningsApiDatasource = inningsApiDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
       this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetScorecardShareImageException("The request cannot be null. Call setParams method");
        }
        // Zero passes; only negative ids are rejected.
        if (request.inningId < 0) {
            throw new GetScorecardShareImageException("inning cannot be < 0");
        }
    }

    @Override
    protected GetScorecardShareImageResponse run()  {
        try {
            // The returned string is not inspected; it is handed on as the URL.
            String shareImageUrl = inningsApiDatasource.getShareImageBinary(request.inningId);
            return new GetScorecardShareImageResponse(shareImageUrl);
        } catch (GetScorecardShareImageException e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw new GetScorecardShareImageException(e.getAppError());
        }  catch (Exception e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw new GetScorecardShareImageException(e.getMessage());
        }
    }

    public static final class Request {
        /**
         * Must be zero or more, as validateParams checks.
         */
        private final int inningId;

        public Request(int inningId) {
            this.inningId = inningId;
        }
    }

}
