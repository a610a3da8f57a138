/*
 * Creates or edits a target through the repository, depending on the mode in the request, and
 * returns the saved target with a flag telling whether the change was local. setParams must supply
 * a Request with a non-null target, which validateParams checks and run relies on. Repository
 * errors keep their AppError code. Any other exception is logged and rethrown with the default
 * create-target code.
 */
package com.allero.actions.targets;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.targets.Target;
import com.allero.model.targets.TargetsRepository;

public class SendTargetInteractor extends ValidatableInteractor<SendTargetResponse, SendTargetException> {

	private static final String SEND_TARGET_ERROR = "Error creating inning";
	private Request request;
	private final TargetsRepository targetsRepository;
	private final Logger logger;

	public SendTargetInteractor(TargetsRepository targetsRepository, Logger logger) {
		this.targetsRepository = targetsRepository;
		this.logger = logger;
	}

	public void setParams(Request request) {
		this.request = request;
	}

	@Override
	protected void validateParams() {
		if (request == null) {
			throw new SendTargetException(
					"The request cannot be null. Call setParams method");
		}

		if (request.target == null) {
			throw new SendTargetException("target cannot be null");
		}
	}

	@Override
	protected SendTargetResponse run() {
		SendTargetResponse result;
		try {
			// A null targetMode makes this switch throw NullPointerException, which the general
			// catch below turns into a SendTargetException with the default code.
			switch (request.targetMode) {
				case CREATION:
					logger.debug("CREATE non existing Target");
					DataResponse<CreateTargetResponse> createTargetResponse = targetsRepository
							.create(request.target);
					if (createTargetResponse.hasError()) {
						throw new SendTargetException(createTargetResponse.getError());
					}
					result = new SendTargetResponse(createTargetResponse.getData().getTarget(), createTargetResponse.getData().isCreatedLocally());
					break;
				case EDITION:
					logger.debug("EDIT existing Target");
					DataResponse<EditTargetResponse> editTargetResponse = targetsRepository
							.update(request.target);
					if (editTargetResponse.hasError()) {
						throw new SendTargetException(editTargetResponse.getError());
					}
					// Both branches fill the same createdLocally flag of the response, so for
					// edits it reports the repository's editedLocally value.
					result = new SendTargetResponse(editTargetResponse.getData().getTarget(), editTargetResponse.getData().isEditedLocally());
					break;
				// Only reached by a mode with no branch above; with CREATION and EDITION both
				// handled it does not run.
				default:
					throw new SendTargetException(SEND_TARGET_ERROR);
			}
		} catch (SendTargetException e) {
			logger.error(SEND_TARGET_ERROR, e);
			throw e;
		} catch (Exception e) {
			logger.error(SEND_TARGET_ERROR, e);
			throw new SendTargetException(e.getMessage());
		}
		return result;
	}

	public static final class Request {
		private final Target target;
		private final TargetMode targetMode;

		public Request(Target target, TargetMode targetMode) {
			this.target = target;
			this.targetMode = targetMode;
		}
	}

	public enum TargetMode {
		CREATION,
		EDITION
	}
}
