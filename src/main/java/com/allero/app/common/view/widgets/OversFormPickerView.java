/*
 * Lets the user enter an overs count on three pickers: a tens digit, a units digit and a part from
 * .0 to .5. setValue splits a float across the pickers, getValue joins them into text, and isValid
 * rejects zero with an error message.
 */
package com.allero.app.common.view.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.BindString;

import com.allero.R;
import com.allero.model.stats.StatsUtils;

public class OversFormPickerView extends InjectableFrameLayout implements Validable {

  @Bind(R.id.overs_picker_full_1)
  CustomNumberPicker full1View;

  @Bind(R.id.overs_picker_full_2)
  CustomNumberPicker full2View;

  @Bind(R.id.overs_picker_part)
  CustomNumberPicker partView;

  @BindString(R.string.overs_zero_validation_error)
  String zeroValidationError;

  public OversFormPickerView(Context context) {
    super(context);
    init(null);
  }

  public OversFormPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public OversFormPickerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public OversFormPickerView(Context context,
      AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  @Override protected int getLayoutResId() {
    return R.layout.overs_picker_view;
  }

  /**
   * Recycles the typed array in finally so it is returned even if picker setup throws; the pickers
   * must already be bound when this runs.
   */
  private void init(AttributeSet attrs) {
    TypedArray typedArray = getContext().getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FormEditTextView, 0, 0);
    try {
      initPickers();
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * For example 23.4 gives tens (int) 2.34 = 2 and units |23 − 20| = 3; the part is
   * StatsUtils.getDecimalPart times ten, truncated.
   */
  public void setValue(float overs) {
    int tensDigit = (int) (overs / 10);
    int unitsDigit = Math.abs(((int) overs) - tensDigit * 10);
    int decimalDigit = (int) (StatsUtils.getDecimalPart(overs) * 10);

    full1View.setValue(tensDigit);
    full2View.setValue(unitsDigit);
    partView.setValue(decimalDigit);
  }

  private void initPickers() {
    full1View.setMinValue(0);
    full1View.setMaxValue(9);

    full2View.setMinValue(0);
    full2View.setMaxValue(9);

    partView.setMinValue(0);
    partView.setMaxValue(5);
    // The part picker's value is the index 0 to 5; these labels only change what is shown.
    partView.setDisplayedValues(new String[] { ".0", ".1", ".2", ".3", ".4", ".5" });
  }

  public String getValue() {
    if (full1View.getValue() == 0) {
      // Tens 0, units 7, part 3 gives "7.3"; tens 1 gives "17.3", so no leading zero appears.
      return String.format("%d.%d", full2View.getValue(), partView.getValue());
    } else {
      return String.format("%d%d.%d", full1View.getValue(), full2View.getValue(),
          partView.getValue());
    }
  }

  @Override public boolean isValid() {
    // Only all pickers at zero yields "0.0"; the errorDrawer used by showError comes from the
    // superclass.
    boolean notZero = !getValue().equals("0.0");
    if (!notZero) {
      showError(zeroValidationError);
    }
    return notZero;
  }

  private void showError(String errorMessage) {
    errorDrawer.showExtraLongMessage(errorMessage, getContext());
  }
}
