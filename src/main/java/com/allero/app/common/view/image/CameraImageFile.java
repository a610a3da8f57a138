/*
 * Picks a path for a new camera photo under a root directory, creating that directory if it is
 * absent, and holds both its File and a file Uri. The name is the local time to the second plus
 * .jpg, so instances made within one second share a path.
 */
package com.allero.app.common.view.image;

import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wrapper class to wrap image taken from camera
 */

public final class CameraImageFile {

    private static final String JPG = ".jpg";
    private static final String DATE_FORMAT = "yyyyMMdd_HHmmss";

    private final File file;
    private final Uri uri;

    public CameraImageFile(String rootPath) {
        ensureRootPath(rootPath);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // rootPath must end with a separator, because the name is appended directly.
        String imagePath = rootPath + dateFormat.format(new Date()) + JPG;
        file = new File(imagePath);
        uri = Uri.fromFile(file);
    }

    private void ensureRootPath(String rootPath) {
        File rootPathFile = new File(rootPath);
        if (!rootPathFile.exists()) {
            // mkdir makes only the last directory level.
            rootPathFile.mkdir();
        }
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }
}
