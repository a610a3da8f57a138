/*
 * Decorates a charts screen view so that nearly every call reaches the wrapped view from inside a
 * Runnable handed to a ThreadSpec. Each overriding method packs its arguments into a new anonymous
 * Runnable and passes it to threadSpec.execute, which decides when and on which thread the
 * matching method of the wrapped view runs. The two final fields are set once in the constructor
 * and shared by all calls. initChartsView is the only method that skips threadSpec, so its timing
 * against earlier forwarded calls depends on how execute schedules them.
 */
package com.allero.presentation.modules.profile.charts;

import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Wraps a {@link ChartsView} and forwards each call through the given {@link ThreadSpec}.
 */
public class DecoratedChartsView implements ChartsView {

  /**
   * Receives every call, whether direct or deferred. A null here is not caught at construction; it
   * surfaces as a NullPointerException only when initChartsView is called or a queued Runnable
   * runs.
   */
  private final ChartsView undecoratedView;
  /**
   * Never used by initChartsView. A null here fails on the first call to any other method, before
   * anything is handed on.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked, so a wiring mistake shows up only at call time, possibly on the
   * thread that ThreadSpec uses.
   */
  public DecoratedChartsView(final ChartsView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  // Called directly on the caller's thread.
  @Override public void initChartsView() {
    // Finishes before this method returns. If threadSpec defers work, an initBatingCharts or
    // initBowlingCharts call made earlier may still be pending when this one completes.
    undecoratedView.initChartsView();
  }

  @Override public void initBatingCharts() {
    // A fresh anonymous Runnable is built per call. As an inner class it holds the enclosing
    // decorator, and through it the wrapped view, until ThreadSpec has run or dropped it.
    threadSpec.execute(new Runnable() {
      // Any exception thrown by the wrapped view is raised here inside run(). It reaches this
      // method's caller only if execute runs the Runnable on the calling thread.
      @Override public void run() {
        undecoratedView.initBatingCharts();
      }
    });
  }

  @Override public void initBowlingCharts() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initBowlingCharts();
      }
    });
  }

  @Override
  public void drawFloatSeriesGraph(final List<ChartPoint> points, final int goalColor, final float currentValue, final Float target) {
    // The parameters are final so the anonymous class can capture them. points is captured as a
    // reference, not copied: changes the caller makes to the list before the Runnable runs are
    // what the wrapped view draws. goalColor and currentValue are primitives, fixed at call time.
    // target may be null and is passed on as the same Float.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawFloatSeriesGraph(points, goalColor, currentValue, target);
      }
    });
  }

  @Override public void drawResultsGraph(final StatInningsResult inningsResult) {
    // inningsResult is captured by reference, so the wrapped view sees the object in whatever
    // state it is in when run() executes.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawResultsGraph(inningsResult);
      }
    });
  }

  @Override public void showDialog(final Scorecard scorecard) {
    // The scorecard reaches the wrapped view unchanged. No null check is made here, so handling of
    // a null scorecard is left to the wrapped view.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDialog(scorecard);
      }
    });
  }

  @Override public void drawModesOfDismissalGraph(final BattingStatModesOfDismissal modes) {
    // Overload choice is fixed at compile time twice. The caller's static type picks this method,
    // and inside run() modes still has the batting type, so the batting overload of the wrapped
    // view is called, never the bowling one.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawModesOfDismissalGraph(modes);
      }
    });
  }

  @Override public void drawModesOfDismissalGraph(final BowlingStatModesOfDismissal modes) {
    // Mirror of the batting overload: the declared bowling type of modes keeps the forwarded call
    // on the bowling overload of the wrapped view.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawModesOfDismissalGraph(modes);
      }
    });
  }

  @Override public void showNotDataAvailableView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotDataAvailableView();
      }
    });
  }

  @Override public void showChartView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showChartView();
      }
    });
  }

  @Override
  public void drawCurrentLineInGraph(final InningKind inningKind, final float value, final int color) {
    // All three arguments are captured together. value and color are primitives copied into the
    // Runnable, so a later call with other values does not alter this one's drawing.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawCurrentLineInGraph(inningKind, value, color);
      }
    });
  }

  @Override public void setChartSelectorToPreviousPosition(final int previousChartSelected) {
    // The int is captured by value, so the position restored is the one passed here even if
    // another call follows before this Runnable runs.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setChartSelectorToPreviousPosition(previousChartSelected);
      }
    });
  }

  @Override public void showClickIntoPointTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showClickIntoPointTip();
      }
    });
  }

  @Override public void showNotDataAvilableWithPerformancesTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotDataAvilableWithPerformancesTip();
      }
    });
  }

  @Override public void showKeepAddingInningsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showKeepAddingInningsTip();
      }
    });
  }

  @Override
  public void drawTargetLineInGraph(final Float target, final InningKind inningKind, final int targetColor) {
    // target stays a boxed Float all the way through. Nothing here unboxes it, so a null target
    // cannot throw in this class.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.drawTargetLineInGraph(target, inningKind, targetColor);
      }
    });
  }

  @Override public void setWorking() {
    // setWorking and unsetWorking use separate Runnables. Whether the wrapped view receives them
    // in call order depends on how threadSpec orders the tasks it is given.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setWorking();
      }
    });
  }

  @Override public void unsetWorking() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.unsetWorking();
      }
    });
  }

  @Override public void showNetworkUnavailableError() {
    // From here on, most methods take no arguments. Each Runnable only names which method of the
    // wrapped view to invoke, so these forwards differ in nothing else.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNetworkUnavailableError();
      }
    });
  }

  @Override public void showUnknownError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUnknownError();
      }
    });
  }

  @Override public void showLoginError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoginError();
      }
    });
  }

  @Override public void showSignUpError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSignUpError();
      }
    });
  }

  @Override public void showRecoverPasswordError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showRecoverPasswordError();
      }
    });
  }

  @Override public void showGetEventsListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetEventsListError();
      }
    });
  }

  @Override public void showGetEventDetailError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetEventDetailError();
      }
    });
  }

  @Override public void showCreateInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateInningError();
      }
    });
  }

  @Override public void showCreateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateTeamError();
      }
    });
  }

  @Override public void showGetTeamsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetTeamsError();
      }
    });
  }

  @Override public void showCreateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateTargetError();
      }
    });
  }

  @Override public void showUpdateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateTargetError();
      }
    });
  }

  @Override public void showGetTargetsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetTargetsError();
      }
    });
  }

  @Override public void showNotAvailableFeature() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotAvailableFeature();
      }
    });
  }

  @Override public void showGetStatsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetStatsError();
      }
    });
  }

  @Override public void showGetScorecardsListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardsListError();
      }
    });
  }

  @Override public void showGetScorecardDetailError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardDetailError();
      }
    });
  }

  @Override public void showGetScorecardShareImageUrlError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardShareImageUrlError();
      }
    });
  }

  @Override public void showLikeScorecardError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLikeScorecardError();
      }
    });
  }

  @Override public void showSendFeedbackErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSendFeedbackErrorMessage();
      }
    });
  }

  @Override public void showUpdateUserErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateUserErrorMessage();
      }
    });
  }

  @Override public void showUpdateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateTeamError();
      }
    });
  }

  @Override public void showDeleteTeamErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDeleteTeamErrorMessage();
      }
    });
  }

  @Override public void showUploadPhotoError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUploadPhotoError();
      }
    });
  }

  @Override public void showGetUserProfileError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetUserProfileError();
      }
    });
  }

  @Override public void showCriticalServerErrorAlert(final String message) {
    // message is a String and so immutable; the text shown is fixed at call time. A null message
    // is passed on unchanged.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(message);
      }
    });
  }

  @Override public void showIncompatibleVersionAlert() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showIncompatibleVersionAlert();
      }
    });
  }

  @Override public void showSessionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSessionError();
      }
    });
  }

  @Override public void restartApp() {
    // restartApp is scheduled like the display calls rather than run at once. This method is void
    // and ignores the outcome of execute, so its caller learns nothing here about when or whether
    // the restart happened.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.restartApp();
      }
    });
  }

  @Override public void showDeleteInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDeleteInningError();
      }
    });
  }

  @Override public void showProfileShareImageError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showProfileShareImageError();
      }
    });
  }

  @Override public void showEditInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showEditInningError();
      }
    });
  }

  @Override public void showGetInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetInningError();
      }
    });
  }

  @Override public void showGetInningsByFormatError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetInningsByFormatError();
      }
    });
  }

  @Override public void showLogoutError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLogoutError();
      }
    });
  }

  @Override public void showFollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showFollowUserError();
      }
    });
  }

  @Override public void showGetFeedError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetFeedError();
      }
    });
  }

  @Override public void showSearchPeopleListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSearchPeopleListError();
      }
    });
  }

  @Override public void showUnfollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUnfollowUserError();
      }
    });
  }

  @Override public void showUploadImageProfileError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUploadImageProfileError();
      }
    });
  }

  @Override public void showNotAvailableFeatureForTrial() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotAvailableFeatureForTrial();
      }
    });
  }

  @Override public void showAddFirstTeamTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstTeamTip();
      }
    });
  }

  @Override public void startAfterFiveSessionsService() {
    // Starting this service is also routed through threadSpec. The wrapped view's method therefore
    // runs wherever ThreadSpec runs tasks, not on the caller's thread unless execute runs inline.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  @Override public void showAddFirstInningHasTeamsTip() {
    // Last forward of the same shape. A new method added to ChartsView needs a matching override
    // here; choose either this threadSpec pattern or the direct call used by initChartsView,
    // according to the thread the wrapped view needs.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
