/*
 * Drives a people-search list screen: it sends paged search requests built from a criteria and a
 * typed search value, follows and unfollows users, checks the session to choose the trial or
 * normal layout, and sends screen tracking. Each public action sets parameters on an interactor
 * and runs it through the executor. Results come back through the output fields into the
 * forwarding methods at the end, which update the view or pass the error to the base Presenter.
 * The fields position, pageNumber and searchValue carry state from a request to its handler.
 * setSearchCriteria must be called before any list request.
 */
package com.allero.presentation.modules.users.search;

import com.allero.actions.feed.PurgeFeedUnfollowedUserException;
import com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor;
import com.allero.actions.feed.PurgeFeedUnfollowedUserResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.follow.UnfollowUserResponse;
import com.allero.actions.users.search.SearchPeopleListException;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.common.util.StringUtil;
import com.allero.model.users.GetUsersListResponse;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SearchPeopleListPresenter extends Presenter<SearchPeopleListView> {

	/**
	 * Every list request asks for 16 users per page, and getPageSize returns this same value to
	 * outside callers.
	 */
	private static final int PAGE_SIZE = 16;
	private final SearchPeopleListInteractor searchPeopleListInteractor;
	private final FollowUserInteractor followUserInteractor;
	private final UnfollowUserInteractor unfollowUserInteractor;
	private final GetUserSessionInteractor getUserSessionInteractor;
	private final PurgeFeedUnfollowedUserInteractor purgeFeedUnfollowedUserInteractor;
	private final SendTrackingInteractor sendTrackingInteractor;
	/**
	 * Row index of the most recent follow or unfollow click; the success handlers read this one
	 * field, so when two requests overlap, both update the row clicked last.
	 */
	private int position;
	/**
	 * Page of the latest list request; onGetPeopleListSuccess uses it to choose between replacing
	 * and appending the list.
	 */
	private int pageNumber;
	private SearchPeopleListInteractor.SearchCriteria searchCriteria;
	private String searchValue;

	/**
	 * These output fields are never assigned in this class; InteractorOutputInjector.inject fills
	 * them in the constructor, and each is passed to the executor with its matching interactor.
	 */
	InteractorOutput<GetUsersListResponse, SearchPeopleListException>
		getPeopleOutput;

	InteractorOutput<FollowUserResponse, FollowUserException> followUserOutput;

	InteractorOutput<UnfollowUserResponse, UnfollowUserException> unfollowUserOutput;

	InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;

	InteractorOutput<PurgeFeedUnfollowedUserResponse,
		PurgeFeedUnfollowedUserException> purgeFeedOutput;

	public SearchPeopleListPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
		ClearSessionInteractor clearSessionInteractor, FollowUserInteractor followUserInteractor,
		GetUserSessionInteractor getUserSessionInteractor, SearchPeopleListInteractor searchPeopleListInteractor,
										 UnfollowUserInteractor unfollowUserInteractor,
										 PurgeFeedUnfollowedUserInteractor purgeFeedUnfollowedUserInteractor,
										 SendTrackingInteractor sendTrackingInteractor) {
		super(threadSpec, executor, clearSessionInteractor);
		this.followUserInteractor = followUserInteractor;
		this.getUserSessionInteractor = getUserSessionInteractor;
		this.searchPeopleListInteractor = searchPeopleListInteractor;
		this.unfollowUserInteractor = unfollowUserInteractor;
		this.purgeFeedUnfollowedUserInteractor = purgeFeedUnfollowedUserInteractor;
		this.sendTrackingInteractor = sendTrackingInteractor;
		// Runs after all interactors are stored, so the outputs are in place before any action
		// method can pass them to the executor.
		InteractorOutputInjector.inject(this);
	}

	@Override public void onViewAttached() {
		getView().initSearchPeopleFragment();
	}

	public int getPageSize() {
		return PAGE_SIZE;
	}

	/**
	 * onGetPeopleList calls this, so a list request before setSearchCriteria throws
	 * IllegalStateException instead of sending a null criteria.
	 */
	private SearchPeopleListInteractor.SearchCriteria getSearchCriteria() {
		if (searchCriteria == null)
			throw new IllegalStateException("you must call setSearchCriteria with a valid criteria");

		return searchCriteria;
	}

	public void setSearchCriteria(SearchPeopleListInteractor.SearchCriteria criteria) {
		if (criteria == null)
			throw new IllegalStateException("you must call setSearchCriteria with a valid criteria");
		this.searchCriteria = criteria;
	}

	/**
	 * The position is stored before execution so the success handler can mark that row as
	 * followed; the request carries only the user's id.
	 */
	public void onClickFollowUser(int position, User user) {
		this.position = position;
		followUserInteractor.setParams(new FollowUserInteractor.Request(user.getId()));
		getExecutor().execute(followUserInteractor, followUserOutput, this);
	}

	public void onClickUnfollowUser(int position, User user) {
		this.position = position;
		UnfollowUserInteractor.Request request = new UnfollowUserInteractor.Request(user.getId());
		unfollowUserInteractor.setParams(request);
		getExecutor().execute(unfollowUserInteractor, unfollowUserOutput, this);
	}

	public void onGetMainView() {
		getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
	}

	/**
	 * Builds a fresh request from the stored criteria and searchValue. For example,
	 * onGetPeopleList(3) sends pageNumber 3 and pageSize 16, and on success its users are appended
	 * rather than replacing the list.
	 */
	public void onGetPeopleList(int pageNumber) {
		this.pageNumber = pageNumber;
		SearchPeopleListInteractor.Request request = new SearchPeopleListInteractor.Request();
		request.pageNumber = pageNumber;
		request.pageSize = getPageSize();
		request.criteria = getSearchCriteria();
		request.searchValue = searchValue;
		searchPeopleListInteractor.setParams(request);
		getExecutor().execute(searchPeopleListInteractor, getPeopleOutput, this);
	}

	public void onSearchPeopleList(String newText) {
		// Null, empty or whitespace-only text such as "  " is rejected before any request and
		// leaves the previous searchValue unchanged. Valid text is stored untrimmed and restarts
		// at page 1.
		if (newText == null || StringUtil.isEmpty(newText.trim())) {
			getView().showInvalidSearchValue();
		} else {
			searchValue = newText;
			onGetPeopleList(1);
		}
	}

	public void onSearchPeopleListCancelled() {
		// Only clears the value and sends no request, so the current list stays until the next
		// onGetPeopleList, which then goes out with a null searchValue.
		searchValue = null;
	}

	public void purgeFeedUnfollowedUser(int userId) {
		PurgeFeedUnfollowedUserInteractor.Request request = new PurgeFeedUnfollowedUserInteractor.Request(userId);
		purgeFeedUnfollowedUserInteractor.setParams(request);
		getExecutor().execute(purgeFeedUnfollowedUserInteractor, purgeFeedOutput, this);
	}

	public void sendTracking(ScreeenType screeenType) {
		// Both cases send a screen constant through the same interactor, using the executor call
		// without an output, so no result handler runs. A null type throws NullPointerException at
		// the switch.
		switch (screeenType) {
			case USERS:
				SendTrackingInteractor.Request requestUser =
						new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_FIND_CRICKET_GENIE_USERS);
				sendTrackingInteractor.setParams(requestUser);
				getExecutor().execute(sendTrackingInteractor, this);
				break;
			case FACEBOOK:
				SendTrackingInteractor.Request request =
						new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_FIND_FACEBOOK_FRIENDS);
				sendTrackingInteractor.setParams(request);
				getExecutor().execute(sendTrackingInteractor, this);
				break;
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	//
	// INTERACTOR RESPONSES FORWARDING METHODS
	//
	// /////////////////////////////////////////////////////////////////////////

	void onFollowUserSuccess(FollowUserResponse response) {
		getView().changeItemState(position, true);
	}

	void onFollowUserError(FollowUserException e) {
		super.onError(e.getAppError());
	}

	void onGetSessionSuccess(GetSessionResponse response) {
		// Trial sessions hide the search menu item and show the Facebook unsigned-in view and
		// login dialog; other sessions get the menu item and the normal view.
		if (response.isTrial()) {
			getView().hideSearchPeopleMenuItem();
			getView().showFacebookUnsignedInView();
			getView().showFacebookLoginDialog();
		} else {
			getView().showSearchPeopleMenuItem();
			getView().showNormalView();
		}
	}

	void onGetSessionError(GetSessionException e) {
		super.onError(e.getAppError());
	}

	void onGetPeopleListSuccess(GetUsersListResponse response) {
		List<User> usersList = response.getUsers();
		boolean hasMore = response.hasMorePages();
		// Page 1 replaces the users shown and any other page appends; hasMore from the response is
		// passed with both calls.
		if (pageNumber == 1) {
			getView().refreshUsers(usersList, hasMore);
		} else {
			getView().addMoreUsers(usersList, hasMore);
		}
	}

	void onGetPeopleListError(SearchPeopleListException e) {
		super.onError(e.getAppError());
	}

	/**
	 * Nothing is shown on success; only errors from the purge that follows an unfollow reach the
	 * view.
	 */
	void onPurgeFeedUnfollowedUserSuccess(PurgeFeedUnfollowedUserResponse response) {}

	void onPurgeFeedUnfollowedUserError(PurgeFeedUnfollowedUserException e) {
		super.onError(e.getAppError());
	}

	void onUnfollowUserSuccess(UnfollowUserResponse response) {
		// Starts the feed purge for the id taken from the response rather than from the clicked
		// User, then marks the stored row as not followed.
		purgeFeedUnfollowedUser(response.getUserId());
		getView().changeItemState(position, false);
	}

	void onUnfollowUserError(UnfollowUserException e) {
		super.onError(e.getAppError());
	}

	public enum ScreeenType {
		USERS,
		FACEBOOK;
	}
}
