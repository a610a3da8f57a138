/*
 * Fills the container and progress bar fields of IndeterminateProgressBar and reads the brand
 * color into brandColor. unbind nulls the two views but leaves the color.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allero.R;

public class IndeterminateProgressBar$$ViewBinder<T extends IndeterminateProgressBar> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progressBar_container, "field 'progressBarContainer'");
        target.progressBarContainer = finder.castView(view, R.id.progressBar_container, "field 'progressBarContainer'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        // The color is resolved once here from the context's resources. IndeterminateProgressBar
        // tints its ring with it right after binding.
        target.brandColor = finder.getContext(source).getResources().getColor(R.color.brand_color);
    }

    @Override public void unbind(T target) {
        target.progressBarContainer = null;
        target.progressBar = null;
    }
}
