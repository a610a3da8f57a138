/*
 * Builds SignUpPresenter's profile and sign-up outputs. Each action reads the presenter from one
 * shared WeakReference and does nothing once the presenter is collected. Both the result and error
 * actions of signUpOutput call onSignUpSuccess. Java chooses the overload from the argument's
 * static type, so errors reach the SignUpException version. No cancel actions are set.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.SignUpException;
import com.allero.actions.session.SignUpResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SignUpPresenter_OutputInjector {

  public static void injectOutputs(final SignUpPresenter presenter) {
    final WeakReference<SignUpPresenter> weakPresenter = new WeakReference<SignUpPresenter>(presenter);
    presenter.getUserProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
        .onResult(new Action<GetUserProfileResponse>() {
          @Override public void onAction(GetUserProfileResponse data) {
            SignUpPresenter p = weakPresenter.get();
            if (p == null) return;
            p.onGetUserProfileSuccess(data);
          }
        })
        .onError(new Action<GetUserProfileException>() {
          @Override public void onAction(GetUserProfileException data) {
            SignUpPresenter p = weakPresenter.get();
            if (p == null) return;
            p.onGetUserProfileError(data);
          }
        })
        .onCancel(null)
        .build();
    presenter.signUpOutput = new DecoratedInteractorOutput.Builder<SignUpResponse, SignUpException>()
        .onResult(new Action<SignUpResponse>() {
          @Override public void onAction(SignUpResponse data) {
            SignUpPresenter p = weakPresenter.get();
            if (p == null) return;
            // data is a SignUpResponse, so this resolves to the overload that shows success and
            // fetches the profile.
            p.onSignUpSuccess(data);
          }
        })
        .onError(new Action<SignUpException>() {
          @Override public void onAction(SignUpException data) {
            SignUpPresenter p = weakPresenter.get();
            if (p == null) return;
            // data is a SignUpException, so this resolves to the overload that forwards the
            // AppError to onError.
            p.onSignUpSuccess(data);
          }
        })
        .onCancel(null)
        .build();
  }
}
