/*
 * Lets a user sign in with e-mail and password, acting as the view half of SignInPresenter. The
 * sign-in button passes the raw text of both fields to the presenter, which answers through the
 * SignInView methods here with messages, a field error or a move to the main screen. The
 * forgot-password button skips the presenter and asks the hosting LoginActivity for its recovery
 * screen. The presenter is attached after the listeners are set in onViewCreated, and it is
 * detached in onDestroyView before the base teardown runs.
 */
package com.allero.app.modules.login.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.presentation.modules.login.SignInPresenter;
import com.allero.presentation.modules.login.SignInView;

import javax.inject.Inject;

/**
 * Sign-in with e-mail and password, and the way to password recovery.
 */
public class SignInFragment extends InjectableFragment implements SignInView {
  /**
   * Tag for finding this fragment in a FragmentManager; it is the simple class name,
   * "SignInFragment".
   */
  public static final String TAG = SignInFragment.class.getSimpleName();

  @Bind(R.id.sign_in_toolbar) Toolbar toolbar;
  @Bind(R.id.sign_in_email) EditText emailEt;
  @Bind(R.id.sign_in_password) EditText passwordEt;
  @Bind(R.id.sign_in_button) Button signInButton;
  @Bind(R.id.sign_in_forgot_password) Button forgotPasswordButton;

  @Inject SignInPresenter presenter;
  @Inject Navigator navigator;

  public static SignInFragment newInstance() {
    return new SignInFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_sign_in;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpBackNavigation(toolbar);
    signInButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The fields' raw text goes to the presenter as typed; this fragment does no checking of
        // its own.
        presenter.onSignInSelected(emailEt.getText().toString(), passwordEt.getText().toString());
      }
    });
    forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
      // The cast requires LoginActivity as the host; any other host throws ClassCastException on
      // this tap.
      @Override public void onClick(View v) {
        ((LoginActivity) getActivity()).showForgotPasswordScreen();
      }
    });
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  /**
   * Nothing to reload, since the screen holds no data of its own.
   */
  @Override protected void refresh() {
  }

  @Override public void showEmptyFieldsError() {
    showMessage(R.string.login_empty_fields_error);
  }

  @Override public void showInvalidEmailError() {
    // Marks the e-mail field itself as well as showing the message.
    emailEt.setError(getString(R.string.login_invalid_email_error));
    showMessage(R.string.login_invalid_email_error);
  }

  @Override public void showSignInSuccess() {
    showMessage(R.string.login_success);
  }

  @Override public void onLoginSuccess() {
    // Only this callback leaves the screen; showSignInSuccess shows a message and does not
    // navigate.
    navigator.showMainScreenAndClear(getActivity());
  }
}
