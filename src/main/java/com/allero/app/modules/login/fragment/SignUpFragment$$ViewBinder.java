/*
 * Binds and releases SignUpFragment's view fields in the form ButterKnife's Finder expects. bind
 * lets the superclass bind its fields first, then looks up each required view by id in the source
 * and casts it to the field's type. unbind clears the same fields after the superclass does. Each
 * id and field name here matches an @Bind annotation in SignUpFragment, so a change to one must be
 * made in the other.
 */
package com.allero.app.modules.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is missing from the source, so
    // every one of these views must exist in the sign-up layout.
    view = finder.findRequiredView(source, R.id.sign_up_toolbar, "field 'toolbar'");
    // castView converts the view to the field's declared type, so a view of another class under
    // this id fails here at bind time.
    target.toolbar = finder.castView(view, R.id.sign_up_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sign_up_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.sign_up_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.sign_up_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.sign_up_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.sign_up_confirm_password, "field 'confirmPasswordEt'");
    target.confirmPasswordEt = finder.castView(view, R.id.sign_up_confirm_password, "field 'confirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.sign_up_name, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.sign_up_name, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.sign_up_last_name, "field 'lastNameEt'");
    target.lastNameEt = finder.castView(view, R.id.sign_up_last_name, "field 'lastNameEt'");
    view = finder.findRequiredView(source, R.id.sign_up_button, "field 'signUpButton'");
    target.signUpButton = finder.castView(view, R.id.sign_up_button, "field 'signUpButton'");
    view = finder.findRequiredView(source, R.id.sign_up_privacy_terms, "field 'privacyTermsButton'");
    target.privacyTermsButton = finder.castView(view, R.id.sign_up_privacy_terms, "field 'privacyTermsButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the references releases the fragment's hold on the destroyed views; the fields stay
    // null until the next bind.
    target.toolbar = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.confirmPasswordEt = null;
    target.nameEt = null;
    target.lastNameEt = null;
    target.signUpButton = null;
    target.privacyTermsButton = null;
  }
}
