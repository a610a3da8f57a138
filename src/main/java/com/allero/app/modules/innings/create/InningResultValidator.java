package com.allero.app.modules.innings.create;

import android.text.TextUtils;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.model.innings.InningResult;

/**
 * A won or lost inning needs its margin, by runs or by wickets; any other result needs none.
 */
public class InningResultValidator {

  private final FormSpinnerView resultView;
  private final NumberIntFormEditTextView byRunsView;
  private final NumberIntFormEditTextView byWktsView;
  private final ErrorDrawer errorDrawer;

  public InningResultValidator(FormSpinnerView resultView, NumberIntFormEditTextView byRunsView,
      NumberIntFormEditTextView byWktsView, ErrorDrawer errorDrawer) {
    this.resultView = resultView;
    this.byRunsView = byRunsView;
    this.byWktsView = byWktsView;
    this.errorDrawer = errorDrawer;
  }

  /**
   * Fails, marking both margin fields and showing the error, when the result is WON or LOSS and
   * neither margin is filled in.
   */
  public boolean validate() {
    int result = resultView.getSelectedItem();
    boolean needsMargin = result == InningResult.WON.getKind()
        || result == InningResult.LOSS.getKind();
    if (needsMargin && TextUtils.isEmpty(byRunsView.getValue())
        && TextUtils.isEmpty(byWktsView.getValue())) {
      byRunsView.markError();
      byWktsView.markError();
      errorDrawer.showExtraLongMessage(R.string.inning_result_validation_error,
          resultView.getContext());
      return false;
    }
    return true;
  }
}
