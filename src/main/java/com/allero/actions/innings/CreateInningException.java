/*
 * Exception for failed inning creation; besides an AppError it can carry the partial
 * CreateInningResponse that the repository returned with its error.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CreateInningException extends InteractorException {

    /**
     * Filled only by the three-argument constructor and null otherwise, which lets callers read
     * whatever data came back with the error.
     */
    private CreateInningResponse createInningResponse;


    public CreateInningException(String message) {
        // A bare message is tagged CREATE_INNING_DB_ERROR.
        super(AppError.CREATE_INNING_DB_ERROR, message);
    }

    public CreateInningException(AppError error) {
        super(error, error.getMessage());
    }

    public CreateInningException(AppError error, CreateInningResponse createInningResponse) {
        super(error, error.getMessage());
        this.createInningResponse = createInningResponse;
    }

    public CreateInningResponse getCreateInningResponse() {
        return createInningResponse;
    }

}
