/*
 * Wires the three InteractorOutput fields of a SplashPresenter. For each, a
 * DecoratedInteractorOutput is built whose result and error actions call the matching presenter
 * handler. All actions share one WeakReference to the presenter and do nothing once it has been
 * collected, so a late interactor result is dropped instead of keeping the presenter reachable.
 */
package com.allero.presentation.modules.splash;

import com.allero.actions.session.AuthenticateException;
import com.allero.actions.session.AuthenticateResponse;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.share.MarkUserSessionsException;
import com.allero.actions.share.MarkUserSessionsResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SplashPresenter_OutputInjector {
  public static void injectOutputs(final SplashPresenter target) {
    // Within each action, a local named target shadows the parameter, so no action captures the
    // strong reference; only this weak one is held.
    final WeakReference<SplashPresenter> weakPresenter = new WeakReference<>(target);
    target.markUserSessionsOutput = new DecoratedInteractorOutput.Builder<MarkUserSessionsResponse, MarkUserSessionsException>()
      .onResult(new Action<MarkUserSessionsResponse>() {
        @Override
        public void onAction(MarkUserSessionsResponse data) {
          // A null from get() means the presenter is gone, and the result is then silently
          // ignored.
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            target.onMarkUserSessionsSuccess(data);
          }
        }
      }).onError(new Action<MarkUserSessionsException>() {
        @Override
        public void onAction(MarkUserSessionsException data) {
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            // Resolves to the onGetSessionError overload that takes MarkUserSessionsException, not
            // the one for session errors.
            target.onGetSessionError(data);
          }
        }
      }).onCancel(null).build();
    target.authenticateOutput = new DecoratedInteractorOutput.Builder<AuthenticateResponse, AuthenticateException>()
      .onResult(new Action<AuthenticateResponse>() {
        @Override
        public void onAction(AuthenticateResponse data) {
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            target.onAuthenticateSuccess(data);
          }
        }
      }).onError(new Action<AuthenticateException>() {
        @Override
        public void onAction(AuthenticateException data) {
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            target.onAuthenticateError(data);
          }
        }
      }).onCancel(null).build();
    // This is the output onResume passes to the executor; its result action feeds
    // onGetSessionSuccess, which starts the rest of the chain.
    target.getSessionOutput = new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>()
      .onResult(new Action<GetSessionResponse>() {
        @Override
        public void onAction(GetSessionResponse data) {
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            target.onGetSessionSuccess(data);
          }
        }
      }).onError(new Action<GetSessionException>() {
        @Override
        public void onAction(GetSessionException data) {
          SplashPresenter target = weakPresenter.get();
          if (target != null) {
            target.onGetSessionError(data);
          }
        }
      }).onCancel(null).build();
  }
}
