/*
 * Shows the profile settings and forwards each button press to SettingsProfilePresenter, which
 * answers through the go-to methods with the current User. Name, e-mail and photo all pass through
 * showDetail to SettingsActivity's edit-detail screen, each with its own Detail value. The
 * password button only shows a message. The public-account box is written by
 * setPrivateAccountState; this class sets no listener on it.
 */
package com.allero.app.modules.settings.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.settings.activity.SettingsActivity;
import com.allero.model.users.User;
import com.allero.presentation.modules.settings.SettingsProfilePresenter;
import com.allero.presentation.modules.settings.SettingsProfileView;

import javax.inject.Inject;

/**
 * The profile settings: the ways to edit the name, the e-mail and the photo, and whether the
 * account is public. The profile is loaded again each time the screen shows.
 */
public class SettingsProfileFragment extends InjectableFragment implements SettingsProfileView {
  public static final String TAG = SettingsProfileFragment.class.getSimpleName();

  @Bind(R.id.settings_profile_toolbar) Toolbar toolbar;
  @Bind(R.id.settings_profile_name) Button nameButton;
  @Bind(R.id.settings_profile_email) Button emailButton;
  @Bind(R.id.settings_profile_password) Button passwordButton;
  @Bind(R.id.settings_profile_photo) Button photoButton;
  @Bind(R.id.settings_profile_public_account) CheckBox publicAccountCheck;

  @Inject SettingsProfilePresenter presenter;

  public static SettingsProfileFragment newInstance() {
    return new SettingsProfileFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_settings_profile;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    nameButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onEditYourNameClick();
      }
    });
    emailButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onEditEmailClick();
      }
    });
    passwordButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onChangeYourPasswordClick();
      }
    });
    photoButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onEditProfileImageClick();
      }
    });
    // Attached once the four listeners are set, so anything the presenter does on attach meets a
    // wired screen.
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    // Detached before super, so no presenter callback reaches views that are being torn down.
    presenter.detachView();
    super.onDestroyView();
  }

  /**
   * Empty: a refresh request from the base class reloads nothing here.
   */
  @Override protected void refresh() {
  }

  @Override public void initSettingsProfileView() {
    toolbar.setTitle(R.string.settings_profile_title);
    setUpBackNavigation(toolbar);
  }

  @Override public void goToEditYourNameScreen(User user) {
    // A null user makes showDetail do nothing, so a click before the profile loads is ignored.
    showDetail(user, EditProfileDetailFragment.Detail.NAME);
  }

  @Override public void goToEditEmailScreen(User user) {
    showDetail(user, EditProfileDetailFragment.Detail.EMAIL);
  }

  /**
   * No call changes a password from here; it is reset through the e-mail from the sign-in
   * screen's password recovery.
   */
  @Override public void goToChangeYourPassword(User user) {
    showMessage(R.string.settings_profile_change_password_message);
  }

  @Override public void goToEditProfileImage(User user) {
    // PHOTO opens the same detail screen as name and e-mail; only the Detail value tells them
    // apart.
    showDetail(user, EditProfileDetailFragment.Detail.PHOTO);
  }

  @Override public void setPrivateAccountState(boolean publicAccount) {
    // Checked means public: the argument goes straight to the box.
    publicAccountCheck.setChecked(publicAccount);
  }

  /**
   * Nothing to edit until the profile has loaded.
   */
  private void showDetail(User user, EditProfileDetailFragment.Detail detail) {
    // A non-null user also requires the host to be a SettingsActivity, or the cast throws.
    if (user != null) {
      ((SettingsActivity) getActivity()).showEditProfileDetailScreen(user, detail);
    }
  }
}
