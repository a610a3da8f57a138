package com.allero.app.modules.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.forgot_password_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.forgot_password_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.forgot_password_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.forgot_password_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.forgot_password_button, "field 'recoverButton'");
    target.recoverButton = finder.castView(view, R.id.forgot_password_button, "field 'recoverButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.emailEt = null;
    target.recoverButton = null;
  }
}
