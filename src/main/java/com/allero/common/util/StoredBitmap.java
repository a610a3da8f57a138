/*
 * Writes a bitmap to a path through BitmapPersistor at construction and exposes that path as a
 * File or a file URI.
 */
package com.allero.common.util;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public final class StoredBitmap {

    private final File file;

    public StoredBitmap(Bitmap bitmap, String path, int encodedQuality) {
        new BitmapPersistor(path, bitmap, encodedQuality).persist();
        this.file = new File(path);
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return Uri.fromFile(getFile());
    }
}
