/*
 * Builds one DecoratedInteractorOutput for each of the six interactor results the batting
 * presenter handles, and assigns each to the presenter's matching package-private field. Every
 * result and error action looks the presenter up through one shared WeakReference and passes the
 * data to the matching handler. If the presenter has already been collected, the callback does
 * nothing. No output registers a cancel action.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.innings.CreateInningException;
import com.allero.actions.innings.CreateInningResponse;
import com.allero.actions.innings.EditInningException;
import com.allero.actions.innings.EditInningResponse;
import com.allero.actions.innings.GetInningException;
import com.allero.actions.innings.GetInningResponse;
import com.allero.actions.share.MarkFirstInningCreatedResponse;
import com.allero.actions.share.MarkFirtsInningCreatedException;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class CreateBattingPresenter_OutputInjector {

  /**
   * The parameter named view is the presenter itself. It must be called before the presenter
   * executes any interactor, because until then the output fields are null.
   */
  public static void injectOutputs(CreateBattingPresenter view) {
    // Only this weak reference is captured by the anonymous actions, so a pending interactor does
    // not keep the presenter reachable.
    final WeakReference<CreateBattingPresenter> weakView = new WeakReference<>(view);

    // Create results go to onCreateInningSuccess. Create errors, including the upload-photo case,
    // go to onCreateInningError.
    view.createInningOutput = new DecoratedInteractorOutput.Builder<CreateInningResponse, CreateInningException>().
        onResult(new Action<CreateInningResponse>() {
          @Override
          public void onAction(CreateInningResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            // A null here means the presenter is gone, and the result is silently dropped.
            if (presenter != null) {
              presenter.onCreateInningSuccess(data);
            }
          }
        }).
        onError(new Action<CreateInningException>() {
          @Override
          public void onAction(CreateInningException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onCreateInningError(data);
            }
          }
        }).
        onCancel(null).
        build();

    // Edit results go to onEditInningSuccess, which closes the screen. Edit errors go to
    // onEditInningError.
    view.editInningOutput = new DecoratedInteractorOutput.Builder<EditInningResponse, EditInningException>().
        onResult(new Action<EditInningResponse>() {
          @Override
          public void onAction(EditInningResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onEditInningSuccess(data);
            }
          }
        }).
        onError(new Action<EditInningException>() {
          @Override
          public void onAction(EditInningException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onEditInningError(data);
            }
          }
        }).
        onCancel(null).
        build();

    // Routes the stored inning that is loaded in edit mode.
    view.getInningOutput = new DecoratedInteractorOutput.Builder<GetInningResponse, GetInningException>().
        onResult(new Action<GetInningResponse>() {
          @Override
          public void onAction(GetInningResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onGetInningSuccess(data);
            }
          }
        }).
        onError(new Action<GetInningException>() {
          @Override
          public void onAction(GetInningException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onGetInningError(data);
            }
          }
        }).
        onCancel(null).
        build();

    // The profile output feeds onGetUserSuccess and onGetUserError. The success handler is what
    // sets the user that the scorecard needs.
    view.getProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>().
        onResult(new Action<GetUserProfileResponse>() {
          @Override
          public void onAction(GetUserProfileResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onGetUserSuccess(data);
            }
          }
        }).
        onError(new Action<GetUserProfileException>() {
          @Override
          public void onAction(GetUserProfileException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onGetUserError(data);
            }
          }
        }).
        onCancel(null).
        build();

    // The success action calls a presenter method with an empty body, so in practice only the
    // error branch affects the screen.
    view.markInningOutput = new DecoratedInteractorOutput.Builder<MarkFirstInningCreatedResponse, MarkFirtsInningCreatedException>().
        onResult(new Action<MarkFirstInningCreatedResponse>() {
          @Override
          public void onAction(MarkFirstInningCreatedResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onMarkFirstInningCreatedSuccess(data);
            }
          }
        }).
        onError(new Action<MarkFirtsInningCreatedException>() {
          @Override
          public void onAction(MarkFirtsInningCreatedException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onMarkFirstInningCreatedError(data);
            }
          }
        }).
        onCancel(null).
        build();

    // Routes the has-innings check, whose success may show the "almost there" tip.
    view.checkUserHasInningsOutput = new DecoratedInteractorOutput.Builder<CheckUserHasInningsResponse, CheckUserHasInningsException>().
        onResult(new Action<CheckUserHasInningsResponse>() {
          @Override
          public void onAction(CheckUserHasInningsResponse data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onCheckUserHasInningsSuccess(data);
            }
          }
        }).
        onError(new Action<CheckUserHasInningsException>() {
          @Override
          public void onAction(CheckUserHasInningsException data) {
            CreateBattingPresenter presenter = weakView.get();
            if (presenter != null) {
              presenter.onCheckUserHasInningsError(data);
            }
          }
        }).
        onCancel(null).
        build();

  }
}
