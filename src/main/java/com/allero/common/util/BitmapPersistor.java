/*
 * Writes a bitmap to a file path as PNG. The path, bitmap and quality are fixed at construction,
 * and each persist() call overwrites the file at that path. Failures are logged rather than
 * thrown, so callers cannot tell whether the file was written.
 */
package com.allero.common.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Persists bitmap on storage. It adds compression feature to it.
 */

public class BitmapPersistor {

    private final Bitmap bitmap;
    private final String path;
    private final int encodedQuality;

    public BitmapPersistor(String path, Bitmap bitmap, int encodedQuality) {
        this.path = path;
        this.bitmap = bitmap;
        this.encodedQuality = encodedQuality;
    }

    public void persist() {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.PNG, encodedQuality, outStream);
            outStream.flush();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "FileOutputStream exception " + e.getMessage());
            e.printStackTrace();
        } finally {
            // The stream is still null when opening the file failed, so there is nothing to close.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
