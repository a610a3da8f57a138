/*
 * Immutable result holding the share image URL string returned by the innings API datasource.
 */
package com.allero.actions.innings;

public class GetScorecardShareImageResponse {

    private final String shareImageUrl;

    public GetScorecardShareImageResponse(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }
}
