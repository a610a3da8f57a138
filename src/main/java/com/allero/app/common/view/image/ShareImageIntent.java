package com.allero.app.common.view.image;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The chooser that shares an image which the API sends as base64 text: the PNG is written to the
 * app's cache and handed on through its FileProvider (res/xml/shared_files.xml).
 */
public final class ShareImageIntent {

    private ShareImageIntent() {
    }

    public static Intent create(Context context, String imageBase64, String name, String title)
            throws IOException {
        File image = new File(context.getCacheDir(), "shared/" + name + ".png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Base64.decode(imageBase64, Base64.DEFAULT));
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/png");
        sharingIntent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.getPackageName() + ".files", image));
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(sharingIntent, title);
    }
}
