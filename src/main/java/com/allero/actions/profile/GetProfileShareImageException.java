/*
 * Exception for share-image requests. The String constructor applies the share-image error code,
 * and the AppError constructor takes both code and message from that error.
 */
package com.allero.actions.profile;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetProfileShareImageException extends InteractorException {

    public GetProfileShareImageException(String message) {
        super(AppError.GET_PROFILE_SHARE_IMAGE_ERROR, message);
    }

    public GetProfileShareImageException(AppError error) {
        super(error, error.getMessage());
    }


}
