/*
 * Connects a DateRangeView to its inflated children and string resources. bind looks up each of
 * the three required child views by id, stores it in the target's field, and attaches a click
 * listener that calls the matching handler on the target. It then reads five strings from the
 * source context's resources. unbind clears only the three view references. DateRangeView.init
 * runs bind right after inflating its layout, so the fields are filled before any other method
 * reads them.
 */
package com.allero.app.modules.profile.view.datarange;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

public class DateRangeView$$ViewBinder<T extends DateRangeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the id is not in the
    // inflated layout, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.data_range_start_date, "field 'startDateView' and method 'onSelectInitDate'");
    target.startDateView = finder.castView(view, R.id.data_range_start_date, "field 'startDateView'");
    // A debouncing listener drops a tap that arrives while an earlier tap is still being handled,
    // so a quick double tap does not show the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectInitDate();
      }
    });
    view = finder.findRequiredView(source, R.id.data_range_end_date, "field 'endDateView' and method 'onSelectEndDate'");
    target.endDateView = finder.castView(view, R.id.data_range_end_date, "field 'endDateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectEndDate();
      }
    });
    view = finder.findRequiredView(source, R.id.data_range_select_current_date, "field 'selectCurrentDateView' and method 'onSelectCurrentDate'");
    target.selectCurrentDateView = finder.castView(view, R.id.data_range_select_current_date, "field 'selectCurrentDateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectCurrentDate();
      }
    });
    // The strings are read once, from the source view's context, at bind time.
    Resources res = finder.getContext(source).getResources();
    target.incorrectEndDate = res.getString(R.string.incorrect_end_date_message);
    target.incorrectStartDate = res.getString(R.string.incorrect_start_date_message);
    target.incorrectRangeDate = res.getString(R.string.incorrect_range_date_message);
    target.endPresent = res.getString(R.string.data_range_end_date_present);
    target.dateRangeLabel = res.getString(R.string.date_range_selection_toolbar_title);
  }

  /**
   * The five strings keep their values after unbind; only the view references are released.
   */
  @Override public void unbind(T target) {
    target.startDateView = null;
    target.endDateView = null;
    target.selectCurrentDateView = null;
  }
}
