/*
 * Wraps people-search failures as an interactor exception, either from an AppError with its own
 * message or from free text filed as a network error.
 */
package com.allero.actions.users.search;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SearchPeopleListException extends InteractorException {
    public SearchPeopleListException(AppError appError) {
        super(appError, appError.getMessage());
    }

    public SearchPeopleListException(String message) {
        super(AppError.SEARCH_PEOPLE_LIST_NETWORK_ERROR, message);
    }
}
