package com.allero.app.common.fragment;

import android.content.Context;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.presentation.MessagePresenterView;
import com.allero.app.common.view.error.ErrorDrawer;

import javax.inject.Inject;

/**
 * A fragment injected from its InjectableActivity's graph when attached. It answers the
 * PresenterView calls every presenter makes with a message; screens override what they show
 * otherwise.
 */
public abstract class InjectableFragment extends BaseFragment implements MessagePresenterView {
  @Inject ErrorDrawer errorDrawer;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    ((InjectableActivity) getActivity()).inject(this);
  }

  @Override public void showMessage(int messageId) {
    errorDrawer.showMessage(messageId, getActivity());
  }

  @Override public void setWorking() {
    ((BaseActivity) getActivity()).showWorking();
  }

  @Override public void unsetWorking() {
    ((BaseActivity) getActivity()).hideWorking();
  }

  @Override public void showCriticalServerErrorAlert(String message) {
    errorDrawer.showLongMessage(message, getActivity());
  }

  @Override public void restartApp() {
    ((InjectableActivity) getActivity()).restartApp();
  }

  /**
   * Shown once the player's first inning is saved.
   */
  protected void showAfterFirstInningCreatedTip() {
    showMessage(R.string.tip_after_first_inning_created);
  }
}
