/*
 * Drives the delete-scorecard screen: the view asks for confirmation, then the presenter runs the
 * delete interactor through the shared executor. The result comes back through
 * deleteScorecardOutput to the success or error handler. That output field is assigned from
 * outside by DeleteScorecardPresenter_OutputInjector, so it has to be set before onDeleteScorecard
 * passes it to the executor.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.DeleteScorecardException;
import com.allero.actions.innings.DeleteScorecardInteractor;
import com.allero.actions.innings.DeleteScorecardResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class DeleteScorecardPresenter extends Presenter<DeleteScorecardView> {

	private final DeleteScorecardInteractor deleteScorecardInteractor;

	/**
	 * Package-private so the injector in this package can assign it; it stays null until then.
	 */
	InteractorOutput<DeleteScorecardResponse, DeleteScorecardException> deleteScorecardOutput;

	public DeleteScorecardPresenter(ThreadSpec threadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
			DeleteScorecardInteractor deleteScorecardInteractor) {
		super(threadSpec, executor, clearSessionInteractor);
		this.deleteScorecardInteractor = deleteScorecardInteractor;

		InteractorOutputInjector.inject(this); // Trigger the outputs injection
	}

	@Override
	public void onViewAttached() {
		getView().initDeleteScorecardView();
	}

	public void onDeleteClick(int inningId)
	{
		getView().confirmDeleteScorecard(inningId);
	}

	public void onDeleteScorecard(int inningId) {
		// The parameters are stored on the interactor instance, so they are set with the id to
		// delete right before each execute.
		deleteScorecardInteractor.setParams(new DeleteScorecardInteractor.Request(inningId));
		getExecutor().execute(deleteScorecardInteractor, deleteScorecardOutput, this);
	}

	public void onDeleteScorecardSuccess(DeleteScorecardResponse response) {
		getView().showDeleteScorecardSuccess();
		getView().showMainScreen();
	}

	public void onDeleteScorecardError(DeleteScorecardException error) {
		// Unwraps the app error and hands it to the base presenter's common error handling,
		// leaving the screen where it is.
		super.onError(error.getAppError());
	}

}
