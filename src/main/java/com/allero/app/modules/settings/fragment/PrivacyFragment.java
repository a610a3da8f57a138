/*
 * Shows the privacy and terms screen with a toolbar that navigates back, and keeps
 * PrivacyToSPresenter attached only while the view exists. The presenter is attached after the
 * toolbar is set up in onViewCreated and detached before super.onDestroyView. refresh is empty
 * because the screen has nothing to reload.
 */
package com.allero.app.modules.settings.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.presentation.modules.settings.PrivacyToSPresenter;
import com.allero.presentation.modules.settings.PrivacyToSView;

import javax.inject.Inject;

/**
 * The privacy policy and terms of service, read from the login and the settings screens.
 */
public class PrivacyFragment extends InjectableFragment implements PrivacyToSView {
  public static final String TAG = PrivacyFragment.class.getSimpleName();

  @Bind(R.id.privacy_toolbar) Toolbar toolbar;

  @Inject PrivacyToSPresenter presenter;

  public static PrivacyFragment newInstance() {
    return new PrivacyFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_privacy;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpBackNavigation(toolbar);
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  /**
   * This is empty on purpose; the base class requires it, but this screen has no data to reload.
   */
  @Override protected void refresh() {
  }
}
