/*
 * Builds the output that FeedbackPresenter passes with its session request, sending a result to
 * onGetSessionSuccess and an error to onGetSessionError. Only a WeakReference to the presenter is
 * kept, so pending callbacks do not hold it in memory. A callback that fires after the presenter
 * is collected is dropped. No cancel action is set.
 */
package com.allero.presentation.modules.feedback;

import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class FeedbackPresenter_OutputInjector {
  public static void injectOutputs(final FeedbackPresenter presenter) {
    final WeakReference<FeedbackPresenter> weakPresenter =
        new WeakReference<FeedbackPresenter>(presenter);
    presenter.getSessionOutput =
        new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>().onResult(
            new Action<GetSessionResponse>() {
              @Override public void onAction(final GetSessionResponse data) {
                final FeedbackPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onGetSessionSuccess(data);
                }
              }
            }).onError(new Action<GetSessionException>() {
          @Override public void onAction(final GetSessionException data) {
            final FeedbackPresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onGetSessionError(data);
            }
          }
        }).onCancel(null).build();
  }
}
