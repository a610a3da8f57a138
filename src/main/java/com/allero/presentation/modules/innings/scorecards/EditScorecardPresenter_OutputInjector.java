/*
 * Builds getUserProfileOutput for an EditScorecardPresenter, routing a profile result to
 * onGetUserProfileSuccess and an error to onGetUserProfileError. The target handlers are
 * package-private, so this class has to stay in the presenter's package.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class EditScorecardPresenter_OutputInjector {
	public static void injectOutputs(final EditScorecardPresenter presenter) {

		// The actions hold the presenter weakly and skip delivery once it has been collected, so a
		// pending lookup does not keep the presenter alive.
		final WeakReference<EditScorecardPresenter> weakPresenter = new WeakReference<EditScorecardPresenter>(presenter);

		presenter.getUserProfileOutput = new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
				.onResult(new Action<GetUserProfileResponse>() {
					@Override
					public void onAction(GetUserProfileResponse data) {
						EditScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetUserProfileSuccess(data);
						}
					}
				}).onError(new Action<GetUserProfileException>() {
					@Override
					public void onAction(GetUserProfileException data) {
						EditScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetUserProfileError(data);
						}
					}
				}).onCancel(null).build();
	}
}
