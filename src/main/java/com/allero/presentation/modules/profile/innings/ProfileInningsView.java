/*
 * Declares the screen operations for the innings profile: refreshing stats and scorecard lists,
 * switching between grid and list layouts, toggling share and loading states, selecting tabs and
 * teams, and navigating to target creation.
 */
package com.allero.presentation.modules.profile.innings;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatsFilter;
import com.allero.presentation.common.PresenterView;

import java.util.LinkedHashMap;
import java.util.List;

public interface ProfileInningsView extends PresenterView {

  void refreshStatsView(InningKind inningKind, BaseStat inningKindStat);

  /**
   * hasMore is passed with every page of scorecards, both here and in addMoreScorecards.
   */
  void refreshScorecardsViews(List<FeedScorecard> scorecardsList, boolean hasMore);

  void showCallToActionAddInningsView();

  void saveFilterInMemory(StatsFilter statsFilter);

  void resetPageNumbers();

  void showCallToActionAddTargetsView();

  void hideShareProfile();

  void setSelectedTeamName(String teamName);

  void selectInningTab(InningKind inningKind);

  void initScorecardsGridView();

  void initScorecardsListView();

  void showEmptyScorecardsView();

  void showScorecardEmptyView();

  void shareProfile(String shareImageUrl);

  /**
   * The selected position counts into the map's insertion order, which LinkedHashMap preserves, so
   * the caller must fill the map in display order.
   */
  void resetInningFormatSelectorView(LinkedHashMap<InningFormat, Integer> availableFormatList, int selectedFormatPosition);

  void addMoreScorecards(List<FeedScorecard> scorecardsList, boolean hasMore);

  void setSelectedTeamNameToAllTeams();

  void showShareProfile();

  void hideLoadingView();

  void setGraphsAvailable(boolean hasGraphs);

  void navigateToAddTargets();

  void showLoadingView();
}
