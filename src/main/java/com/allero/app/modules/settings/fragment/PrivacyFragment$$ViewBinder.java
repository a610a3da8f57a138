/*
 * Binds the privacy screen's toolbar once the parent binder has run, and sets it back to null on
 * unbind. The lookup is required, so a layout without the id fails during binding.
 */
package com.allero.app.modules.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class PrivacyFragment$$ViewBinder<T extends PrivacyFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.privacy_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.privacy_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
  }
}
