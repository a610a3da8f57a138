/*
 * Connects a BowlingTargetForm's economy-rate and total-wickets inputs to its fields and nulls
 * them on unbind. ButterKnife.bind in the form's init finds this class by its name.
 */
package com.allero.app.modules.targets.view;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;

public class BowlingTargetForm$$ViewBinder<T extends BowlingTargetForm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent from the layout.
    // castView fails in the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.bowling_econ_rate_target, "field 'bowlingEconRateView'");
    target.bowlingEconRateView = finder.castView(view, R.id.bowling_econ_rate_target, "field 'bowlingEconRateView'");
    view = finder.findRequiredView(source, R.id.bowling_total_wickets_target, "field 'bowlingTotalWicketsView'");
    target.bowlingTotalWicketsView = finder.castView(view, R.id.bowling_total_wickets_target, "field 'bowlingTotalWicketsView'");
  }

  /**
   * After this the two fields are null, so the form's methods cannot run until it is bound again.
   */
  @Override public void unbind(T target) {
    target.bowlingEconRateView = null;
    target.bowlingTotalWicketsView = null;
  }
}
