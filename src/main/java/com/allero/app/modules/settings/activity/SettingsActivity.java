/*
 * Starts with SettingsFragment in the container and puts the sub-screens in through its show
 * methods. Each sub-screen is built by its fragment's newInstance and handed to the inherited
 * showScreen with that fragment's TAG. SettingsUiModule is the one module this activity adds for
 * injection.
 */
package com.allero.app.modules.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.settings.SettingsUiModule;
import com.allero.app.modules.settings.fragment.EditProfileDetailFragment;
import com.allero.app.modules.settings.fragment.FAQFragment;
import com.allero.app.modules.settings.fragment.PrivacyFragment;
import com.allero.app.modules.settings.fragment.SettingsFragment;
import com.allero.app.modules.settings.fragment.SettingsProfileFragment;
import com.allero.model.users.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts SettingsFragment and, on top of it, the profile, profile detail, FAQ and privacy screens.
 * Back returns to the screen below.
 */
public class SettingsActivity extends InjectableActivity {

  public static Intent createIntent(Context context) {
    return new Intent(context, SettingsActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is only added on a fresh start. After recreation the fragment manager restores
    // the existing one, and replacing it here would throw away its state.
    if (savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();
      fm.beginTransaction()
          .replace(R.id.container, SettingsFragment.newInstance(), SettingsFragment.TAG)
          .commit();
      // Running the commit at once puts SettingsFragment in the container before onCreate returns.
      fm.executePendingTransactions();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_settings;
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new SettingsUiModule());
    return modules;
  }

  public void showSettingsProfileScreen() {
    showScreen(SettingsProfileFragment.newInstance(), SettingsProfileFragment.TAG);
  }

  /**
   * The user and the chosen detail go into the new fragment's arguments.
   */
  public void showEditProfileDetailScreen(User user, EditProfileDetailFragment.Detail detail) {
    showScreen(EditProfileDetailFragment.newInstance(user, detail), EditProfileDetailFragment.TAG);
  }

  public void showFAQScreen() {
    showScreen(FAQFragment.newInstance(), FAQFragment.TAG);
  }

  public void showPrivacyScreen() {
    showScreen(PrivacyFragment.newInstance(), PrivacyFragment.TAG);
  }
}
