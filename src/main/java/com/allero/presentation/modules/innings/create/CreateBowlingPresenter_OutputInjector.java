/*
 * Builds the six result and error callback pairs that CreateBowlingPresenter receives from its
 * interactors and stores each one in a package-private output field of the presenter. The six
 * cover creating, editing and fetching an inning, getting the user profile, marking the first
 * inning created, and checking whether the user has innings. Every callback reaches the presenter
 * only through one shared WeakReference, so once the presenter has been garbage collected a late
 * result or error is dropped. Each output is built the same way: a result action, an error action,
 * and null passed to onCancel.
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

@SuppressWarnings("unchecked")
public class CreateBowlingPresenter_OutputInjector
{

  /**
   * Assigns the presenter's fields directly, so those fields must stay package-private in this
   * package. This has to run before the presenter executes an interactor with any of these
   * outputs. Calling it again replaces all six outputs with fresh ones bound to the same target.
   */
  public static void injectOutputs(final CreateBowlingPresenter target)
  {
    // One weak reference is shared by all twelve actions. Capturing target strongly would keep the
    // presenter alive for as long as any interactor still held one of its outputs.
    final WeakReference<CreateBowlingPresenter> weakPresenter = new WeakReference<>(target);
    // Creating an inning: a CreateInningResponse goes to onCreateInningSuccess and a
    // CreateInningException goes to onCreateInningError.
    target.createInningOutput = new DecoratedInteractorOutput.Builder<CreateInningResponse, CreateInningException>()
      .onResult(new Action<CreateInningResponse>() {
        @Override public void onAction(CreateInningResponse data)
        {
          // get() is read once into a local, so the null check and the call use the same object
          // even if collection clears the reference between them.
          CreateBowlingPresenter presenter = weakPresenter.get();
          // Null means the presenter was collected, and the result is discarded with no other
          // effect; every action below repeats this guard.
          if (presenter != null)
          {
            presenter.onCreateInningSuccess(data);
          }
        }
      })
      .onError(new Action<CreateInningException>() {
        @Override public void onAction(CreateInningException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onCreateInningError(data);
          }
        }
      })
      .onCancel(null).build();
    // Edit outcomes are routed the same way, to onEditInningSuccess and onEditInningError.
    target.editInningOutput = new DecoratedInteractorOutput.Builder<EditInningResponse, EditInningException>()
      .onResult(new Action<EditInningResponse>() {
        @Override public void onAction(EditInningResponse data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onEditInningSuccess(data);
          }
        }
      })
      .onError(new Action<EditInningException>() {
        @Override public void onAction(EditInningException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onEditInningError(data);
          }
        }
      })
      .onCancel(null).build();
    // Fetching an existing inning is routed to onGetInningSuccess or onGetInningError.
    target.getInningOutput = new DecoratedInteractorOutput.Builder<GetInningResponse, GetInningException>()
      .onResult(new Action<GetInningResponse>() {
        @Override public void onAction(GetInningResponse data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onGetInningSuccess(data);
          }
        }
      })
      .onError(new Action<GetInningException>() {
        @Override public void onAction(GetInningException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onGetInningError(data);
          }
        }
      })
      .onCancel(null).build();
    // The user-profile interactor's outcome is delivered to the presenter's session handlers,
    // onGetSessionSuccess and onGetSessionError.
    target.getProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
      .onResult(new Action<GetUserProfileResponse>() {
        @Override public void onAction(GetUserProfileResponse data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onGetSessionSuccess(data);
          }
        }
      })
      .onError(new Action<GetUserProfileException>() {
        @Override public void onAction(GetUserProfileException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onGetSessionError(data);
          }
        }
      })
      .onCancel(null).build();
    // Marking the first inning created; the exception type is referenced by its declared name,
    // MarkFirtsInningCreatedException.
    target.markInningOutput = new DecoratedInteractorOutput.Builder<MarkFirstInningCreatedResponse, MarkFirtsInningCreatedException>()
      .onResult(new Action<MarkFirstInningCreatedResponse>() {
        @Override public void onAction(MarkFirstInningCreatedResponse data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onMarkFirstInningCreatedSuccess(data);
          }
        }
      })
      .onError(new Action<MarkFirtsInningCreatedException>() {
        @Override public void onAction(MarkFirtsInningCreatedException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onMarkFirstInningCreatedError(data);
          }
        }
      })
      .onCancel(null).build();
    // Checking whether the user already has innings is routed to onCheckUserHasInningsSuccess or
    // onCheckUserHasInningsError.
    target.checkUserHasInningsOutput = new DecoratedInteractorOutput.Builder<CheckUserHasInningsResponse, CheckUserHasInningsException>()
      .onResult(new Action<CheckUserHasInningsResponse>() {
        @Override public void onAction(CheckUserHasInningsResponse data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onCheckUserHasInningsSuccess(data);
          }
        }
      })
      .onError(new Action<CheckUserHasInningsException>() {
        @Override public void onAction(CheckUserHasInningsException data)
        {
          CreateBowlingPresenter presenter = weakPresenter.get();
          if (presenter != null)
          {
            presenter.onCheckUserHasInningsError(data);
          }
        }
      })
      .onCancel(null).build();
  }
}
