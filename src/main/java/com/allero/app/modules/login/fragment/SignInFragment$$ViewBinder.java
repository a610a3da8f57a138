/*
 * Binds the sign-in screen's toolbar, email and password fields and two buttons to the fragment's
 * fields after the base binder binds its own, and clears them on unbind; the fields are only set
 * between bind and unbind.
 */
package com.allero.app.modules.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class SignInFragment$$ViewBinder<T extends SignInFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks the id, naming the field in its message, so a
    // missing view stops binding at once.
    view = finder.findRequiredView(source, R.id.sign_in_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.sign_in_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sign_in_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.sign_in_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.sign_in_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.sign_in_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.sign_in_button, "field 'signInButton'");
    target.signInButton = finder.castView(view, R.id.sign_in_button, "field 'signInButton'");
    view = finder.findRequiredView(source, R.id.sign_in_forgot_password, "field 'forgotPasswordButton'");
    target.forgotPasswordButton = finder.castView(view, R.id.sign_in_forgot_password, "field 'forgotPasswordButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field after the base unbind leaves the fragment holding none of the released
    // views.
    target.toolbar = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.signInButton = null;
    target.forgotPasswordButton = null;
  }
}
