/*
 * Builds the batting-inning form on top of InningFormFragment and serves as the CreateBattingView
 * for the injected presenter. onCreate takes the host activity as the navigation callback.
 * onViewCreated attaches this view to the presenter and starts it with isEditionMode() and
 * getInningExternalId(). Through the view interface, the presenter can wire the field listeners,
 * fill the form from an existing Batting, or hand off to the scorecard. isValidForm checks every
 * field plus the result and date rules, and onFormValidationSuccess passes a
 * BattingPresentationModel built from the current widget values to the presenter.
 */
package com.allero.app.modules.innings.create;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.BindString;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.widgets.FormDateView;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.TextFormEditTextView;
import com.allero.model.innings.Batting;
import com.allero.model.innings.BowlerType;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.innings.create.BattingPresentationModel;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;
import com.allero.presentation.modules.innings.create.CreateBattingView;
import com.allero.presentation.modules.users.UserPresentationModel;

import javax.inject.Inject;

public class BattingFormFragment extends InningFormFragment implements CreateBattingView {

  /**
   * Injected before use by the members injector; onViewCreated attaches this fragment to it as its
   * view.
   */
  @Inject CreateBattingPresenter createBattingPresenter;

  @Bind(R.id.batting_runs) NumberIntFormEditTextView battingRunsView;
  @Bind(R.id.batting_balls) NumberIntFormEditTextView battingBallsView;
  @Bind(R.id.batting_balls_scored_from)
  NumberIntFormEditTextView battingBallsScoredFromView;
  @Bind(R.id.batting_out) FormSpinnerView battingOutView;
  @Bind(R.id.batting_out_caught_container) LinearLayout battingOutCaughtContainer;
  @Bind(R.id.batting_caught_at) FormSpinnerView battingCaughtAtView;
  @Bind(R.id.batting_bowler_container) LinearLayout battingBowlerContainer;
  @Bind(R.id.batting_bowler_type) FormSpinnerView battingBowlerTypeView;
  @Bind(R.id.batting_fours) NumberIntFormEditTextView battingFoursView;
  @Bind(R.id.batting_sixs) NumberIntFormEditTextView battingSixsView;
  @Bind(R.id.batting_order_position) NumberIntFormEditTextView battingOrderPositionView;
  @Bind(R.id.batting_opposition) TextFormEditTextView battingOppositionView;
  @Bind(R.id.batting_result) FormSpinnerView battingResultView;
  /**
   * Holds the by-runs and by-wickets fields and is visible only for a won or lost result.
   */
  @Bind(R.id.batting_result_container) LinearLayout battingWinContainer;
  @Bind(R.id.batting_by_runs) NumberIntFormEditTextView battingByRunsView;
  @Bind(R.id.batting_by_wkts) NumberIntFormEditTextView battingByWktsView;
  @Bind(R.id.batting_format) FormSpinnerView battingFormatView;
  @Bind(R.id.batting_date) FormDateView battingDateView;

  /**
   * The host activity, set in onCreate; goBack and showScorecard forward to it, so both depend on
   * onCreate having run.
   */
  private CreateInningCallback callback;
  @Inject ErrorDrawer errorDrawer;
  /**
   * Filled by the view binder from resources and set as the screen title on every onResume.
   */
  @BindString(R.string.create_batting_inning_title) String fragmentTitle;

  public static final String TAG = BattingFormFragment.class.getSimpleName();

  private boolean firstTime = true;

  /**
   * Stores the team under "team" in the given bundle; with null arguments the fragment gets no
   * arguments, and the team is not kept.
   */
  public static BattingFormFragment newInstance(Bundle arguments, Team team) {
    BattingFormFragment fragment = new BattingFormFragment();
    if (arguments != null) {
      arguments.putSerializable("team", team);
      fragment.setArguments(arguments);
    }
    return fragment;
  }

  /**
   * Editing variant: stores the edition_mode flag and the inning's external id in the bundle; as
   * above, null arguments leave the fragment without any arguments.
   */
  public static BattingFormFragment newInstance(Bundle arguments, boolean editionMode,
      int inningExternalId) {
    BattingFormFragment fragment = new BattingFormFragment();
    if (arguments != null) {
      arguments.putBoolean("edition_mode", editionMode);
      arguments.putInt("inning_external_id", inningExternalId);
      fragment.setArguments(arguments);
    }
    return fragment;
  }

