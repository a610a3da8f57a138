/*
 * Wires a scorecard feed row's views into a ViewHolderScoreCard. bind looks up each required view
 * by its resource id, casts it to the type of the holder field it fills, and also attaches the tap
 * handler for the user photo. unbind clears those same fields. The holder's constructor calls bind
 * through ButterKnife.bind, so every field is set before the adapter first fills the row with
 * data.
 */
package com.allero.app.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView;

public class FeedItemRecyclerAdapter$ViewHolderScoreCard$$ViewBinder<T extends FeedItemRecyclerAdapter.ViewHolderScoreCard> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup follows one pattern. findRequiredView fails, quoting the description, if the id
   * is absent from source, and castView fails if the view is not of the field's declared type. A
   * layout missing any of these twelve ids therefore fails during binding instead of leaving a
   * null field for the adapter to hit later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_scorecard_user_name_tv, "field 'name'");
    target.name = finder.castView(view, R.id.feed_scorecard_user_name_tv, "field 'name'");
    // The photo view backs both a field and a click method, which is why its description names
    // both. The listener is a debouncing one, so rapid repeat taps are collapsed before they reach
    // onSelectUserImage.
    view = finder.findRequiredView(source, R.id.feed_scorecard_user_photo_iv, "field 'userPhoto' and method 'onSelectUserImage'");
    target.userPhoto = finder.castView(view, R.id.feed_scorecard_user_photo_iv, "field 'userPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSelectUserImage();
      }
    });
    view = finder.findRequiredView(source, R.id.scorecard_triangle, "field 'triangleView'");
    target.triangleView = finder.castView(view, R.id.scorecard_triangle, "field 'triangleView'");
    view = finder.findRequiredView(source, R.id.feed_scorecard_kind_iv, "field 'inningIcon'");
    target.inningIcon = finder.castView(view, R.id.feed_scorecard_kind_iv, "field 'inningIcon'");
    view = finder.findRequiredView(source, R.id.scorecard_description_image, "field 'bgImage'");
    target.bgImage = finder.castView(view, R.id.scorecard_description_image, "field 'bgImage'");
    view = finder.findRequiredView(source, R.id.scorecard_result_description, "field 'resultDescription'");
    target.resultDescription = finder.castView(view, R.id.scorecard_result_description, "field 'resultDescription'");
    view = finder.findRequiredView(source, R.id.scorecard_result_amount, "field 'resultAmount'");
    target.resultAmount = finder.castView(view, R.id.scorecard_result_amount, "field 'resultAmount'");
    view = finder.findRequiredView(source, R.id.scorecard_teams_faced, "field 'teamsFaced'");
    target.teamsFaced = finder.castView(view, R.id.scorecard_teams_faced, "field 'teamsFaced'");
    view = finder.findRequiredView(source, R.id.scorecard_match_format, "field 'matchFormat'");
    target.matchFormat = finder.castView(view, R.id.scorecard_match_format, "field 'matchFormat'");
    view = finder.findRequiredView(source, R.id.scorecard_match_date, "field 'matchDate'");
    target.matchDate = finder.castView(view, R.id.scorecard_match_date, "field 'matchDate'");
    view = finder.findRequiredView(source, R.id.scorecard_match_place, "field 'matchPlace'");
    target.matchPlace = finder.castView(view, R.id.scorecard_match_place, "field 'matchPlace'");
    view = finder.findRequiredView(source, R.id.scorecard_social_actions_view, "field 'socialActionsView'");
    target.socialActionsView = finder.castView(view, R.id.scorecard_social_actions_view, "field 'socialActionsView'");
  }

  /**
   * Nulls all twelve fields that bind assigned, so the holder no longer references the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.userPhoto = null;
    target.triangleView = null;
    target.inningIcon = null;
    target.bgImage = null;
    target.resultDescription = null;
    target.resultAmount = null;
    target.teamsFaced = null;
    target.matchFormat = null;
    target.matchDate = null;
    target.matchPlace = null;
    target.socialActionsView = null;
  }
}
