/*
 * Binds the profile fragment's layout views, click handlers and resource values onto the
 * fragment's fields through ButterKnife's Finder. bind first lets BaseFragment's binder do its own
 * bindings and then looks up each required view by id, casts it to the field's type and, for
 * clickable views, attaches a listener that calls a fragment method. The last step reads one
 * colour and two strings from the context's resources. unbind reverses the view-field assignments
 * after the base class has unbound its own.
 */
package com.allero.app.modules.profile.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

/**
 * Injector for {@link ProfileSimpleFragment}.
 */
public class ProfileSimpleFragment$$ViewBinder<T extends ProfileSimpleFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * The target is final so that the anonymous click listeners below can call back into it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds first, so fields it declares are set before this subclass's views are
    // looked up.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the source, and the description string
    // names the field in that error; castView likewise reports a type mismatch against the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.profile_scrollview, "field 'profileScrollView'");
    target.profileScrollView = finder.castView(view, R.id.profile_scrollview, "field 'profileScrollView'");
    view = finder.findRequiredView(source, R.id.profile_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.profile_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.teams_container, "field 'teamsView'");
    target.teamsView = finder.castView(view, R.id.teams_container, "field 'teamsView'");
    view = finder.findRequiredView(source, R.id.profile_teams_selected_team_tv, "field 'teamSelectedName'");
    target.teamSelectedName = finder.castView(view, R.id.profile_teams_selected_team_tv, "field 'teamSelectedName'");
    view = finder.findRequiredView(source, R.id.inning_tabs_view, "field 'inningsTabsView'");
    target.inningsTabsView = finder.castView(view, R.id.inning_tabs_view, "field 'inningsTabsView'");
    view = finder.findRequiredView(source, R.id.profile_user_info_container, "field 'userInfoView'");
    target.userInfoView = finder.castView(view, R.id.profile_user_info_container, "field 'userInfoView'");
    view = finder.findRequiredView(source, R.id.profile_user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.profile_user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.profile_user_follow_stub, "field 'userFollowViewStub'");
    target.userFollowViewStub = finder.castView(view, R.id.profile_user_follow_stub, "field 'userFollowViewStub'");
    // One lookup serves both the field and the click binding, and the description says so, so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.profile_user_follow, "field 'userFollowView' and method 'onFollowUserSelected'");
    target.userFollowView = finder.castView(view, R.id.profile_user_follow, "field 'userFollowView'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on the
    // follow button triggers onFollowUserSelected once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFollowUserSelected();
        }
      });
    view = finder.findRequiredView(source, R.id.profile_user_following, "field 'userFollowingView' and method 'onFollowingUserSelected'");
    target.userFollowingView = finder.castView(view, R.id.profile_user_following, "field 'userFollowingView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFollowingUserSelected();
        }
      });
    view = finder.findRequiredView(source, R.id.profile_followers_ammount_tv, "field 'followersAmmount'");
    target.followersAmmount = finder.castView(view, R.id.profile_followers_ammount_tv, "field 'followersAmmount'");
    view = finder.findRequiredView(source, R.id.profile_followings_ammount_tv, "field 'followingsAmmount'");
    target.followingsAmmount = finder.castView(view, R.id.profile_followings_ammount_tv, "field 'followingsAmmount'");
    view = finder.findRequiredView(source, R.id.profile_user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.profile_user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.profile_user_info_bg, "field 'userInfoBackground'");
    target.userInfoBackground = finder.castView(view, R.id.profile_user_info_bg, "field 'userInfoBackground'");
    view = finder.findRequiredView(source, R.id.profile_teams_visibility_selector, "field 'teamsExpandator'");
    target.teamsExpandator = finder.castView(view, R.id.profile_teams_visibility_selector, "field 'teamsExpandator'");
    view = finder.findRequiredView(source, R.id.profile_list_format_tab_view, "field 'listFormatTabView'");
    target.listFormatTabView = finder.castView(view, R.id.profile_list_format_tab_view, "field 'listFormatTabView'");
    // The description keeps the handler name onSelectDateRage exactly as the fragment declares it.
    view = finder.findRequiredView(source, R.id.date_range_view, "field 'dataRangeView' and method 'onSelectDateRage'");
    target.dataRangeView = finder.castView(view, R.id.date_range_view, "field 'dataRangeView'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectDateRage();
        }
      });
    view = finder.findRequiredView(source, R.id.profile_innings_format, "field 'inningFormatView'");
    target.inningFormatView = finder.castView(view, R.id.profile_innings_format, "field 'inningFormatView'");
    view = finder.findRequiredView(source, R.id.profile_stats_view, "field 'statsView'");
    target.statsView = finder.castView(view, R.id.profile_stats_view, "field 'statsView'");
    view = finder.findRequiredView(source, R.id.profile_scorecard_list, "field 'scListView'");
    target.scListView = finder.castView(view, R.id.profile_scorecard_list, "field 'scListView'");
    view = finder.findRequiredView(source, R.id.profile_scorecard_grid, "field 'scGridView'");
    target.scGridView = finder.castView(view, R.id.profile_scorecard_grid, "field 'scGridView'");
    view = finder.findRequiredView(source, R.id.data_range_selection_view, "field 'dateRangeSelectionView'");
    target.dateRangeSelectionView = finder.castView(view, R.id.data_range_selection_view, "field 'dateRangeSelectionView'");
    view = finder.findRequiredView(source, R.id.profile_fab, "field 'floatingMenu'");
    target.floatingMenu = finder.castView(view, R.id.profile_fab, "field 'floatingMenu'");
    view = finder.findRequiredView(source, R.id.performance_emptyview_container, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.performance_emptyview_container, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.performances_container, "field 'performacesContainer'");
    target.performacesContainer = finder.castView(view, R.id.performances_container, "field 'performacesContainer'");
    // The teams header, followers and following views are bound only for clicks and have no field
    // on the fragment, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.profile_teams_header_view, "method 'onSelectTeamsViewHeader'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectTeamsViewHeader();
        }
      });
    view = finder.findRequiredView(source, R.id.followers_button_view, "method 'onSelectFollowers'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectFollowers();
        }
      });
    view = finder.findRequiredView(source, R.id.following_button_view, "method 'onSelectFollowing'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectFollowing();
        }
      });
    // Resource values are read from the source's Context after all views are bound; they are plain
    // values, so unbind leaves them in place.
    android.content.res.Resources res = finder.getContext(source).getResources();
      // getColor takes only the id here, so the colour is resolved without a theme.
      target.fabIconsColor = res.getColor(R.color.white);
      target.dataRangeTitle = res.getString(R.string.date_range_selection_toolbar_title);
      target.myProfileTitle = res.getString(R.string.current_user_profile_title);
  }

  /**
   * unbind mirrors bind: the base class goes first, then every view field set in bind is nulled so
   * the fragment holds no view references after its view is gone; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.profileScrollView = null;
    target.toolbar = null;
    target.teamsView = null;
    target.teamSelectedName = null;
    target.inningsTabsView = null;
    target.userInfoView = null;
    target.userNameView = null;
    target.userFollowViewStub = null;
    target.userFollowView = null;
    target.userFollowingView = null;
    target.followersAmmount = null;
    target.followingsAmmount = null;
    target.userPhoto = null;
    target.userInfoBackground = null;
    target.teamsExpandator = null;
    target.listFormatTabView = null;
    target.dataRangeView = null;
    target.inningFormatView = null;
    target.statsView = null;
    target.scListView = null;
    target.scGridView = null;
    target.dateRangeSelectionView = null;
    target.floatingMenu = null;
    target.emptyView = null;
    target.performacesContainer = null;
  }
}
