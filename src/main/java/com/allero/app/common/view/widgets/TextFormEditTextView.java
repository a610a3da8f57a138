/*
 * A form text field that differs from its parent only by asking for the plain text input type;
 * every constructor passes straight through to FormEditTextView.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;

public class TextFormEditTextView extends FormEditTextView {

  public TextFormEditTextView(Context context) {
    super(context);
  }

  public TextFormEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextFormEditTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TextFormEditTextView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Plain text class with no variation flags, so the keyboard offers ordinary text entry.
   */
  @Override protected int inputType() {
    return InputType.TYPE_CLASS_TEXT;
  }
}
