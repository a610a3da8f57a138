/*
 * Immutable result carrying the share image URL exactly as the stats API datasource returned it.
 */
package com.allero.actions.profile;

public class GetProfileShareImageResponse {

    private final String shareImageUrl;

    public GetProfileShareImageResponse(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }
}
