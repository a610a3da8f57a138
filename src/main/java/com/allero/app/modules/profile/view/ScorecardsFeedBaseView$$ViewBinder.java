/*
 * Connects a ScorecardsFeedBaseView to its inflated layout. bind looks up each view by id in
 * source, casts it to the field's type, stores it on the target and then reads the brand color
 * from resources; unbind clears the view fields.
 */
package com.allero.app.modules.profile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allero.R;

public class ScorecardsFeedBaseView$$ViewBinder<T extends ScorecardsFeedBaseView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted field
    // description in the message; this field is a plain View, so no cast follows.
    view = finder.findRequiredView(source, R.id.scorecards_feed_empty_view, "field 'scorecardsGridEmptyView'");
    target.scorecardsGridEmptyView = view;
    view = finder.findRequiredView(source, R.id.feed_view, "field 'feedView'");
    target.feedView = (RecyclerView) finder.castView(view, R.id.feed_view, "field 'feedView'");
    view = finder.findRequiredView(source, R.id.feed_container, "field 'feedContainer'");
    target.feedContainer = (RelativeLayout) finder.castView(view, R.id.feed_container, "field 'feedContainer'");
    view = finder.findRequiredView(source, R.id.progressBar_container, "field 'progressBarContainer'");
    target.progressBarContainer = (RelativeLayout) finder.castView(view, R.id.progressBar_container, "field 'progressBarContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    // brandColor is an int rather than a view reference, so unbind has nothing to clear for it.
    target.brandColor = finder.getContext(source).getResources().getColor(R.color.brand_color);
  }

  @Override
  public void unbind(T target) {
    target.scorecardsGridEmptyView = null;
    target.feedView = null;
    target.feedContainer = null;
    target.progressBarContainer = null;
    target.progressBar = null;
  }
}
