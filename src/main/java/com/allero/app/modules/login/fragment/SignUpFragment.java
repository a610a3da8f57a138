/*
 * Collects e-mail, password, its confirmation, name and last name for a new account and hands them
 * to SignUpPresenter, which replies through the SignUpView methods here. Errors are shown as
 * messages; for a bad e-mail or mismatched passwords the message also appears on the field
 * concerned. Success either shows a message or leaves for the main screen. The privacy-and-terms
 * button also goes through the presenter, and navigateToPrivacyTerms is the view's way to open
 * LoginActivity's privacy screen.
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
import com.allero.presentation.modules.login.SignUpPresenter;
import com.allero.presentation.modules.login.SignUpView;

import javax.inject.Inject;

/**
 * Sign-up with e-mail, password (twice), name and last name, and the way to privacy and terms.
 */
public class SignUpFragment extends InjectableFragment implements SignUpView {
  /**
   * Tag for finding this fragment in a FragmentManager; it is the simple class name,
   * "SignUpFragment".
   */
  public static final String TAG = SignUpFragment.class.getSimpleName();

  @Bind(R.id.sign_up_toolbar) Toolbar toolbar;
  @Bind(R.id.sign_up_email) EditText emailEt;
  @Bind(R.id.sign_up_password) EditText passwordEt;
  @Bind(R.id.sign_up_confirm_password) EditText confirmPasswordEt;
  @Bind(R.id.sign_up_name) EditText nameEt;
  @Bind(R.id.sign_up_last_name) EditText lastNameEt;
  @Bind(R.id.sign_up_button) Button signUpButton;
  @Bind(R.id.sign_up_privacy_terms) Button privacyTermsButton;

  @Inject SignUpPresenter presenter;
  @Inject Navigator navigator;

  public static SignUpFragment newInstance() {
    return new SignUpFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_sign_up;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpBackNavigation(toolbar);
    signUpButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Five raw strings in a fixed order: e-mail, password, confirmation, name, last name. The
        // presenter's parameters must keep this order, since all are Strings and a swap would
        // still compile.
        presenter.onSignUpSelected(emailEt.getText().toString(), passwordEt.getText().toString(),
            confirmPasswordEt.getText().toString(), nameEt.getText().toString(),
            lastNameEt.getText().toString());
      }
    });
    privacyTermsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Unlike the sign-in screen's forgot-password button, this tap goes through the presenter
        // instead of straight to the activity.
        presenter.onSelectTCAndPrivacyView();
      }
    });
    // Attached last, after both listeners are in place.
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
  }

  @Override public void showEmptyFieldsError() {
    showMessage(R.string.login_empty_fields_error);
  }

  @Override public void showInvalidEmailError() {
    emailEt.setError(getString(R.string.login_invalid_email_error));
    showMessage(R.string.login_invalid_email_error);
  }

  @Override public void showSignUpSuccess() {
    showMessage(R.string.sign_up_success);
  }

  @Override public void onLoginSuccess() {
    navigator.showMainScreenAndClear(getActivity());
  }

  @Override public void showPasswordMatchingError() {
    // The mismatch is shown on the confirmation field, the second of the two passwords.
    confirmPasswordEt.setError(getString(R.string.sign_up_password_matching_error));
    showMessage(R.string.sign_up_password_matching_error);
  }

  /**
   * The cast requires LoginActivity as the host.
   */
  @Override public void navigateToPrivacyTerms() {
    ((LoginActivity) getActivity()).showPrivacyScreen();
  }
}
