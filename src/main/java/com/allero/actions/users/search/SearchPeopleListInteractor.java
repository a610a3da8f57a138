/*
 * Runs a paged people search through the user datasource. Callers pass a Request through
 * setParams, validateParams rejects a missing or malformed one, and run forwards its fields to
 * searchPeople. Run returns the response data, or logs and throws a SearchPeopleListException for
 * any error response or exception.
 */
package com.allero.actions.users.search;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.users.GetUsersListResponse;
import com.allero.model.users.UserApiDatasource;

public class SearchPeopleListInteractor extends ValidatableInteractor<GetUsersListResponse, SearchPeopleListException> {
    private static final String SEARCH_PEOPLE_ERROR = "Error searching people";

    private UserApiDatasource userApiDatasource;
    private Logger logger;

    /**
     * Stays null until setParams is called, and validateParams reports that case.
     */
    private Request request;

    public SearchPeopleListInteractor(UserApiDatasource userApiDatasource, Logger logger) {
        this.userApiDatasource = userApiDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new SearchPeopleListException("The request cannot be null. Call setParams method");
        } else if (request.pageNumber < 0) {
            throw new SearchPeopleListException("pageNumber cannot be < 0");
        } else if (request.pageSize <= 0) {
            throw new SearchPeopleListException("pageNumber must be > 0");
        } else if (request.criteria == null) {
            throw new SearchPeopleListException("criteria cannot be null");
        }
    }

    @Override
    protected GetUsersListResponse run() {
        try {
            DataResponse<GetUsersListResponse> dataResponse = userApiDatasource.searchPeople(
                    request.pageNumber,
                    request.pageSize,
                    request.criteria,
                    request.searchValue);
            // An error response keeps its AppError in the thrown exception.
            if (dataResponse.hasError()) {
                AppError appError = dataResponse.getError();
                throw new SearchPeopleListException(appError);
            }

            return dataResponse.getData();

        } catch (SearchPeopleListException e) {
            logger.error(SEARCH_PEOPLE_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(SEARCH_PEOPLE_ERROR, e);
            // Any other failure loses its original type and is rethrown with only its message,
            // under SEARCH_PEOPLE_LIST_NETWORK_ERROR.
            throw new SearchPeopleListException(e.getMessage());
        }
    }

    public static class Request {
        public int pageNumber;
        public int pageSize;
        public SearchCriteria criteria;
        /**
         * Not checked by validateParams, so it may reach the datasource as null.
         */
        public String searchValue;
    }

    public enum SearchCriteria {
        CRICKET_GENIE_USERS,
        FACEBOOK_FRIENDS,
    }
}
