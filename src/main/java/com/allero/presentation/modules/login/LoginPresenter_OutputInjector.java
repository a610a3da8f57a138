/*
 * Wires each of LoginPresenter's three output fields to a DecoratedInteractorOutput whose result
 * and error actions forward to the matching presenter callback. All six actions share one
 * WeakReference to the presenter, so the outputs do not keep it reachable. If it has been
 * collected by the time an interactor reports back, the action just returns. Cancel actions are
 * passed as null for every output. The fields are package-private, so this class has to stay in
 * the same package.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.LoginException;
import com.allero.actions.session.LogoutException;
import com.allero.actions.session.LogoutResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class LoginPresenter_OutputInjector {

    public static void injectOutputs(final LoginPresenter presenter) {
        // Only this weak reference is captured by the anonymous actions; capturing presenter
        // itself would hold a strong reference for as long as the outputs live.
        final WeakReference<LoginPresenter> weakPresenter = new WeakReference<LoginPresenter>(presenter);
        presenter.getUserProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
            .onResult(new Action<GetUserProfileResponse>() {
                @Override public void onAction(GetUserProfileResponse data) {
                    LoginPresenter p = weakPresenter.get();
                    // A null here means the presenter was collected while the profile request was
                    // pending, so the result is dropped.
                    if (p == null) return;
                    p.onGetUserProfileSuccess(data);
                }
            })
            .onError(new Action<GetUserProfileException>() {
                @Override public void onAction(GetUserProfileException data) {
                    LoginPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onGetUserProfileError(data);
                }
            })
            .onCancel(null)
            .build();
        // The Boolean result is forwarded unchanged; onLoginSuccess decides between success and
        // error from its value.
        presenter.loginOutput = new DecoratedInteractorOutput.Builder<Boolean, LoginException>()
            .onResult(new Action<Boolean>() {
                @Override public void onAction(Boolean data) {
                    LoginPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLoginSuccess(data);
                }
            })
            .onError(new Action<LoginException>() {
                @Override public void onAction(LoginException data) {
                    LoginPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLoginError(data);
                }
            })
            .onCancel(null)
            .build();
        // Logout success is still routed to onLogoutSuccess, which does nothing.
        presenter.logoutOutput = new DecoratedInteractorOutput.Builder<LogoutResponse, LogoutException>()
            .onResult(new Action<LogoutResponse>() {
                @Override public void onAction(LogoutResponse data) {
                    LoginPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLogoutSuccess(data);
                }
            })
            .onError(new Action<LogoutException>() {
                @Override public void onAction(LogoutException data) {
                    LoginPresenter p = weakPresenter.get();
                    if (p == null) return;
                    p.onLogoutError(data);
                }
            })
            .onCancel(null)
            .build();
    }
}
