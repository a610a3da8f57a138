/*
 * Wires the add-inning section's four views and two buttons to a CreateInningFragment after the
 * base bindings, and clears those view fields again on unbind.
 */
package com.allero.app.modules.innings.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

/**
 * Binds the add-inning section's views and buttons after the BaseFragment bindings.
 */
public class CreateInningFragment$$ViewBinder<T extends CreateInningFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base bindings run first, so the BaseFragment fields are set before this class's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView does the same when the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.create_inning_type_selection, "field 'typeSelectionView'");
    target.typeSelectionView = finder.castView(view, R.id.create_inning_type_selection, "field 'typeSelectionView'");
    view = finder.findRequiredView(source, R.id.create_inning_teams_container, "field 'teamsContainer'");
    target.teamsContainer = view;
    view = finder.findRequiredView(source, R.id.create_inning_teams, "field 'teamsSelectionView'");
    target.teamsSelectionView = finder.castView(view, R.id.create_inning_teams, "field 'teamsSelectionView'");
    view = finder.findRequiredView(source, R.id.create_inning_add_targets_container, "field 'addTargetsContainer'");
    target.addTargetsContainer = view;
    view = finder.findRequiredView(source, R.id.create_inning_next, "method 'onNextClicked'");
    // DebouncingOnClickListener ignores a repeat tap that comes in while the first is still being
    // handled, so a double tap on Next acts once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNextClicked();
        }
      });
    // The add-targets button gets only a listener and no field.
    view = finder.findRequiredView(source, R.id.create_inning_add_targets, "method 'onAddTargetsClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddTargetsClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the four view fields are cleared; the click listeners are not removed here.
    super.unbind(target);

    target.typeSelectionView = null;
    target.teamsContainer = null;
    target.teamsSelectionView = null;
    target.addTargetsContainer = null;
  }
}
