/*
 * The three feedback-screen operations FeedbackPresenter calls, added to those inherited from
 * PresenterView.
 */
package com.allero.presentation.modules.feedback;

import com.allero.presentation.common.PresenterView;

public interface FeedbackView extends PresenterView {
  void initFeedbackView();

  void dispatchPlayStoreIntent();

  void showMustSignedInDialog();
}
