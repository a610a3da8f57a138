/*
 * Form field with two buttons whose selected state records which of two values the user picked.
 * init inflates the layout, binds both buttons and labels them from the view's XML attributes.
 * Clicks go through selectLeft and selectRight, which keep at most one button selected.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allero.R;

/**
 * Two buttons form field that allows to pick one of two values
 */

public class FormBinarySelectorView extends FrameLayout {

    @Bind(R.id.form_binary_selector_left_button)
    Button leftButton;

    @Bind(R.id.form_binary_selector_right_button)
    Button rightButton;

    public FormBinarySelectorView(Context context) {
        super(context);
        init(null);
    }

    public FormBinarySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FormBinarySelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FormBinarySelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_binary_selector_view, this);
        ButterKnife.bind(this);

        // Indexes 0 and 1 follow the attribute order in the FormBinarySelectorView styleable,
        // giving the left and right button texts.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FormBinarySelectorView, 0, 0);

        try {

            String leftValue = a.getString(0);
            String rightValue = a.getString(1);
            leftButton.setText(leftValue);
            rightButton.setText(rightValue);

        } finally {
            // The TypedArray is recycled in finally even if setting the texts throws.
            a.recycle();
        }
    }

    /**
     * Selecting one side always deselects the other.
     */
    @OnClick(R.id.form_binary_selector_left_button)
    public void selectLeft() {
        leftButton.setSelected(true);
        rightButton.setSelected(false);
    }

    @OnClick(R.id.form_binary_selector_right_button)
    public void selectRight() {
        leftButton.setSelected(false);
        rightButton.setSelected(true);
    }

    /**
     * Both queries return false until the first selection, since neither button starts selected.
     */
    public boolean isLeftSelected() {
        return leftButton.isSelected();
    }

    public boolean isRightSelected() {
        return rightButton.isSelected();
    }
}
