package com.allero.app.modules.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class LoginFragment$$ViewBinder<T extends LoginFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.login_facebook_button, "field 'facebookButton'");
    target.facebookButton = finder.castView(view, R.id.login_facebook_button, "field 'facebookButton'");
    view = finder.findRequiredView(source, R.id.login_trial_button, "field 'trialButton'");
    target.trialButton = finder.castView(view, R.id.login_trial_button, "field 'trialButton'");
    view = finder.findRequiredView(source, R.id.login_sign_in_button, "field 'signInButton'");
    target.signInButton = finder.castView(view, R.id.login_sign_in_button, "field 'signInButton'");
    view = finder.findRequiredView(source, R.id.login_sign_up_button, "field 'signUpButton'");
    target.signUpButton = finder.castView(view, R.id.login_sign_up_button, "field 'signUpButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.facebookButton = null;
    target.trialButton = null;
    target.signInButton = null;
    target.signUpButton = null;
  }
}
