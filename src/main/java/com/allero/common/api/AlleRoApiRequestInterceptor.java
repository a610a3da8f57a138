/*
 * Adds headers to each outgoing Retrofit request. It adds the token authorization when a token is
 * stored, and it always adds the app version and the fixed android OS marker.
 */
package com.allero.common.api;

import com.allero.common.util.StringUtil;

import retrofit.RequestInterceptor;

public class AlleRoApiRequestInterceptor implements RequestInterceptor {

    private static final String CONTENT_TYPE_JSON_VALUE = "application/json";
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String AUTHORIZATION_VALUE = "Token %s";
    private static final String APP_VERSION_HEADER = "X-APP-VERSION";
    private static final String APP_OS_HEADER = "X-APP-OS";
    private static final String APP_OS_ANDROID_VALUE = "android";

    private final ApiTokenWrapper apiTokenWrapper;
    private final String versionName;

    public AlleRoApiRequestInterceptor(ApiTokenWrapper apiTokenWrapper, String versionName) {
        this.apiTokenWrapper = apiTokenWrapper;
        this.versionName = versionName;
    }

    @Override
    public void intercept(RequestFacade request) {
        // Read on each request, so a token saved through ApiTokenWrapper applies from the next
        // request on.
        String apiToken = apiTokenWrapper.getToken();
        // Content-Type is only added when no token is stored; with token abc, only 'Authorization:
        // Token abc' is added instead.
        if (StringUtil.isEmpty(apiToken)) {
            request.addHeader(CONTENT_TYPE_HEADER, CONTENT_TYPE_JSON_VALUE);
        } else {
            request.addHeader(AUTHORIZATION_HEADER, String.format(AUTHORIZATION_VALUE, apiToken));
        }
        request.addHeader(APP_VERSION_HEADER, versionName);
        request.addHeader(APP_OS_HEADER, APP_OS_ANDROID_VALUE);
    }
}
