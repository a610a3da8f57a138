/*
 * Form validator that accepts any non-null, non-empty text, whitespace included, and supplies the
 * localized required-field error message.
 */
package com.allero.app.common.view.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.allero.R;

/**
 * Validates if field is not empty.
 */

public class EmptyFormValidator implements FormValidator {

    @Override
    public boolean isValid(String text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public String getErrorMessageRes(Context context) {
        return context.getResources().getString(R.string.required_field_validation_error);
    }
}
