/*
 * Gson model for shared-image replies; getBinary returns the image_base64 text exactly as
 * received.
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareImageResponse {

    @Expose
    @SerializedName("image_base64")
    private String binary;

    public ShareImageResponse(String binary) {
        this.binary = binary;
    }

    public String getBinary() {
        return binary;
    }
}
