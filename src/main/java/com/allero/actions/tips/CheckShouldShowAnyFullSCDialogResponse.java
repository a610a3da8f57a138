/*
 * Immutable result of the full-screen dialog check, with one flag each for the enjoy, rate-app and
 * share-with-friends dialogs. The constructor takes the flags in that order, and each getter
 * returns its flag unchanged. The dialog check interactor sets at most one of them to true.
 */
package com.allero.actions.tips;

public class CheckShouldShowAnyFullSCDialogResponse {

  private final boolean shouldshowEnjowDialog;
  private final boolean shouldShowRateAppDialog;
  private final boolean shouldShowShareSCWithFriendsDialog;

  public CheckShouldShowAnyFullSCDialogResponse(boolean shouldshowEnjowDialog,
      boolean shouldShowRateAppDialog,
      boolean shouldShowShareSCWithFriendsDialog) {
    this.shouldshowEnjowDialog = shouldshowEnjowDialog;
    this.shouldShowRateAppDialog = shouldShowRateAppDialog;
    this.shouldShowShareSCWithFriendsDialog = shouldShowShareSCWithFriendsDialog;
  }

  public boolean shouldshowEnjowDialog() {
    return this.shouldshowEnjowDialog;
  }

  public boolean shouldShowRateAppDialog() {
    return this.shouldShowRateAppDialog;
  }

  public boolean shouldShowShareSCWithFriendsDialog() {
    return this.shouldShowShareSCWithFriendsDialog;
  }

}
