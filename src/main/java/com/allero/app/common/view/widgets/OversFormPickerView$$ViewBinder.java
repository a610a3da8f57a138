/*
 * Copies the three number pickers from the overs picker layout into the target's fields and loads
 * the zero-value error text from string resources, after the parent binder has done its own
 * binding. Unbinding clears only the picker fields.
 */
package com.allero.app.common.view.widgets;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;

public class OversFormPickerView$$ViewBinder<T extends OversFormPickerView>
    extends InjectableFrameLayout$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the layout lacks an id, so the
   * layout must define all three pickers.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.overs_picker_full_1, "field 'full1View'");
    target.full1View = finder.castView(view, R.id.overs_picker_full_1, "field 'full1View'");
    view = finder.findRequiredView(source, R.id.overs_picker_full_2, "field 'full2View'");
    target.full2View = finder.castView(view, R.id.overs_picker_full_2, "field 'full2View'");
    view = finder.findRequiredView(source, R.id.overs_picker_part, "field 'partView'");
    target.partView = finder.castView(view, R.id.overs_picker_part, "field 'partView'");
    target.zeroValidationError =
        finder.getContext(source).getResources().getString(R.string.overs_zero_validation_error);
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.full1View = null;
    target.full2View = null;
    target.partView = null;
  }
}
