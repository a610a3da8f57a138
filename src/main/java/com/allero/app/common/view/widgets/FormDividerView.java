/*
 * A thin line in the form_divider colour. Its height always comes from the form_divider_height
 * dimen, whatever the layout asks for.
 */
package com.allero.app.common.view.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.allero.R;

/**
 * Thin line between two form fields.
 */
public class FormDividerView extends View {

    public FormDividerView(Context context) {
        super(context);
        init();
    }

    public FormDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.form_divider));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced by an EXACTLY spec of the dimen, so a layout_height set in
        // XML has no effect. The width spec passes through unchanged.
        int height = getResources().getDimensionPixelSize(R.dimen.form_divider_height);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
