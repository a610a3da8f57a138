/*
 * Builds sendUserProfileOutput for an EditProfilePresenter, sending a result to
 * onSendUserProfileSuccess and an error to onSendUserProfileError, and passing null for
 * cancellation.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.users.GetUserProfileResponse;
import com.allero.actions.users.UpdateUserException;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class EditProfilePresenter_OutputInjector {
  public static void injectOutputs(final EditProfilePresenter presenter) {
    // The output holds the presenter only weakly, so it does not keep the presenter from being
    // collected. Once the presenter is gone, a late result or error is dropped without any call.
    final WeakReference<EditProfilePresenter> weakPresenter =
        new WeakReference<EditProfilePresenter>(presenter);
    //noinspection ConstantConditions
    presenter.sendUserProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, UpdateUserException>()
            .onResult(new Action<GetUserProfileResponse>() {
              @Override
              public void onAction(GetUserProfileResponse data) {
                EditProfilePresenter p = weakPresenter.get();
                if (p != null) {
                  p.onSendUserProfileSuccess(data);
                }
              }
            })
            .onError(
                new Action<UpdateUserException>() {
                  @Override
                  public void onAction(UpdateUserException data) {
                    // Same check as the result branch. The check and the call both use the one
                    // local p, so the presenter cannot be cleared between them.
                    EditProfilePresenter p = weakPresenter.get();
                    if (p != null) {
                      p.onSendUserProfileError(data);
                    }
                  }
                })
            .onCancel(null)
            .build();
  }
}
