/*
 * Wires the team name, place selector and photo views to an InningFormFragment, and the photo and
 * save taps to its onPhotoClicked and onSaveClicked, then clears the three view fields on unbind.
 */
package com.allero.app.modules.innings.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;
import com.allero.app.common.view.widgets.FormBinarySelectorView;

/**
 * Binds the views both inning forms share, after the BaseFragment bindings.
 */
public class InningFormFragment$$ViewBinder<T extends InningFormFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bindings run first, as in the other section binders.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.inning_form_team, "field 'teamNameView'");
    target.teamNameView = finder.castView(view, R.id.inning_form_team, "field 'teamNameView'");
    view = finder.findRequiredView(source, R.id.inning_form_place, "field 'placeView'");
    target.placeView = finder.castView(view, R.id.inning_form_place, "field 'placeView'");
    // The photo view is both the photoView field and the tap target for picking a photo, hence the
    // combined description.
    view = finder.findRequiredView(source, R.id.inning_form_photo, "field 'photoView' and method 'onPhotoClicked'");
    target.photoView = finder.castView(view, R.id.inning_form_photo, "field 'photoView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPhotoClicked();
        }
      });
    // Save gets only a listener; the debouncing listener ignores a repeat tap while the first is
    // still being handled, so one double tap validates once.
    view = finder.findRequiredView(source, R.id.inning_form_save, "method 'onSaveClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind for the three fields it set.
    super.unbind(target);

    target.teamNameView = null;
    target.placeView = null;
    target.photoView = null;
  }
}