  /**
   * Throws IllegalStateException when the host activity does not implement CreateInningCallback,
   * since back navigation and the scorecard both go through it.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    if (activity instanceof CreateInningCallback) {
      callback = (CreateInningCallback) activity;
    } else {
      throw new IllegalStateException("Activity must implement Callback interface");
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_batting_form;
  }

  /**
   * The presenter is attached and started only after super.onViewCreated, so the views are in
   * place when it calls back, for example into updateInning.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    createBattingPresenter.attachView(this);
    createBattingPresenter.init(isEditionMode(), getInningExternalId());
  }

  @Override protected View getViewWhereShowKeyboardFor() {
    return battingRunsView.getEditText();
  }

  /**
   * The keyboard opens on the runs field only for a new inning, not when an existing one is
   * edited.
   */
  @Override protected boolean shouldShowKeyboardWhenCreatingInning() {
    return !isEditionMode();
  }

  @Override public void onResume() {
    super.onResume();
    setTitle(fragmentTitle);
  }

  @Override protected void refresh() {

  }

  /**
   * Installs the listeners that keep dependent sections in step with the inputs; until this runs,
   * changing a selection alters no visibility.
   */
  @Override public void initCreateBattingView() {
    battingOutView.setListener(new FormSpinnerView.OnSelectionChangedListener() {
      @Override public void onSelectionChanged(int position, Object value) {
        // The spinner position is used directly as the out-kind code, so the spinner entries must
        // follow InningOutKind's kind numbering.
        InningOutKind inningOutKind = InningOutKind.fromKind(position);
        setOutCaughtVisibility(inningOutKind);

      }
    });
    battingResultView.setListener(new FormSpinnerView.OnSelectionChangedListener() {
      @Override public void onSelectionChanged(int position, Object value) {
        setResultContainerVisibility(position);
      }
    });
    battingByRunsView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
      @Override public void onSelectionChanged(int position) {
      }

      // Entering a margin in runs hides the wickets field and clearing it shows that field again,
      // so only one margin is offered at a time; the wickets listener below mirrors this.
      @Override public void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
          battingByWktsView.setVisibility(View.VISIBLE);
        } else {
          battingByWktsView.setVisibility(View.GONE);
        }
      }
    });
    battingByRunsView.disableNextFocus();
    battingByWktsView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
      @Override public void onSelectionChanged(int position) {
      }

      @Override public void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
          battingByRunsView.setVisibility(View.VISIBLE);
        } else {
          battingByRunsView.setVisibility(View.GONE);
        }
      }
    });
    battingByWktsView.disableNextFocus();
  }

  @Override public void goBack() {
    callback.goBack();
  }

  /**
   * Compares the position with the kind codes of WON and LOSS: a position equal to WON.getKind()
   * shows the margin container, and any other position hides it.
   */
  private void setResultContainerVisibility(int inningResultPosition) {
    int visibility;
    if (inningResultPosition == InningResult.WON.getKind() ||
        inningResultPosition == InningResult.LOSS.getKind()) {
      visibility = View.VISIBLE;
    } else {
      visibility = View.GONE;
    }
    battingWinContainer.setVisibility(visibility);
  }

  /**
   * Sets both dependent containers from one out kind. For example, CAUGHT shows the caught-at
   * container and leaves the bowler container visible, while RUN_OUT sets both to GONE.
   */
  private void setOutCaughtVisibility(InningOutKind inningOutKind) {
    int visibility = new BattingCaughtAtVisibility(inningOutKind).getVisibility();

    battingOutCaughtContainer.setVisibility(visibility);

    visibility = new BattingBowlerVisibility(inningOutKind).getVisibility();

    battingBowlerContainer.setVisibility(visibility);
  }

  @Override
  public void showScorecard(UserPresentationModel userPresentationModel, Inning lastInning,
      boolean showCelebration) {
    callback.showScorecard(userPresentationModel, lastInning, showCelebration);
  }

  /**
   * Fills the form from an existing inning; the cast expects a Batting and throws
   * ClassCastException for any other Inning.
   */
  @Override public void updateInning(Inning baseInning) {
    Batting batting = (Batting) baseInning;

    setTeam(baseInning.getTeam());

    battingRunsView.setValue(batting.getRuns());
    battingBallsView.setValue(batting.getBalls());
    battingBallsScoredFromView.setValue(batting.getBallsScoredFrom());

    InningOutKind outKind = batting.getOutKind();
    // A null out kind leaves the spinner and both containers as they are; otherwise the containers
    // are updated directly, alongside the selection.
    if (outKind != null) {
      battingOutView.setSelectedPosition(outKind.getKind());
      setOutCaughtVisibility(outKind);
    }

    InningCaughtAt caughtAt = batting.getCaughtAt();
    if (caughtAt != null) battingCaughtAtView.setSelectedPosition(caughtAt.getKind());

    BowlerType bowlerType = batting.getBowlerType();
    if (bowlerType != null) battingBowlerTypeView.setSelectedPosition(bowlerType.getKind());

    battingFoursView.setValue(batting.getFours());
    battingSixsView.setValue(batting.getSixs());
    battingOrderPositionView.setValue(batting.getOrderPosition());
    battingOppositionView.setValue(batting.getOpposition());

    // As with the out kind, a non-null result both selects the spinner entry and sets the margin
    // container, so an edited win or loss shows its margin fields.
    InningResult resultKind = batting.getResultKind();
    if (resultKind != null) {
      battingResultView.setSelectedPosition(resultKind.getKind());
      setResultContainerVisibility(resultKind.getKind());
    }

    battingByRunsView.setValue(batting.getByRuns());
    battingByWktsView.setValue(batting.getByWkts());

    InningFormat format = batting.getFormat();
    if (format != null) battingFormatView.setSelectedPosition(format.getKind());

    battingDateView.setValue(batting.getDate());
    setPlace(batting.getPlace());
    setPhoto(batting.getPhotoUri());
  }

  @Override public void showInningCreatedLocally() {
    showExtraLongMessage(R.string.inning_created_locally);
  }

  /**
   * Runs once validation has passed; the model reflects the widget values at this moment.
   */
  @Override protected void onFormValidationSuccess() {
    createBattingPresenter.onValidationCompleted(generateBatting());
  }

  @Override InningKind getInningKind() {
    return InningKind.BATTING;
  }

  /**
   * Uses the non-short-circuit & so every isValid call runs even after an earlier one fails.
   */
  @Override protected boolean isValidForm() {
    boolean valid = battingRunsView.isValid() & battingBallsView.isValid() & battingBallsScoredFromView.isValid();

    valid = valid & battingOutView.isValid();

    // Caught-at and bowler type are required only while their containers are visible, meaning only
    // when the chosen out kind makes them apply.
    if (battingOutCaughtContainer.getVisibility() != View.GONE) {
      valid = valid & battingCaughtAtView.isValid();
    }

    if (battingBowlerContainer.getVisibility() != View.GONE) {
      valid = valid & battingBowlerTypeView.isValid();
    }

    valid = valid & battingFoursView.isValid();
    valid = valid & battingSixsView.isValid();
    valid = valid & battingOrderPositionView.isValid();
    valid = valid & battingOppositionView.isValid();

    valid = valid & battingResultView.isValid();
    valid = valid & battingByRunsView.isValid();
    valid = valid & battingByWktsView.isValid();

    valid = valid & battingFormatView.isValid();

    // Validate by runs and wkts conditionally
    valid = valid & new InningResultValidator(this.battingResultView,
        this.battingByRunsView,
        this.battingByWktsView,
        this.errorDrawer).validate();

    // Validate date
    valid = valid & new InningDateValidator(this.battingDateView, this.errorDrawer).validate();

    // The result reflects both the per-field checks and the two cross-field validators, which
    // report their own errors through errorDrawer.
    return valid;
  }

  /**
   * Reads each widget into the presentation model. Each spinner selection goes through its enum's
   * fromKind, and the caught-at and bowler spinners are read even while their containers are
   * hidden.
   */
  private BattingPresentationModel generateBatting() {
    return new BattingPresentationModel(getTeam(),
        getSelectedPhotoFile(),
        this.battingRunsView.getValue(),
        this.battingBallsView.getValue(),
        this.battingBallsScoredFromView.getValue(),
        InningOutKind.fromKind(this.battingOutView.getSelectedItem()),
        InningCaughtAt.fromKind(this.battingCaughtAtView.getSelectedItem()),
        BowlerType.fromKind(this.battingBowlerTypeView.getSelectedItem()),
        this.battingFoursView.getValue(),
        this.battingSixsView.getValue(),
        this.battingOrderPositionView.getValue(),
        this.battingOppositionView.getValue(),
        InningResult.fromKind(this.battingResultView.getSelectedItem()),
        this.battingByRunsView.getValue(),
        this.battingByWktsView.getValue(),
        InningFormat.fromKind(this.battingFormatView.getSelectedItem()),
        this.battingDateView.getSelectedDate(),
        this.getPlace());
  }
}
