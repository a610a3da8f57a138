/*
 * Pairs a target returned by the repository's update call with a flag saying whether the edit was
 * local; SendTargetInteractor copies both.
 */
package com.allero.actions.targets;

import com.allero.model.targets.Target;

public class EditTargetResponse {

	private final Target target;
	private final boolean editedLocally;

	public EditTargetResponse(Target target, boolean editedLocally) {
		this.target =  target;
		this.editedLocally = editedLocally;
	}

	public Target getTarget() {
		return target;
	}

	public boolean isEditedLocally() {
		return editedLocally;
	}

}
