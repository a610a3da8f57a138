package com.allero.app.common.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.allero.R;

/**
 * One figure of an inning or of the stats: its label (the "label" attribute) and its value.
 */
public class LabeledInningValue extends FrameLayout {
    private static final String DEFAULT_DECIMALS_FORMAT = "%.2f";

    private TextView labelView;
    private TextView valueView;

    public LabeledInningValue(Context context) {
        super(context);
        init(null);
    }

    public LabeledInningValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LabeledInningValue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.labeled_inning_value, this);
        labelView = (TextView) findViewById(R.id.labeled_inning_value_label);
        valueView = (TextView) findViewById(R.id.labeled_inning_value_value);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.LabeledInningValue);
        try {
            labelView.setText(typedArray.getString(R.styleable.LabeledInningValue_label));
        } finally {
            typedArray.recycle();
        }
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * A missing number shows as the null value.
     */
    public void setValue(Integer value) {
        if (value == null) {
            setNullValue();
        } else {
            setValue(String.valueOf(value));
        }
    }

    public void setValue(Float value) {
        setValue(value, DEFAULT_DECIMALS_FORMAT);
    }

    /**
     * The number is written with the given format, e.g. "%.1f" gives 7.3.
     */
    public void setValue(Float value, String format) {
        if (value == null) {
            setNullValue();
        } else {
            setValue(String.format(format, value));
        }
    }

    /**
     * A value from 0 to 100, shown as e.g. "45.50%".
     */
    public void setValuePercentage(Float value) {
        setValue(value, DEFAULT_DECIMALS_FORMAT + "%%");
    }

    public void setNullValue() {
        valueView.setText(R.string.labeled_inning_null_value);
    }

    /**
     * A zero hides the whole row; any other value shows it.
     */
    public void setValueOrHideIfZero(int value) {
        if (value == 0) {
            setVisibility(View.GONE);
        } else {
            setValue(value);
            setVisibility(View.VISIBLE);
        }
    }
}
