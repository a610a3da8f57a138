/*
 * Reads and saves the API token through PreferencesDatasource; the request interceptors call
 * getToken on each request to build the authorization header.
 */
package com.allero.common.api;

import com.allero.common.preferences.PreferencesDatasource;

public class ApiTokenWrapper {

    private final PreferencesDatasource preferencesDatasource;

    public ApiTokenWrapper(PreferencesDatasource preferencesDatasource) {
        this.preferencesDatasource = preferencesDatasource;
    }

    public String getToken() {
        return preferencesDatasource.getApiToken();
    }

    public void saveToken(String token) {
        preferencesDatasource.saveApiToken(token);
    }
}
