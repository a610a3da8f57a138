/*
 * Checks a field's text and supplies the message shown when it fails.
 */
package com.allero.app.common.view.widgets;

import android.content.Context;

public interface FormValidator {
    boolean isValid(String value);
    String getErrorMessageRes(Context context);
}
