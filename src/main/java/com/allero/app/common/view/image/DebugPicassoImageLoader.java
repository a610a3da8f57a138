package com.allero.app.common.view.image;

import android.content.Context;

/**
 * Extended PicassoImageLoader that displays cache indicators
 * and enables logging
 */

public class DebugPicassoImageLoader extends PicassoImageLoader {

    /**
     * Debug variant that shows where each image came from and logs Picasso activity.
     */
    public DebugPicassoImageLoader(Context context) {
        super(context);
        // Draws Picasso's colored source ribbon (memory, disk or network) over each loaded image.
        getPicasso().setIndicatorsEnabled(true);
        getPicasso().setLoggingEnabled(true);
    }
}
