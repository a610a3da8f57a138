package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.allero.R;

import java.util.Locale;

/**
 * Overs field: it takes no typing, a tap opens an OversFormPickerView in a dialog and the picked
 * overs become the value, e.g. "7.3".
 */
public class OversFormEditTextView extends FormEditTextView {

    public OversFormEditTextView(Context context) {
        super(context);
        init();
    }

    public OversFormEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OversFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OversFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // A tap is a click at once, not a first tap that only takes the focus.
        getEditText().setFocusableInTouchMode(false);
        getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    public void setValue(float overs) {
        setValue(String.format(Locale.US, "%.1f", overs));
    }

    /**
     * The picker starts at the current value. OK keeps the picked overs only when the picker
     * accepts them (it rejects zero overs and shows why).
     */
    public void showDialog() {
        final OversFormPickerView pickerView = new OversFormPickerView(getContext());
        String current = getValue();
        if (!TextUtils.isEmpty(current)) {
            pickerView.setValue(Float.valueOf(current));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.overs_picker_title)
                .setView(pickerView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (pickerView.isValid()) {
                            getEditText().setText(pickerView.getValue());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
