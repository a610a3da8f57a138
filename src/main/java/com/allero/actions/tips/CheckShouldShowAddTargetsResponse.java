/*
 * Immutable holder for the add-targets decision; shouldSHow returns exactly the value passed to
 * the constructor.
 */
package com.allero.actions.tips;

public class CheckShouldShowAddTargetsResponse {

  private final boolean shouldShowMessage;

  public CheckShouldShowAddTargetsResponse(boolean hasTeams) {
    this.shouldShowMessage = hasTeams;
  }

  public boolean shouldSHow() {
    return this.shouldShowMessage;
  }

}
