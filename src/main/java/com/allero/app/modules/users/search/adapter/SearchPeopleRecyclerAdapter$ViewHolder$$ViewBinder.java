/*
 * Binds a search row's photo, name and follow button to its ViewHolder fields. Follow button
 * clicks go to onFollowButtonClicked through a debouncing listener. Unlike the activity binder, it
 * has no parent binder to call.
 */
package com.allero.app.modules.users.search.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;

public class SearchPeopleRecyclerAdapter$ViewHolder$$ViewBinder<T extends SearchPeopleRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_people_photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.search_people_photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.search_people_name, "field 'name'");
    target.name = finder.castView(view, R.id.search_people_name, "field 'name'");
    // One lookup serves both the field and the click handler, so binding fails if the row layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.search_people_follow_button, "field 'followButton' and method 'onFollowButtonClicked'");
    target.followButton = finder.castView(view, R.id.search_people_follow_button, "field 'followButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFollowButtonClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.followButton = null;
  }
}
