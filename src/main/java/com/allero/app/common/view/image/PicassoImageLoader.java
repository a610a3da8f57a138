/*
 * Shows images through one Picasso instance built with an OkHttp downloader and a listener that
 * logs each failed load. Each public method first cancels any request still pending for the
 * target, then routes by path. Strings that StringUtil.containsHttp accepts go to Picasso
 * asynchronously. Others are decoded at once on the calling thread by CustomImageLoader and set
 * directly, with blur or circle transforms applied by hand. A placeholder id of 0 means none, and
 * the profile variant falls back to the profile placeholder drawable.
 */
package com.allero.app.common.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.allero.R;
import com.allero.common.util.StringUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Implementation of ImageLoader using {@link Picasso} library
 */

public class PicassoImageLoader implements ImageLoader {

    /**
     * Resource id 0 marks that the caller gave no placeholder.
     */
    private static final int PLACEHOLDER_INVALID = 0;

    private Picasso picasso;

    public PicassoImageLoader(Context context) {
        picasso = new Picasso.Builder(context)
                .downloader(new OkHttpDownloader(new OkHttpClient()))
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        Log.e("Picasso", String.format("Failed to load image: %s", uri), exception);
                    }
                })
                .build();
    }

    /**
     * Protected so subclasses can configure the shared instance, as the debug loader does with
     * indicators and logging.
     */
    protected Picasso getPicasso() {
        return picasso;
    }

    @Override
    public void loadBlurredImage(Context context, String imagePath, final ImageView target) {

        // Cancelling first keeps an older Picasso request from finishing later and overwriting the
        // image set here.
        picasso.cancelRequest(target);

        if (StringUtil.containsHttp(imagePath)) {
            loadBlurredImageFromUrl(context, imagePath, target);
        } else {
            loadBlurredImageFromUri(context, imagePath, target);
        }
    }

    @Override
    public void loadImage(String imagePath, final ImageView target) {

        picasso.cancelRequest(target);

        if (StringUtil.containsHttp(imagePath)) {
            loadImageFromUrl(imagePath, target);
        } else {
            loadImageFromUri(imagePath, target);
        }
    }

    @Override
    public void loadImage(String imagePath, final ImageView target, int placeholderResourceId) {

        picasso.cancelRequest(target);

        // For a null or empty path the target is cleared when there is no placeholder; otherwise
        // the placeholder resource is loaded into it.
        if (StringUtil.isNull(imagePath) || StringUtil.isEmpty(imagePath)) {
            if (placeholderResourceId == PLACEHOLDER_INVALID) {
                target.setImageDrawable(null);
                return;
            }
            // The placeholder is also set as Picasso's placeholder so it shows before the resource
            // load finishes.
            picasso.load(placeholderResourceId)
                    .placeholder(placeholderResourceId)
                    .into(target);
            return;
        }

        if (StringUtil.containsHttp(imagePath)) {
            loadImageFromUrl(imagePath, target, placeholderResourceId);
        } else {
            loadImageFromUri(imagePath, target, placeholderResourceId);
        }
    }

    @Override
    public void loadRoundedProfileImage(String imagePath, ImageView target) {

        picasso.cancelRequest(target);

        // A null or empty path shows the profile placeholder instead of a photo.
        if (StringUtil.isNull(imagePath) || StringUtil.isEmpty(imagePath)) {
            picasso.load(R.drawable.profile_placeholder)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(target);
            return;
        }

        if (StringUtil.containsHttp(imagePath)) {
            loadRoundedImageFromUrl(imagePath, target);
        } else {
            loadRoundedImageFromUri(imagePath, target);
        }
    }

    private void loadBlurredImageFromUri(Context context, String imagePath, ImageView target) {
        Bitmap bitmap = new CustomImageLoader().decodeBitmapFromResource(imagePath);

        if(bitmap != null) {
            // Uses the same BlurTransformation and value 10 as the URL path, but synchronously; if
            // decoding fails the target keeps its current image.
            BlurTransformation transformation = new BlurTransformation(context, 10);

            bitmap = transformation.transform(bitmap);
            target.setImageBitmap(bitmap);
        }
    }

    private void loadImageFromUri(String imagePath, ImageView target) {
        Bitmap bitmap = new CustomImageLoader().decodeBitmapFromResource(imagePath);

        // A failed decode leaves the target unchanged.
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        }
    }

    private void loadImageFromUri(String imagePath, ImageView target, int placeholderResourceId) {
        Bitmap bitmap = new CustomImageLoader().decodeBitmapFromResource(imagePath);

        // On a failed decode the placeholder is shown only when one was given; otherwise the
        // target keeps its current image.
        if (bitmap == null) {
            if (placeholderResourceId != PLACEHOLDER_INVALID) {
                picasso.load(placeholderResourceId)
                        .placeholder(placeholderResourceId)
                        .into(target);
            }
        } else {
            target.setImageBitmap(bitmap);
        }
    }

    private void loadRoundedImageFromUri(String imagePath, ImageView target) {
        Bitmap bitmap = new CustomImageLoader().decodeBitmapFromResource(imagePath);

        // A failed decode shows the profile placeholder; otherwise the bitmap is passed through
        // CircleTransform before display.
        if(bitmap == null) {
            picasso.load(R.drawable.profile_placeholder)
                    .placeholder(R.drawable.profile_placeholder)
                    .into(target);
        } else {
            CircleTransform transform = new CircleTransform();

            bitmap = transform.transform(bitmap);
            target.setImageBitmap(bitmap);
        }
    }

    private void loadBlurredImageFromUrl(Context context, String imagePath, ImageView target) {
        picasso.load(imagePath)
                .transform(new BlurTransformation(context, 10))
                .into(target);
    }

    private void loadImageFromUrl(String imagePath, ImageView target) {
        picasso.load(imagePath).into(target);
    }

    private void loadImageFromUrl(String imagePath, ImageView target, int placeholderResourceId) {
        RequestCreator request = picasso.load(imagePath);
        // With a placeholder, the same drawable is shown while loading and if the download fails.
        if (placeholderResourceId != PLACEHOLDER_INVALID) {
            request.placeholder(placeholderResourceId)
                    .error(placeholderResourceId);
        }
        request.into(target);
    }

    private void loadRoundedImageFromUrl(String imagePath, ImageView target) {
        // The profile placeholder covers both loading and failure, and CircleTransform is applied
        // to the downloaded bitmap.
        picasso.load(imagePath)
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
                .transform(new CircleTransform())
                .into(target);
    }
}
