/*
 * Builds the single profile-loading output for SettingsProfilePresenter, forwarding results to
 * onGetUserProfileSuccess and errors to onGetUserProfileError, with null given to onCancel. The
 * presenter is reached through a WeakReference, so a response that arrives after it has been
 * collected is ignored.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SettingsProfilePresenter_OutputInjector {

  public static void injectOutputs(SettingsProfilePresenter target) {
    // Held weakly so the actions stored in the presenter's own field do not strongly reference the
    // presenter.
    final WeakReference<SettingsProfilePresenter> weakPresenter =
        new WeakReference<>(target);

    target.getUserProfileOutput = new DecoratedInteractorOutput
        .Builder<GetUserProfileResponse, GetUserProfileException>().onResult(
        new Action<GetUserProfileResponse>() {
          @Override public void onAction(GetUserProfileResponse data) {
            SettingsProfilePresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onGetUserProfileSuccess(data);
            }
          }
        }).onError(new Action<GetUserProfileException>() {
      @Override public void onAction(GetUserProfileException data) {
        SettingsProfilePresenter presenter = weakPresenter.get();
        if (presenter != null) {
          presenter.onGetUserProfileError(data);
        }
      }
    }).onCancel(null).build();
  }
}
