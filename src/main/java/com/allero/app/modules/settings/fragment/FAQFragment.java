/*
 * Shows the FAQ screen with a toolbar that navigates back, and keeps FAQPresenter attached only
 * while the view exists. The presenter is attached after the toolbar is set up in onViewCreated
 * and detached before super.onDestroyView. refresh does nothing, as the screen has nothing to
 * reload.
 */
package com.allero.app.modules.settings.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.presentation.modules.settings.FAQPresenter;
import com.allero.presentation.modules.settings.FAQView;

import javax.inject.Inject;

/**
 * The frequently asked questions, with their answers.
 */
public class FAQFragment extends InjectableFragment implements FAQView {
  public static final String TAG = FAQFragment.class.getSimpleName();

  @Bind(R.id.faq_toolbar) Toolbar toolbar;

  @Inject FAQPresenter presenter;

  public static FAQFragment newInstance() {
    return new FAQFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_faq;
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
   * This is left empty on purpose, because there is nothing to reload.
   */
  @Override protected void refresh() {
  }
}
