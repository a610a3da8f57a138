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
import com.allero.presentation.modules.login.PasswordRecoveryPresenter;
import com.allero.presentation.modules.login.PasswordRecoveryView;

import javax.inject.Inject;

/**
 * Asks for the e-mail whose password is to be recovered and goes back once it is sent.
 */
public class ForgotPasswordFragment extends InjectableFragment implements PasswordRecoveryView {
  public static final String TAG = ForgotPasswordFragment.class.getSimpleName();

  @Bind(R.id.forgot_password_toolbar) Toolbar toolbar;
  @Bind(R.id.forgot_password_email) EditText emailEt;
  @Bind(R.id.forgot_password_button) Button recoverButton;

  @Inject PasswordRecoveryPresenter presenter;

  public static ForgotPasswordFragment newInstance() {
    return new ForgotPasswordFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_forgot_password;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpBackNavigation(toolbar);
    recoverButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.doRecoverPassword(emailEt.getText().toString());
      }
    });
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
  }

  @Override public void showEmptyEmailError() {
    showMessage(R.string.forgot_password_empty_email_error);
  }

  @Override public void showInvalidEmailError() {
    emailEt.setError(getString(R.string.login_invalid_email_error));
    showMessage(R.string.login_invalid_email_error);
  }

  @Override public void showRecoverPasswordSuccess() {
    showMessage(R.string.forgot_password_success);
  }

  @Override public void goBack() {
    getActivity().onBackPressed();
  }
}
