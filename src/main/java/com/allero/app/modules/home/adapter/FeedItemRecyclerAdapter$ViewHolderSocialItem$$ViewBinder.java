/*
 * Looks up the social-action row's description text, user photo and action icon by resource id,
 * casting each one to the ViewHolderSocialItem field it fills, and clears them again on unbind.
 * Unlike the scorecard row, this row gets no click handler here, so taps reach only the holder's
 * whole-row listener.
 */
package com.allero.app.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class FeedItemRecyclerAdapter$ViewHolderSocialItem$$ViewBinder<T extends FeedItemRecyclerAdapter.ViewHolderSocialItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_action_description_tv, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.feed_action_description_tv, "field 'descriptionView'");
    view = finder.findRequiredView(source, R.id.feed_user_photo_iv, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.feed_user_photo_iv, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.feed_action_icon_iv, "field 'actionIcon'");
    target.actionIcon = finder.castView(view, R.id.feed_action_icon_iv, "field 'actionIcon'");
  }

  @Override public void unbind(T target) {
    target.descriptionView = null;
    target.userPhoto = null;
    target.actionIcon = null;
  }
}
