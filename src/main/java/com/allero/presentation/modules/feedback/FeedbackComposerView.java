/*
 * Screen operations FeedbackComposerPresenter calls: initial setup, the success message after
 * sending, and leaving the screen.
 */
package com.allero.presentation.modules.feedback;

import com.allero.presentation.common.PresenterView;

public interface FeedbackComposerView extends PresenterView {
  void initFeedbackComposerView();

  void showSendFeedbackSuccessMessage();

  void goBack();
}
