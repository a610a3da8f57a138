/*
 * Builds the app's storage root as a Develapps folder on external storage, ending in a separator.
 */
package com.allero.app.common;

import android.os.Environment;

import java.io.File;

public interface AppConstants {
    String ROOT_EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory() +
            File.separator + "Develapps" + File.separator;
}
