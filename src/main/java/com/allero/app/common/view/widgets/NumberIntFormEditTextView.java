/*
 * Adds whole-number input to the form field. The inner edit text is set to numeric input, and a
 * text watcher passes each completed edit to an optional listener, first as the raw text and then
 * as a parsed int. Callers fill the field with setValue(Integer) and can attach an editor-action
 * listener to the inner edit text.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Form field for whole numbers. A listener hears every text change and the number typed, which is
 * 0 while the field is empty.
 */
public class NumberIntFormEditTextView extends FormEditTextView {

    /**
     * Stays null until setListener is called, and edits made before then are not reported. There
     * is one listener at a time, and setting a new one replaces the old.
     */
    private OnSelectionChangedListener listener;

    public NumberIntFormEditTextView(Context context) {
        super(context);
        init();
    }

    public NumberIntFormEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberIntFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NumberIntFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once per change, after the Editable holds its new content.
                // The null check is needed because the watcher is added in the constructor, before
                // any listener can be set.
                if (listener != null) {
                    listener.onTextChanged(s);
                    // The raw text goes out first, then the number. Text that is empty, or too
                    // long for an int such as 3000000000, reaches the listener as 0, so a listener
                    // cannot tell an empty field from a typed zero.
                    listener.onSelectionChanged(toInt(s.toString()));
                }
            }
        });
    }

    @Override
    protected int inputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }

    /**
     * Text that is empty or not a number counts as 0.
     */
    private int toInt(String value) {
        try {
            // Trimming lets " 12 " read as 12 instead of falling into the catch and giving 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * null leaves the field as it is.
     */
    public void setValue(Integer value) {
        if (value != null) {
            setValue(String.valueOf(value));
        }
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setOnEditorActionListenerToEditText(TextView.OnEditorActionListener listener) {
        getEditText().setOnEditorActionListener(listener);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selection);

        void onTextChanged(CharSequence value);
    }
}
