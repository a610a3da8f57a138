/*
 * Builds the two presenters for the people search screen from collaborators supplied by the graph
 * this module is added to. The list presenter gets the session, search, follow, unfollow, feed
 * purge and tracking interactors. The pager presenter gets only session clearing and tracking.
 * Both receive the UI-thread ThreadSpec and the InteractorExecutor.
 */
package com.allero.app.modules.users.search;

import com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.users.search.activity.SearchPeopleListActivity;
import com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.users.search.SearchPeopleListPresenter;
import com.allero.presentation.modules.users.search.SearchPeoplePagerPresenter;

import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * The search people screen's presenters. complete = false because the ThreadSpec, executor and
 * interactors come from the application graph.
 */
@dagger.Module(
    injects = {
        SearchPeopleListActivity.class, SearchPeopleRecyclerAdapter.class
    },
    library = true,
    complete = false)
public class SearchPeopleUiModule {

  // In Dagger 1, @Singleton scopes the presenter to the object graph that holds this module. Every
  // target injected from that graph, such as the activity, gets the same instance.
  @Provides @Singleton
  public SearchPeopleListPresenter provideSearchPeopleListPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      FollowUserInteractor followUserInteractor, GetUserSessionInteractor getUserSessionInteractor,
      SearchPeopleListInteractor searchPeopleListInteractor,
      UnfollowUserInteractor unfollowUserInteractor,
      PurgeFeedUnfollowedUserInteractor purgeFeedUnfollowedUserInteractor,
      SendTrackingInteractor sendTrackingInteractor) {
    // Arguments follow the order of the presenter's constructor. Every parameter has a distinct
    // type, so swapping two would fail to compile rather than miswire.
    return new SearchPeopleListPresenter(threadSpec, executor, clearSessionInteractor,
        followUserInteractor, getUserSessionInteractor, searchPeopleListInteractor,
        unfollowUserInteractor, purgeFeedUnfollowedUserInteractor, sendTrackingInteractor);
  }

  // This is scoped like the list presenter, so the activity's pagerPresenter is one instance per
  // graph.
  @Provides @Singleton
  public SearchPeoplePagerPresenter provideSearchPeoplePagerPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      SendTrackingInteractor sendTrackingInteractor) {
    return new SearchPeoplePagerPresenter(threadSpec, executor, clearSessionInteractor,
        sendTrackingInteractor);
  }
}
