/*
 * Binds the seven views of the edit-profile screen to EditProfileDetailFragment's fields after the
 * parent binder has run, and sets them back to null on unbind. Every view is required, so each id
 * must be in the layout, even the fields that the chosen detail hides.
 */
package com.allero.app.modules.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class EditProfileDetailFragment$$ViewBinder<T extends EditProfileDetailFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.edit_profile_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.edit_profile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_profile_name_group, "field 'nameGroup'");
    // The name group is only shown or hidden, so it stays a plain View and is not cast.
    target.nameGroup = view;
    view = finder.findRequiredView(source, R.id.edit_profile_name, "field 'nameEt'");
    // castView checks the type at bind time, so a layout view of the wrong type fails here, and
    // the error message names the field.
    target.nameEt = finder.castView(view, R.id.edit_profile_name, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.edit_profile_last_name, "field 'lastNameEt'");
    target.lastNameEt = finder.castView(view, R.id.edit_profile_last_name, "field 'lastNameEt'");
    view = finder.findRequiredView(source, R.id.edit_profile_email, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.edit_profile_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.edit_profile_photo, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.edit_profile_photo, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.edit_profile_done, "field 'doneButton'");
    target.doneButton = finder.castView(view, R.id.edit_profile_done, "field 'doneButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.nameGroup = null;
    target.nameEt = null;
    target.lastNameEt = null;
    target.emailEt = null;
    target.photoView = null;
    target.doneButton = null;
  }
}
