package com.allero.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A local image scaled down to fit the given size and written as a JPEG of the given quality to a
 * temporary file, ready to upload. Any failure is thrown as CompressImageException.
 */
public final class CompressedImageFile {

    private final File file;

    /**
     * photoUri is a local path or a file:// URI.
     */
    public CompressedImageFile(String photoUri, int maxWidth, int maxHeight, int encodedQuality) {
        String path = photoUri.startsWith("file:") ? Uri.parse(photoUri).getPath() : photoUri;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Halves the decoded size until it fits, e.g. 2000x1000 into 500x500 decodes at 500x250.
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new CompressImageException("Cannot decode image " + photoUri);
        }

        FileOutputStream outStream = null;
        try {
            file = File.createTempFile("upload", ".jpg");
            outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, encodedQuality, outStream);
            outStream.flush();
        } catch (IOException e) {
            throw new CompressImageException(e.getMessage());
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public File getFile() {
        return file;
    }
}
