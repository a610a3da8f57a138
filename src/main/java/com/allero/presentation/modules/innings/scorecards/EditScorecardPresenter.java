/*
 * Decides whether the edit controls of a scorecard are shown. init records the scorecard owner's
 * id and fetches a user profile through the executor. The success handler then compares the
 * returned user's id with that owner id. The profile result arrives through getUserProfileOutput,
 * which is assigned by EditScorecardPresenter_OutputInjector.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class EditScorecardPresenter extends Presenter<EditScorecardView> {

	private final GetUserProfileInteractor getUserProfileInteractor;
	/**
	 * Owner id copied from the scorecard in init. It stays 0 until then, so init must run before
	 * the profile result is handled.
	 */
	private int userId;

	InteractorOutput<GetUserProfileResponse, GetUserProfileException> getUserProfileOutput;

	public EditScorecardPresenter(ThreadSpec threadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
			GetUserProfileInteractor getUserProfileInteractor) {
		super(threadSpec, executor, clearSessionInteractor);
		this.getUserProfileInteractor = getUserProfileInteractor;

		InteractorOutputInjector.inject(this);
	}

	@Override
	public void onViewAttached() {
		getView().initShareScorecardView();
	}

	public void init(Scorecard scorecard) {
		userId = scorecard.getUserId();
		// The request carries User.NO_USER_ID, not the owner id; it is the response's user that
		// gets compared with userId.
		getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(User.NO_USER_ID));
		getExecutor().execute(getUserProfileInteractor, getUserProfileOutput, this);
	}

	void onGetUserProfileSuccess(GetUserProfileResponse response) {
		int id = response.getUser().getId();
		// Example: with owner 42 and returned user 42 the edit view is shown; any other returned
		// id hides it.
		if (id == userId) {
			getView().showEditScorecardView();
		} else {
			getView().hideEditScorecardView();
		}
	}

	void onGetUserProfileError(GetUserProfileException error) {
		super.onError(error.getAppError());
	}

}
