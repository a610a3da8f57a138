/*
 * Resolves the file-system path of an image picked from the gallery by querying the content
 * resolver for the DATA column of the intent's Uri.
 */
package com.allero.app.common.view.image;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Wrapper class to wrap image from gallery
 */

public final class GalleryImageFile {

    private final String absolutePath;

    public GalleryImageFile(Intent data, ContentResolver contentResolver) {

        Uri selectedImage = data.getData();
        String[] filePath = { MediaStore.Images.Media.DATA };
        Cursor cursor = contentResolver.query(selectedImage, filePath, null, null, null);
        // Stays null when the query returns no cursor or no rows, so getAbsolutePath can return
        // null.
        String path = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePath[0]);
                    path = cursor.getString(columnIndex);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading fails.
                cursor.close();
            }
        }
        absolutePath = path;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
