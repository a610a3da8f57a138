/*
 * Binds the settings screen's toolbar, teams list and five button fields to SettingsFragment once
 * the parent binder has run, and sets all seven back to null on unbind. Each lookup is required,
 * so a missing id fails during binding with the field name in the error, not later as a null.
 */
package com.allero.app.modules.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.settings_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.settings_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.settings_edit_profile, "field 'editProfileButton'");
    target.editProfileButton = finder.castView(view, R.id.settings_edit_profile, "field 'editProfileButton'");
    view = finder.findRequiredView(source, R.id.settings_teams, "field 'teamsButton'");
    target.teamsButton = finder.castView(view, R.id.settings_teams, "field 'teamsButton'");
    view = finder.findRequiredView(source, R.id.settings_teams_list, "field 'teamsList'");
    // The teams list is cast to its field's declared type like the others, so a layout view of a
    // different type fails at this line.
    target.teamsList = finder.castView(view, R.id.settings_teams_list, "field 'teamsList'");
    view = finder.findRequiredView(source, R.id.settings_faq, "field 'faqButton'");
    target.faqButton = finder.castView(view, R.id.settings_faq, "field 'faqButton'");
    view = finder.findRequiredView(source, R.id.settings_privacy, "field 'privacyButton'");
    target.privacyButton = finder.castView(view, R.id.settings_privacy, "field 'privacyButton'");
    view = finder.findRequiredView(source, R.id.settings_logout, "field 'logoutButton'");
    target.logoutButton = finder.castView(view, R.id.settings_logout, "field 'logoutButton'");
  }

  @Override public void unbind(T target) {
    // As in bind, the parent runs first, and then this class clears its own seven fields.
    super.unbind(target);

    target.toolbar = null;
    target.editProfileButton = null;
    target.teamsButton = null;
    target.teamsList = null;
    target.faqButton = null;
    target.privacyButton = null;
    target.logoutButton = null;
  }
}
