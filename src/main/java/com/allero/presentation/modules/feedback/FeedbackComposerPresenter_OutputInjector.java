/*
 * Builds the output that FeedbackComposerPresenter passes with its send-feedback request, mapping
 * a result to onSendFeedbackSuccess and an error to onSendFeedbackError. The presenter is held
 * only through a WeakReference, so the output does not keep it alive. If it has been collected by
 * the time a callback fires, the callback does nothing. No cancel action is set.
 */
package com.allero.presentation.modules.feedback;

import com.allero.actions.feedback.SendFeedbackException;
import com.allero.actions.feedback.SendFeedbackResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class FeedbackComposerPresenter_OutputInjector {
  public static void injectOutputs(final FeedbackComposerPresenter presenter) {
    final WeakReference<FeedbackComposerPresenter> weakPresenter =
        new WeakReference<FeedbackComposerPresenter>(presenter);
    presenter.sendFeedbackOutput =
        new DecoratedInteractorOutput.Builder<SendFeedbackResponse, SendFeedbackException>().onResult(
            new Action<SendFeedbackResponse>() {
              @Override public void onAction(final SendFeedbackResponse data) {
                final FeedbackComposerPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onSendFeedbackSuccess(data);
                }
              }
            }).onError(new Action<SendFeedbackException>() {
          @Override public void onAction(final SendFeedbackException data) {
            final FeedbackComposerPresenter presenter = weakPresenter.get();
            if (presenter != null) {
              presenter.onSendFeedbackError(data);
            }
          }
        }).onCancel(null).build();
  }
}
