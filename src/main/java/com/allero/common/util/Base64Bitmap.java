/*
 * Decodes a Base64 string into an Android bitmap once, at construction, and hands that bitmap out
 * unchanged afterwards.
 */
package com.allero.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Creates bitmap from base64 represented image.
 */

public final class Base64Bitmap {

    private final Bitmap bitmap;

    public Base64Bitmap(String base64EncodedImage) {
        // Android's Base64.decode throws IllegalArgumentException on bad padding.
        byte[] decodedString = Base64.decode(base64EncodedImage, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image.
        bitmap = BitmapFactory.decodeByteArray(decodedString,
                0, decodedString.length);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
