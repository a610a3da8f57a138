/*
 * Decides whether to show the add-targets call to action from UserSessionWrapper state, and
 * returns the answer in a CheckShouldShowAddTargetsResponse. Trial sessions are settled before the
 * targets or the seen flag are read. Errors are logged and rethrown as
 * CheckShouldShowAddTargetsException.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;

public class CheckShouldShowAddTargetsInteractor
    extends Interactor<CheckShouldShowAddTargetsResponse,
    CheckShouldShowAddTargetsException> {

  private static final String CHECK_SHOW_ADD_TARGETS_TIP_ERROR =
      "Error checking user targets";
  private final UserSessionWrapper userSessionWrapper;
  private final Logger logger;

  public CheckShouldShowAddTargetsInteractor(UserSessionWrapper userSessionWrapper,
      Logger logger) {
    this.userSessionWrapper = userSessionWrapper;
    this.logger = logger;
  }

  @Override
  protected CheckShouldShowAddTargetsResponse run() {
    try {
      boolean shouldShow;

      // Trial users never get this tip, whatever their targets.
      if(userSessionWrapper.getUserSession().isTrial()){
        shouldShow = false;
      }else {
        boolean hasTargets = userSessionWrapper.getHasTargets();
          boolean userHasSeenTip = userSessionWrapper.hasSeeenAddTargetsCta();
          // True only if the user has no targets and has not yet seen the tip. For example, no
          // targets but already seen gives false.
          shouldShow = !hasTargets && !userHasSeenTip;
      }

      return new CheckShouldShowAddTargetsResponse(shouldShow);

    } catch (CheckShouldShowAddTargetsException e) {
      logger.error(CHECK_SHOW_ADD_TARGETS_TIP_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(CHECK_SHOW_ADD_TARGETS_TIP_ERROR, e);
      throw new CheckShouldShowAddTargetsException(e.getMessage());
    }
  }

}
