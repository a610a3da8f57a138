/*
 * Result of a target send: the saved target and whether the create or edit was done locally,
 * filled from either repository response.
 */
package com.allero.actions.targets;

import com.allero.model.targets.Target;

public class SendTargetResponse {

	private final Target target;
	private final boolean createdLocally;

	public SendTargetResponse(Target target, boolean createdLocally) {
		this.target = target;
		this.createdLocally = createdLocally;
	}

	public Target getTarget() {
		return target;
	}

	public boolean isCreatedLocally() {
		return createdLocally;
	}

}
