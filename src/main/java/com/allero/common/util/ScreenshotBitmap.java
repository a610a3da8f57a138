/*
 * Captures a view's current drawing as a bitmap and writes it as PNG to a path, all inside the
 * constructor. Afterwards the object only exposes that path as a File or a file URI. Write
 * failures are logged as warnings, so the file may be absent.
 */
package com.allero.common.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Creates and persists screenshot from given view with desired quality
 * in desired location.
 */

public class ScreenshotBitmap {

    private static final String LOG_TAG = ScreenshotBitmap.class.getSimpleName();
    private static final String ERROR_CREATE_BITMAP = "Error creating bitmap";

    private final File file;

    public ScreenshotBitmap(View viewToCapture, String path, int encodedQuality) {
        viewToCapture.setDrawingCacheEnabled(true);
        // The cache is copied before it is disabled, because disabling it releases the cached
        // bitmap that this copy is made from.
        Bitmap bitmap = Bitmap.createBitmap(viewToCapture.getDrawingCache());
        viewToCapture.setDrawingCacheEnabled(false);

        // The field is set before writing, so getFile() returns the path even when the write
        // fails.
        file = new File(path);

        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, encodedQuality, outStream);
            outStream.flush();
        } catch (IOException e) {
            Log.w(LOG_TAG, ERROR_CREATE_BITMAP, e);
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    Log.w(LOG_TAG, ERROR_CREATE_BITMAP, e);
                }
            }

        }
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return Uri.fromFile(getFile());
    }
}
