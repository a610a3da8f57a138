/*
 * ButterKnife binder that fills an EmptyPerformancesView's icon field and its two message fields
 * from the inflated layout, and clears them on unbind.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class EmptyPerformancesView$$ViewBinder<T extends EmptyPerformancesView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from source, so
    // the layout must contain all three views.
    view = finder.findRequiredView(source, R.id.empty_performances_icon, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.empty_performances_icon, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.empty_performances_message_start_text, "field 'startMessage'");
    target.startMessage = finder.castView(view, R.id.empty_performances_message_start_text, "field 'startMessage'");
    view = finder.findRequiredView(source, R.id.empty_performances_message_end_text, "field 'endMessage'");
    target.endMessage = finder.castView(view, R.id.empty_performances_message_end_text, "field 'endMessage'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references, so using them after unbind throws.
    target.imageView = null;
    target.startMessage = null;
    target.endMessage = null;
  }
}
