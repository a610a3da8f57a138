package com.allero.app.common.view.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes images stored on the device, scaled down by powers of two so neither side is much
 * larger than MAX_SIDE.
 */
public class CustomImageLoader {
    private static final int MAX_SIDE = 1024;

    /**
     * Returns null when the file is missing or is not an image.
     */
    public Bitmap decodeBitmapFromResource(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= MAX_SIDE
                || options.outHeight / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
