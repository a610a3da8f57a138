/*
 * Binds HomeFragment's swipe-refresh layout, feed list and call-to-action views after the base
 * binder runs. The button also gets a click listener that calls the fragment's
 * onCallToActionClicked. unbind nulls each bound field.
 */
package com.allero.app.modules.home.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listener below captures target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.home_swipe_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.home_swipe_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.home_feed_list, "field 'feedList'");
    target.feedList = finder.castView(view, R.id.home_feed_list, "field 'feedList'");
    view = finder.findRequiredView(source, R.id.home_cta_container, "field 'ctaContainer'");
    // No castView here: the field takes a plain View.
    target.ctaContainer = view;
    view = finder.findRequiredView(source, R.id.home_cta_message, "field 'ctaMessage'");
    target.ctaMessage = finder.castView(view, R.id.home_cta_message, "field 'ctaMessage'");
    // The description names both the field and the method because this one view supplies both.
    view = finder.findRequiredView(source, R.id.home_cta_button, "field 'ctaButton' and method 'onCallToActionClicked'");
    target.ctaButton = finder.castView(view, R.id.home_cta_button, "field 'ctaButton'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before it re-enables
    // after the previous one, so quick repeat taps don't each call onCallToActionClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallToActionClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Only the fields are nulled here. The click listener set in bind stays on its view.
    target.swipeRefreshLayout = null;
    target.feedList = null;
    target.ctaContainer = null;
    target.ctaMessage = null;
    target.ctaButton = null;
  }
}
