/*
 * A container holding an indeterminate progress ring tinted in the brand color. show and hide
 * switch the container's visibility and log each call. init inflates the layout, then binds it,
 * which also sets brandColor, and only then applies the tint. Before binding, brandColor is still
 * 0.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.allero.R;

public class IndeterminateProgressBar extends FrameLayout {

    @Bind(R.id.progressBar_container)
    RelativeLayout progressBarContainer;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @BindColor(R.color.brand_color)
    int brandColor;

    public IndeterminateProgressBar(Context context) {
        super(context);
        init();
    }

    public IndeterminateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndeterminateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IndeterminateProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.progress_ring_view, this);
        ButterKnife.bind(this);
        // SRC_IN keeps the drawable's shape and replaces its color with the brand color.
        progressBar.getIndeterminateDrawable().setColorFilter(brandColor, PorterDuff.Mode.SRC_IN);
    }

    public void show() {
        Log.d("PROGRESS", "show progress");
        progressBarContainer.setVisibility(VISIBLE);
    }

    public void hide() {
        Log.d("PROGRESS", "hide progress");
        // GONE removes the container from layout, not just from view.
        progressBarContainer.setVisibility(GONE);
    }
}
