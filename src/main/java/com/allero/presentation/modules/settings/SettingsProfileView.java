/*
 * Screen contract the profile presenter drives. Each navigation method receives the loaded User,
 * which is null before the profile arrives, and setPrivateAccountState gets the user's public
 * flag.
 */
package com.allero.presentation.modules.settings;

import com.allero.model.users.User;
import com.allero.presentation.common.PresenterView;

public interface SettingsProfileView extends PresenterView {

  void initSettingsProfileView();

  void goToEditYourNameScreen(User user);

  void goToEditEmailScreen(User user);

  void goToChangeYourPassword(User user);

  void goToEditProfileImage(User user);

  void setPrivateAccountState(boolean publicAccount);
}
