/*
 * Fetches the URL of a profile share image for the stats filter supplied through setParams.
 * validateParams rejects incomplete filters before run calls the stats API datasource. Failures
 * are logged and mapped to GetProfileShareImageException: instances of that type pass through, an
 * ApiException keeps its AppError, and anything else becomes the share-image error with the
 * cause's message.
 */
package com.allero.actions.profile;

import com.allero.common.ValidatableInteractor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsFilter;
import com.allero.model.users.User;

public class GetProfileShareImageInteractor
        extends ValidatableInteractor<GetProfileShareImageResponse, GetProfileShareImageException> {

    private final static String GET_SHARE_IMAGE_ERROR = "Error getting share image";
    private final StatsApiDatasource statsApiDatasource;
    /**
     * Null until setParams is called, and validateParams throws in that case.
     */
    private Request request;
    private final Logger logger;

    public GetProfileShareImageInteractor(StatsApiDatasource statsApiDatasource, Logger logger) {
        this.statsApiDatasource = statsApiDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected GetProfileShareImageResponse run() {
        try {
            String shareImage = statsApiDatasource.getProfileShareImage(request.staticFilter);
            return new GetProfileShareImageResponse(shareImage);
        } catch (GetProfileShareImageException e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw new GetProfileShareImageException(e.getAppError());
        } catch (Exception e) {
            logger.error(GET_SHARE_IMAGE_ERROR, e);
            throw new GetProfileShareImageException(e.getMessage());
        }
    }

    @Override
    protected void validateParams() {

        // Checked first because every later check dereferences request.
        if (request == null) {
            throw new GetProfileShareImageException("The request cannot be null. Call setParams method");
        }

        if (request.staticFilter.getSelectedInningKind() == null) {
            throw new GetProfileShareImageException("InningKind can not be null. Should be BATTING or BOWLING");
        }

        // A negative id passes only when it equals User.NO_USER_ID. For example, 0 passes, while
        // any other negative value is rejected.
        if (request.staticFilter.getUserId() < 0 &&
                request.staticFilter.getUserId() != User.NO_USER_ID) {
            throw new GetProfileShareImageException("userId cannot be < 0 or different to NO_USER_ID");
        }

        // Zero passes; only negative start and end dates fail.
        if (request.staticFilter.getStartDate() < 0) {
            throw new GetProfileShareImageException("innitDate cannot be < 0");
        }

        if (request.staticFilter.getEndDate() < 0) {
            throw new GetProfileShareImageException("endDate cannot be < 0");
        }

        // Requires at least one selected team, so an empty collection fails the same way as null.
        if (request.staticFilter.getSelectedTeams() == null ||
                request.staticFilter.getSelectedTeams().isEmpty()) {
            throw new GetProfileShareImageException("team should not be null and id should be > 0");
        }

        if (request.staticFilter.getSelectedInningFormat() == null) {
            throw new GetProfileShareImageException("inningFormat can not be null.");
        }
    }

    public final static class Request {
        private StatsFilter staticFilter;

        public Request(StatsFilter staticFilter) {
            this.staticFilter = staticFilter;
        }
    }
}
