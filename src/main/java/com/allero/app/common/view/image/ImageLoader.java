/*
 * Interface the app uses to show an image from a path or URL in an ImageView, with placeholder,
 * blurred and round profile variants.
 */
package com.allero.app.common.view.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Abstraction for displaying images in app
 */

public interface ImageLoader {
    void loadImage(String imagePath, ImageView target);
    void loadImage(String imagePath, ImageView target, int placeholderResourceId);
    void loadBlurredImage(Context context, String imagePath, ImageView target);
    void loadRoundedProfileImage(String imagePath, ImageView target);
}
