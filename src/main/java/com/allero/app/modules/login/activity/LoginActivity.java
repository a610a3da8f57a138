package com.allero.app.modules.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.login.LoginUiModule;
import com.allero.app.modules.login.fragment.ForgotPasswordFragment;
import com.allero.app.modules.login.fragment.LoginFragment;
import com.allero.app.modules.login.fragment.SignInFragment;
import com.allero.app.modules.login.fragment.SignUpFragment;
import com.allero.app.modules.settings.fragment.PrivacyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts LoginFragment (Facebook and trial) and, on top of it, the e-mail sign-in, sign-up,
 * password recovery and privacy screens. Back returns to the screen below.
 */
public class LoginActivity extends InjectableActivity {

  public static Intent createIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();
      fm.beginTransaction()
          .replace(R.id.container, LoginFragment.newInstance(), LoginFragment.TAG)
          .commit();
      fm.executePendingTransactions();
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new LoginUiModule());
    return modules;
  }

  public void showSignInScreen() {
    showScreen(SignInFragment.newInstance(), SignInFragment.TAG);
  }

  public void showSignUpScreen() {
    showScreen(SignUpFragment.newInstance(), SignUpFragment.TAG);
  }

  public void showForgotPasswordScreen() {
    showScreen(ForgotPasswordFragment.newInstance(), ForgotPasswordFragment.TAG);
  }

  public void showPrivacyScreen() {
    showScreen(PrivacyFragment.newInstance(), PrivacyFragment.TAG);
  }
}
