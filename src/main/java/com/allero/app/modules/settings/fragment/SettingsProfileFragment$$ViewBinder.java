/*
 * Connects the view fields of SettingsProfileFragment to its layout and releases them again. bind
 * runs the parent binder first. Then, for each id, it finds the view, failing with the field's
 * name in the message when the id is absent, and casts the view to the field's declared type.
 * unbind also runs the parent first and then nulls all six fields, so the fragment keeps no view
 * once its view is gone.
 */
package com.allero.app.modules.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class SettingsProfileFragment$$ViewBinder<T extends SettingsProfileFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.settings_profile_toolbar, "field 'toolbar'");
    // castView converts to the declared field type, here Toolbar; a view of another type fails
    // with the field name in the message.
    target.toolbar = finder.castView(view, R.id.settings_profile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.settings_profile_name, "field 'nameButton'");
    target.nameButton = finder.castView(view, R.id.settings_profile_name, "field 'nameButton'");
    view = finder.findRequiredView(source, R.id.settings_profile_email, "field 'emailButton'");
    target.emailButton = finder.castView(view, R.id.settings_profile_email, "field 'emailButton'");
    view = finder.findRequiredView(source, R.id.settings_profile_password, "field 'passwordButton'");
    target.passwordButton = finder.castView(view, R.id.settings_profile_password, "field 'passwordButton'");
    view = finder.findRequiredView(source, R.id.settings_profile_photo, "field 'photoButton'");
    target.photoButton = finder.castView(view, R.id.settings_profile_photo, "field 'photoButton'");
    view = finder.findRequiredView(source, R.id.settings_profile_public_account, "field 'publicAccountCheck'");
    target.publicAccountCheck = finder.castView(view, R.id.settings_profile_public_account, "field 'publicAccountCheck'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.nameButton = null;
    target.emailButton = null;
    target.passwordButton = null;
    target.photoButton = null;
    target.publicAccountCheck = null;
  }
}
