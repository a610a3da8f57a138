package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Form field for decimal numbers, such as an average or an economy rate.
 */
public class NumberFloatFormEditTextView extends FormEditTextView {

    public NumberFloatFormEditTextView(Context context) {
        super(context);
    }

    public NumberFloatFormEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberFloatFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NumberFloatFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int inputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    /**
     * Shows the value with the given format, e.g. "%.2f"; null leaves the field as it is. The
     * decimal point is always a dot, so Float.valueOf reads the text back.
     */
    public void setValue(Float value, String format) {
        if (value != null) {
            setValue(String.format(Locale.US, format, value));
        }
    }
}
