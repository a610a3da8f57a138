/*
 * Assigns PasswordRecoveryPresenter's single output a DecoratedInteractorOutput whose result and
 * error actions forward to onRecoverPasswordSuccess and onRecoverPasswordError. The presenter is
 * reached only through a WeakReference, so a pending request does not keep it reachable. A
 * callback that arrives after it is collected is dropped. No cancel action is set.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.RecoverPasswordException;
import com.allero.actions.session.RecoverPasswordResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class PasswordRecoveryPresenter_OutputInjector {

  public static void injectOutputs(final PasswordRecoveryPresenter presenter) {
    final WeakReference<PasswordRecoveryPresenter> weakPresenter =
        new WeakReference<PasswordRecoveryPresenter>(presenter);
    presenter.recoverPasswordOutput =
        new DecoratedInteractorOutput.Builder<RecoverPasswordResponse, RecoverPasswordException>()
            .onResult(new Action<RecoverPasswordResponse>() {
              @Override public void onAction(RecoverPasswordResponse data) {
                PasswordRecoveryPresenter p = weakPresenter.get();
                // Stops here when the presenter has already been collected.
                if (p == null) return;
                p.onRecoverPasswordSuccess(data);
              }
            })
            .onError(new Action<RecoverPasswordException>() {
              @Override public void onAction(RecoverPasswordException data) {
                PasswordRecoveryPresenter p = weakPresenter.get();
                if (p == null) return;
                p.onRecoverPasswordError(data);
              }
            })
            .onCancel(null)
            .build();
  }
}
