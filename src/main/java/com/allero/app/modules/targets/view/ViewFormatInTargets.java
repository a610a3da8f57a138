package com.allero.app.modules.targets.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allero.R;

/**
 * One clickable entry of ViewFormatsSelectionTargets, showing the name of its format.
 */
public class ViewFormatInTargets extends FrameLayout {

    public ViewFormatInTargets(Context context, String formatName) {
        super(context);
        inflate(context, R.layout.view_format_in_targets, this);
        ((TextView) findViewById(R.id.format_in_targets_name)).setText(formatName);
        setClickable(true);
    }
}
