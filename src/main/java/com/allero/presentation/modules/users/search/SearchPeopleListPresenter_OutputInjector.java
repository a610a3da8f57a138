/*
 * Connects five interactor outputs of a SearchPeopleListPresenter to its callbacks, so that
 * results and errors from the follow, session, people list, unfollow and feed purge interactors
 * reach the matching success or error method. Each output is a DecoratedInteractorOutput built
 * from a result action and an error action, with null passed as the cancel action. Every action
 * reads the presenter through one shared WeakReference, so the actions never keep the presenter
 * reachable on their own. The output fields are assigned here, so this call has to come before any
 * of them is used.
 */
package com.allero.presentation.modules.users.search;

import com.allero.actions.feed.PurgeFeedUnfollowedUserException;
import com.allero.actions.feed.PurgeFeedUnfollowedUserResponse;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserResponse;
import com.allero.actions.users.search.SearchPeopleListException;
import com.allero.model.users.GetUsersListResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SearchPeopleListPresenter_OutputInjector {

    /**
     * Writes the presenter's followUserOutput, getSessionOutput, getPeopleOutput,
     * unfollowUserOutput and purgeFeedOutput fields, replacing any values they held before.
     */
    public static void injectOutputs(final SearchPeopleListPresenter presenter) {
        // One weak reference is created and shared by all ten actions. None of the actions uses
        // the strong parameter, because each one declares its own local with the same name.
        final WeakReference<SearchPeopleListPresenter> weakPresenter = new WeakReference<>(presenter);
        presenter.followUserOutput = new DecoratedInteractorOutput.Builder<FollowUserResponse, FollowUserException>()
                .onResult(new Action<FollowUserResponse>() {
                    @Override
                    public void onAction(FollowUserResponse data) {
                        // The reference is read again on each callback. If the presenter has been
                        // collected, get returns null and the response is dropped without error.
                        SearchPeopleListPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onFollowUserSuccess(data);
                        }
                    }
                })
                .onError( new Action<FollowUserException>() {
                    @Override
                    public void onAction(FollowUserException data) {
                        // The error path uses the same null check, so a failure that arrives after
                        // the presenter is gone is also ignored.
                        SearchPeopleListPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onFollowUserError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();

		// Session lookup output: a response goes to onGetSessionSuccess and a GetSessionException
		// goes to onGetSessionError.
		presenter.getSessionOutput = new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>()
				.onResult(new Action<GetSessionResponse>() {
					@Override
					public void onAction(GetSessionResponse data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onGetSessionSuccess(data);
						}
					}
				})
				.onError( new Action<GetSessionException>() {
					@Override
					public void onAction(GetSessionException data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onGetSessionError(data);
						}
					}
				})
				.onCancel(null)
				.build();

        // The people list output takes a GetUsersListResponse as its result type but a
        // SearchPeopleListException as its error type, so the success and error callbacks receive
        // types from different packages.
        presenter.getPeopleOutput = new DecoratedInteractorOutput.Builder<GetUsersListResponse, SearchPeopleListException>()
                .onResult(new Action<GetUsersListResponse>() {
                    @Override
                    public void onAction(GetUsersListResponse data) {
                        SearchPeopleListPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetPeopleListSuccess(data);
                        }
                    }
                })
                .onError( new Action<SearchPeopleListException>() {
                    @Override
                    public void onAction(SearchPeopleListException data) {
                        SearchPeopleListPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetPeopleListError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();

		// Unfollow output, built the same way as the follow output: result and error each go to a
		// dedicated presenter method.
		presenter.unfollowUserOutput = new DecoratedInteractorOutput.Builder<UnfollowUserResponse, UnfollowUserException>()
				.onResult(new Action<UnfollowUserResponse>() {
					@Override
					public void onAction(UnfollowUserResponse data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onUnfollowUserSuccess(data);
						}
					}
				})
				.onError( new Action<UnfollowUserException>() {
					@Override
					public void onAction(UnfollowUserException data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onUnfollowUserError(data);
						}
					}
				})
				.onCancel(null)
				.build();

		// Feed purge output: a PurgeFeedUnfollowedUserResponse goes to
		// onPurgeFeedUnfollowedUserSuccess and its exception goes to
		// onPurgeFeedUnfollowedUserError.
		presenter.purgeFeedOutput = new DecoratedInteractorOutput.Builder<PurgeFeedUnfollowedUserResponse, PurgeFeedUnfollowedUserException>()
				.onResult(new Action<PurgeFeedUnfollowedUserResponse>() {
					@Override
					public void onAction(PurgeFeedUnfollowedUserResponse data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onPurgeFeedUnfollowedUserSuccess(data);
						}
					}
				})
				.onError( new Action<PurgeFeedUnfollowedUserException>() {
					@Override
					public void onAction(PurgeFeedUnfollowedUserException data) {
						SearchPeopleListPresenter presenter = weakPresenter.get();
						if (presenter != null) {
							presenter.onPurgeFeedUnfollowedUserError(data);
						}
					}
				})
				.onCancel(null)
				.build();

    }
}
