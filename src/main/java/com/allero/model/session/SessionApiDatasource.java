/*
 * Remote session contract: authenticate, which may throw ApiException, and log out.
 */
package com.allero.model.session;

import com.allero.common.api.ApiException;

public interface SessionApiDatasource {

    void authenticate() throws ApiException;

    void logOut();


}
