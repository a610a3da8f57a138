/*
 * Request interceptor that delays each request by ten seconds, then adds the same token or
 * Content-Type header as the main interceptor, without the version and OS headers.
 */
package com.allero.common.api;

import android.util.Log;

import com.allero.common.util.StringUtil;

import retrofit.RequestInterceptor;

public class AlleRoApiRequestInterceptorSlowNetwork implements RequestInterceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String AUTHORIZATION_VALUE = "Token %s";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String JSON_CONTENT_TYPE = "application/json";

    private final ApiTokenWrapper apiTokenWrapper;

    public AlleRoApiRequestInterceptorSlowNetwork(ApiTokenWrapper apiTokenWrapper) {
        this.apiTokenWrapper = apiTokenWrapper;
    }

    @Override
    public void intercept(RequestFacade request) {
        String apiToken = apiTokenWrapper.getToken();
        sleep();
        if (!StringUtil.isEmpty(apiToken)) {
            request.addHeader(AUTHORIZATION_HEADER, String.format(AUTHORIZATION_VALUE, apiToken));
        } else {
            request.addHeader(CONTENT_TYPE, JSON_CONTENT_TYPE);
        }
    }

    private void sleep() {
        try {
            Log.d("NetworkSlowdown", "Sleeping for 10 seconds");
            // Blocks the thread running the request for 10 * 1000L = 10000 ms.
            Thread.sleep(10 * 1000L);
        } catch (InterruptedException e) {
            // An interrupt only cuts the delay short; the headers are still added afterwards.
            Log.e("NetworkSlowdown", "Interrupted", e);
        }
    }
}
