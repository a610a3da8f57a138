/*
 * Builds the three interactor outputs SettingsPresenter uses and stores them in its
 * package-private fields. Each output pairs a result action and an error action that forward to
 * the matching presenter callback, and onCancel is given null. All the actions reach the presenter
 * through one shared WeakReference, so they do not hold it strongly. Once the presenter has been
 * collected, a late result or error is dropped.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.LogoutException;
import com.allero.actions.session.LogoutResponse;
import com.allero.actions.teams.GetTeamsException;
import com.allero.actions.teams.GetTeamsResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SettingsPresenter_OutputInjector {

  public static void injectOutputs(SettingsPresenter target) {
    // Created once and captured by all six actions. The null check in each action covers a
    // presenter that was garbage-collected before the interactor finished.
    final WeakReference<SettingsPresenter> weakPresenter = new WeakReference<>(target);

    // Session results feed onGetSessionSuccess, which sets the trial flag, and errors feed
    // onGetSessionError.
    target.getSessionOutput = new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>().onResult(
        new Action<GetSessionResponse>() {
          @Override public void onAction(GetSessionResponse data) {
            SettingsPresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onGetSessionSuccess(data);
            }
          }
        }).onError(new Action<GetSessionException>() {
      @Override public void onAction(GetSessionException data) {
        SettingsPresenter presenter = weakPresenter.get();
        if (presenter != null) {
          presenter.onGetSessionError(data);
        }
      }
    }).onCancel(null).build();

    target.logoutOutput = new DecoratedInteractorOutput.Builder<LogoutResponse, LogoutException>().onResult(
        new Action<LogoutResponse>() {
          @Override public void onAction(LogoutResponse data) {
            SettingsPresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onLogoutSuccess(data);
            }
          }
        }).onError(new Action<LogoutException>() {
      @Override public void onAction(LogoutException data) {
        SettingsPresenter presenter = weakPresenter.get();
        if (presenter != null) {
          presenter.onLogoutError(data);
        }
      }
    }).onCancel(null).build();

    // Team results go to onGetMyTeamsSuccess, which passes the list to the view.
    target.getMyTeamsOutput = new DecoratedInteractorOutput.Builder<GetTeamsResponse, GetTeamsException>().onResult(
        new Action<GetTeamsResponse>() {
          @Override public void onAction(GetTeamsResponse data) {
            SettingsPresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onGetMyTeamsSuccess(data);
            }
          }
        }).onError(new Action<GetTeamsException>() {
      @Override public void onAction(GetTeamsException data) {
        SettingsPresenter presenter = weakPresenter.get();
        if (presenter != null) {
          presenter.onGetMyTeamsError(data);
        }
      }
    }).onCancel(null).build();
  }
}
