/*
 * Gives SignInPresenter's profile and login outputs result and error actions that forward to the
 * matching presenter callbacks. They reach the presenter through a single WeakReference, so
 * pending interactors do not hold it. Results arriving after it is collected are ignored. Neither
 * output has a cancel action.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.LoginException;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SignInPresenter_OutputInjector {

    public static void injectOutputs(final SignInPresenter presenter) {
        final WeakReference<SignInPresenter> weakPresenter = new WeakReference<SignInPresenter>(presenter);
        // This is the output getUserProfile passes to execute, so it carries the second step of a
        // successful sign-in.
        presenter.getUserProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
            .onResult(new Action<GetUserProfileResponse>() {
                @Override public void onAction(GetUserProfileResponse data) {
                    SignInPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onGetUserProfileSuccess(data);
                }
            })
            .onError(new Action<GetUserProfileException>() {
                @Override public void onAction(GetUserProfileException data) {
                    SignInPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onGetUserProfileError(data);
                }
            })
            .onCancel(null)
            .build();
        // The result is passed on unchanged; onLoginSuccess branches on the Boolean.
        presenter.loginOutput = new DecoratedInteractorOutput.Builder<Boolean, LoginException>()
            .onResult(new Action<Boolean>() {
                @Override public void onAction(Boolean data) {
                    SignInPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLoginSuccess(data);
                }
            })
            .onError(new Action<LoginException>() {
                @Override public void onAction(LoginException data) {
                    // Reads the reference again on each call, because the presenter may be
                    // collected between registration and delivery.
                    SignInPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLoginError(data);
                }
            })
            .onCancel(null)
            .build();
    }
}
