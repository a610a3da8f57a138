/*
 * A Spinner that reports position 0 as its selection while its click is being handled, and the
 * real selection at all other times.
 */
package com.allero.app.common.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class TopScrollSpinnerSelection extends Spinner {
  private boolean toggleFlag = true;

  public TopScrollSpinnerSelection(Context context) {
    super(context);
  }

  public TopScrollSpinnerSelection(Context context, int mode) {
    super(context,mode);
  }

  public TopScrollSpinnerSelection(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TopScrollSpinnerSelection(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public TopScrollSpinnerSelection(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
    super(context, attrs, defStyleAttr, mode);
  }

  @Override public int getSelectedItemPosition() {
    return this.toggleFlag ? super.getSelectedItemPosition() : 0;
  }

  /**
   * Any call to getSelectedItemPosition made from within super.performClick sees 0; the flag is
   * set back to true before the result is returned.
   */
  @Override public boolean performClick() {
    this.toggleFlag = false;
    final boolean res = super.performClick();
    this.toggleFlag = true;
    return res;
  }
}
