/*
 * Connects the scorecard fragment's layout to its fields once the base binder has done its own
 * binding. bind looks up sixteen required views by id and casts each one to its field type. It
 * also attaches debounced click handlers to the photo and the profile button, and reads one colour
 * and nine strings from resources. unbind clears only the view fields and leaves the resource
 * values in place.
 */
package com.allero.app.modules.innings.scorecards;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;
import com.github.clans.fab.FloatingActionButton;
import com.mopub.mobileads.MoPubView;

public class FullScorecardFragment$$ViewBinder<T extends FullScorecardFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first so base-class fields are ready before these; unbind keeps the same
    // order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent, so a layout without this id breaks binding outright.
    view = finder.findRequiredView(source, R.id.full_scorecard_user_photo_iv, "field 'userPhotoImageView' and method 'onProfileFabSelected'");
    target.userPhotoImageView = (ImageView) finder.castView(view, R.id.full_scorecard_user_photo_iv, "field 'userPhotoImageView'");
    // The debouncing listener ignores repeat clicks fired in quick succession, so a fast double
    // tap triggers the profile action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProfileFabSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.full_scorecard_user_name, "field 'userNameView'");
    target.userNameView = (TextView) finder.castView(view, R.id.full_scorecard_user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.full_scorecard_opposition, "field 'oppositionView'");
    target.oppositionView = (TextView) finder.castView(view, R.id.full_scorecard_opposition, "field 'oppositionView'");
    view = finder.findRequiredView(source, R.id.full_scorecard_format, "field 'formatView'");
    target.formatView = (TextView) finder.castView(view, R.id.full_scorecard_format, "field 'formatView'");
    view = finder.findRequiredView(source, R.id.full_scorecard_date, "field 'dateView'");
    target.dateView = (TextView) finder.castView(view, R.id.full_scorecard_date, "field 'dateView'");
    view = finder.findRequiredView(source, R.id.full_scorecard_place, "field 'placeView'");
    target.placeView = (TextView) finder.castView(view, R.id.full_scorecard_place, "field 'placeView'");
    view = finder.findRequiredView(source, R.id.scorecard_description_image, "field 'descriptionImageView'");
    target.descriptionImageView = (ImageView) finder.castView(view, R.id.scorecard_description_image, "field 'descriptionImageView'");
    view = finder.findRequiredView(source, R.id.scorecard_triangle, "field 'triangleImageView'");
    target.triangleImageView = (ImageView) finder.castView(view, R.id.scorecard_triangle, "field 'triangleImageView'");
    view = finder.findRequiredView(source, R.id.scorecard_result_description, "field 'resultDescriptionView'");
    target.resultDescriptionView = (TextView) finder.castView(view, R.id.scorecard_result_description, "field 'resultDescriptionView'");
    view = finder.findRequiredView(source, R.id.scorecard_result_amount, "field 'resultAmountView'");
    target.resultAmountView = (TextView) finder.castView(view, R.id.scorecard_result_amount, "field 'resultAmountView'");
    view = finder.findRequiredView(source, R.id.scorecard_social_actions_view, "field 'scorecardSocialActionsView'");
    // castView checks the type, so the element at this id must be a ScorecardSocialActionsView or
    // binding fails.
    target.scorecardSocialActionsView = (ScorecardSocialActionsView) finder.castView(view, R.id.scorecard_social_actions_view, "field 'scorecardSocialActionsView'");
    view = finder.findRequiredView(source, R.id.batting_scorecard, "field 'battingScorecardView'");
    target.battingScorecardView = (BattingScorecardView) finder.castView(view, R.id.batting_scorecard, "field 'battingScorecardView'");
    view = finder.findRequiredView(source, R.id.bowling_scorecard, "field 'bowlingScorecardView'");
    target.bowlingScorecardView = (BowlingScorecardView) finder.castView(view, R.id.bowling_scorecard, "field 'bowlingScorecardView'");
    view = finder.findRequiredView(source, R.id.scorecard_congratulations, "field 'congratulationsView'");
    target.congratulationsView = (CongratulationsView) finder.castView(view, R.id.scorecard_congratulations, "field 'congratulationsView'");
    // The banner is bound like any other view; the fragment later gives it a listener and an ad
    // unit id.
    view = finder.findRequiredView(source, R.id.banner_mopubview, "field 'mMoPubView'");
    target.mMoPubView = (MoPubView) finder.castView(view, R.id.banner_mopubview, "field 'mMoPubView'");
    // The profile button and the user photo share one handler, so tapping either one reaches
    // onProfileFabSelected.
    view = finder.findRequiredView(source, R.id.full_scorecard_profile_fab, "field 'profileFab' and method 'onProfileFabSelected'");
    target.profileFab = (FloatingActionButton) finder.castView(view, R.id.full_scorecard_profile_fab, "field 'profileFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProfileFabSelected();
      }
    });
    // Resource values are read once per bind from the source's context rather than on each use.
    Resources res = finder.getContext(source).getResources();
    // getColor returns a resolved ARGB int, which is later used to tint the profile icon.
    target.fabIconColor = res.getColor(R.color.white);
    target.battingScorecardTitle = res.getString(R.string.batting_scorecard_title);
    target.bowlingScorecardTitle = res.getString(R.string.bowling_scorecard_title);
    target.shareInningTypeMsg = res.getString(R.string.text_dialog_share_inning_type_msg);
    target.enjoyAppMsg = res.getString(R.string.text_dialog_review_app_are_you_enjoying_msg);
    target.yesButtonMsg = res.getString(R.string.dialog_positive_yes_button);
    target.noButtonMsg = res.getString(R.string.dialog_negative_no_button);
    // The cancel label comes from the platform's own strings, not the app's.
    target.cancelButtonMsg = res.getString(android.R.string.cancel);
    target.laterButtonMsg = res.getString(R.string.dialog_negative_later_button);
    target.neverButtonMsg = res.getString(R.string.dialog_negative_never_button);
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Views are released so the fragment holds no references to a discarded layout; the strings
    // and the colour stay set.
    target.userPhotoImageView = null;
    target.userNameView = null;
    target.oppositionView = null;
    target.formatView = null;
    target.dateView = null;
    target.placeView = null;
    target.descriptionImageView = null;
    target.triangleImageView = null;
    target.resultDescriptionView = null;
    target.resultAmountView = null;
    target.scorecardSocialActionsView = null;
    target.battingScorecardView = null;
    target.bowlingScorecardView = null;
    target.congratulationsView = null;
    target.mMoPubView = null;
    target.profileFab = null;
  }
}
