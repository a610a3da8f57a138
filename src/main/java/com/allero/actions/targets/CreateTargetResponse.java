/*
 * Pairs a target returned by the repository's create call with a flag saying whether it was
 * created locally; SendTargetInteractor copies both.
 */
package com.allero.actions.targets;

import com.allero.model.targets.Target;

public class CreateTargetResponse {

	private final Target target;
	private final boolean createdLocally;

	public CreateTargetResponse(Target target, boolean createdLocally) {
		this.target =  target;
		this.createdLocally = createdLocally;
	}

	public Target getTarget() {
		return target;
	}

	public boolean isCreatedLocally() {
		return createdLocally;
	}

}
