/*
 * Screen operations EditProfilePresenter calls: setup on attach, the photo dialog, the success
 * message and going back.
 */
package com.allero.presentation.modules.settings;

import com.allero.presentation.common.PresenterView;

public interface EditProfileView extends PresenterView {

  void showSuccessMessage();

  void showDialogChangePhoto();

  void initEditProfileView();

  void onBack();
}
