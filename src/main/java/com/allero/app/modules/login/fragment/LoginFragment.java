package com.allero.app.modules.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.presentation.modules.login.LoginPresenter;
import com.allero.presentation.modules.login.LoginView;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The first login screen: Facebook, trial mode, and the ways to the e-mail sign-in and sign-up.
 */
public class LoginFragment extends InjectableFragment implements LoginView {
  public static final String TAG = LoginFragment.class.getSimpleName();
  private static final String EMAIL_PERMISSION = "email";
  private static final List<String> READ_PERMISSIONS = Arrays.asList("public_profile", EMAIL_PERMISSION);

  @Bind(R.id.login_facebook_button) Button facebookButton;
  @Bind(R.id.login_trial_button) Button trialButton;
  @Bind(R.id.login_sign_in_button) Button signInButton;
  @Bind(R.id.login_sign_up_button) Button signUpButton;

  @Inject LoginPresenter presenter;
  @Inject Navigator navigator;
  @Inject CallbackManager callbackManager;

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_login;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    facebookButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        facebookButton.setVisibility(View.INVISIBLE);
        LoginManager.getInstance().logInWithReadPermissions(LoginFragment.this, READ_PERMISSIONS);
      }
    });
    trialButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onTrialSelected();
      }
    });
    signInButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((LoginActivity) getActivity()).showSignInScreen();
      }
    });
    signUpButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((LoginActivity) getActivity()).showSignUpScreen();
      }
    });
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void refresh() {
  }

  @Override public void setUpFacebook() {
    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override public void onSuccess(LoginResult loginResult) {
        if (!loginResult.getRecentlyGrantedPermissions().contains(EMAIL_PERMISSION)) {
          presenter.onLoginWithFacebookWithoutMailPermission();
          showLoginButton();
          return;
        }
        AccessToken accessToken = loginResult.getAccessToken();
        presenter.onLoginWithFacebook(accessToken.getUserId(), accessToken.getToken());
      }

      @Override public void onCancel() {
        showLoginButton();
      }

      @Override public void onError(FacebookException error) {
        presenter.onLoginWithFacebookError();
      }
    });
  }

  @Override public void notifyLoginSuccess() {
    showMessage(R.string.login_success);
  }

  @Override public void showLoginButton() {
    facebookButton.setVisibility(View.VISIBLE);
  }

  @Override public void onLoginSuccess() {
    navigator.showMainScreenAndClear(getActivity());
  }

  @Override public void showMailPermissionError() {
    showMessage(R.string.login_mail_permission_error);
  }
}
