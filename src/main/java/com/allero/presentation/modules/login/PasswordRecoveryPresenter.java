/*
 * Checks an email entered for password recovery. When it passes, the presenter runs
 * RecoverPasswordInteractor on the shared executor with recoverPasswordOutput. An empty email and
 * one rejected by EmailValidator each stop with their own view error and start no request. On
 * success the view confirms and goes back; on failure the AppError goes to the base Presenter's
 * onError.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.RecoverPasswordException;
import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.actions.session.RecoverPasswordResponse;
import com.allero.common.util.StringUtil;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class PasswordRecoveryPresenter extends Presenter<PasswordRecoveryView> {

  private final RecoverPasswordInteractor recoverPasswordInteractor;

  InteractorOutput<RecoverPasswordResponse, RecoverPasswordException>
      recoverPasswordOutput;

  public PasswordRecoveryPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      RecoverPasswordInteractor recoverPasswordInteractor) {

    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.recoverPasswordInteractor = recoverPasswordInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {

  }

  /**
   * The empty check runs first, so an empty email never reaches EmailValidator and gets its own
   * message instead of the invalid-format one.
   */
  public void doRecoverPassword(String email) {
    if (StringUtil.isEmpty(email)) {
      getView().showEmptyEmailError();
    } else {
      EmailValidator validator = new EmailValidator(email);
      if (!validator.validate()) {
        getView().showInvalidEmailError();
      } else {
        // The request carries only the email; params are set on the shared interactor just before
        // execute.
        RecoverPasswordInteractor.Request request = new RecoverPasswordInteractor.Request(email);
        recoverPasswordInteractor.setParams(request);
        getExecutor().execute(recoverPasswordInteractor, recoverPasswordOutput, this);
      }
    }
  }

  /**
   * The confirmation is shown first, then the view is asked to leave the screen.
   */
  void onRecoverPasswordSuccess(RecoverPasswordResponse response) {
    getView().showRecoverPasswordSuccess();
    getView().goBack();
  }

  void onRecoverPasswordError(RecoverPasswordException error) {
    super.onError(error.getAppError());
  }
}
