/*
 * Loads a text file from the app's assets as UTF-8 and returns its whole content as one string.
 */
package com.allero.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads json file from the assets. Method read() retrieves the
 * whole file content.
 */

public class JsonReader {

    public static final String JSON_ENCODING = "UTF-8";

    private final Context context;

    public JsonReader(Context context) {
        this.context = context;
    }

    public String read(String filename) {
        StringBuilder buf = new StringBuilder();
        InputStream json;
        BufferedReader in = null;
        try {
            json = context.getAssets().open(filename);

            in = new BufferedReader(new InputStreamReader(json, JSON_ENCODING));

            String str;
            // Lines are appended without separators, so a file with "{" and "}" on two lines
            // yields "{}"; line breaks inside string values are lost.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // On a missing asset or a read error, this returns whatever was read so far, which may be
        // an empty string.
        return buf.toString();
    }

}
