/*
 * Tags a feed item as ACTION or SCORECARD; Gson reads these tags from the strings "0" and "1", and
 * getItemType returns the matching int.
 */
package com.allero.model.feeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum FeedItemType {
    @SerializedName("0")
    @Expose
    ACTION(0),
    @SerializedName("1")
    @Expose
    SCORECARD(1);

    private final int type;

    FeedItemType(int type) {
        this.type = type;
    }

    public int getItemType() {
        return type;
    }
}
