/*
 * Shows a form for entering or editing one bowling inning and passes the result to
 * CreateBowlingPresenter. Once its views exist, the fragment attaches itself as the presenter's
 * view and calls init with the edition flag and the inning id. The presenter then drives it
 * through the CreateBowlingView methods: initCreateBowlingView wires the listeners, and
 * updateInning fills the fields from a saved Bowling. Listeners keep dependent sections in step:
 * wickets show the dismissal section, the catch count builds caught-at spinners, and the result
 * shows the margin fields. onFormValidationSuccess turns the fields into a
 * BowlingPresentationModel.
 */
package com.allero.app.modules.innings.create;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.allero.R;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.widgets.FormDateView;
import com.allero.app.common.view.widgets.FormDividerView;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.OversFormEditTextView;
import com.allero.app.common.view.widgets.TextFormEditTextView;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.innings.create.BowlingPresentationModel;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;
import com.allero.presentation.modules.innings.create.CreateBowlingView;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * Fragment to display a view for user input to create a bowling inning manually.
 */
public class BowlingFormFragment extends InningFormFragment implements CreateBowlingView {

    public static final String TAG = BowlingFormFragment.class.getSimpleName();

    @Bind(R.id.bowling_overs)
    OversFormEditTextView bowlingOversView;

    @Bind(R.id.bowling_dot_balls)
    NumberIntFormEditTextView bowlingDotBallsView;

    @Bind(R.id.bowling_maidens)
    NumberIntFormEditTextView bowlingMaidensView;

    @Bind(R.id.bowling_runs)
    NumberIntFormEditTextView bowlingRunsView;

    @Bind(R.id.bowling_wickets)
    NumberIntFormEditTextView bowlingWicketsView;

    /**
     * Visible only while the wicket count is above zero, as set by updateWicketsViews.
     */
    @Bind(R.id.bowling_out_caught_container)
    LinearLayout bowlingOutCaughtContainer;

    @Bind(R.id.bowling_bowled)
    NumberIntFormEditTextView bowlingBowledView;

    @Bind(R.id.bowling_caught)
    NumberIntFormEditTextView bowlingCaughtView;

    @BindString(R.string.bowling_caught_at_label)
    String bowlingCaughtAtLabelMsg;

    /**
     * Holds spinner and divider pairs built at runtime, one pair per catch, in the order spinner
     * then divider.
     */
    @Bind(R.id.bowling_caught_at_container)
    LinearLayout bowlingCaughtAtContainer;

    @Bind(R.id.bowling_caught_and_bowled)
    NumberIntFormEditTextView bowlingCaughtAndBowledView;

    @Bind(R.id.bowling_lbw)
    NumberIntFormEditTextView bowlingLbwView;

    @Bind(R.id.bowling_stumped)
    NumberIntFormEditTextView bowlingStumpedView;

    @Bind(R.id.bowling_hit_wicket)
    NumberIntFormEditTextView bowlingHitWicketView;

    @Bind(R.id.bowling_wides)
    NumberIntFormEditTextView bowlingWidesView;

    @Bind(R.id.bowling_no_balls)
    NumberIntFormEditTextView bowlingNoBallsView;

    @Bind(R.id.bowling_position)
    NumberIntFormEditTextView bowlingPositionView;

    @Bind(R.id.bowling_opposition)
    TextFormEditTextView bowlingOppositionView;

    @Bind(R.id.bowling_result)
    FormSpinnerView bowlingResultView;

    /**
     * Shown only when the selected result is a win or a loss.
     */
    @Bind(R.id.bowling_win_container)
    LinearLayout bowlingWinContainer;

    /**
     * The by-runs and by-wickets fields hide each other, so only one margin is entered.
     */
    @Bind(R.id.bowling_by_runs)
    NumberIntFormEditTextView bowlingByRunsView;

    @Bind(R.id.bowling_by_wkts)
    NumberIntFormEditTextView bowlingByWktsView;

    @Bind(R.id.bowling_format)
    FormSpinnerView bowlingFormatView;

    @Bind(R.id.bowling_date)
    FormDateView bowlingDateView;


    @Inject
    CreateBowlingPresenter createBowlingPresenter;

    @BindString(R.string.create_bowling_inning_title)
    String fragmentTitle;

    /**
     * Set in onCreate from the host activity. goBack and showScorecard forward to it, so they rely
     * on onCreate having run.
     */
    private CreateInningCallback callback;

    @Inject
    ErrorDrawer errorDrawer;

    /**
     * The number of caught-at spinners last built. generateBowling reads exactly this many
     * spinners. Only a non-null count updates it.
     */
    private int numCaughtAt;

    /**
     * Stores the team under "team" in the given bundle. With a null bundle, no arguments are set
     * at all.
     */
    public static BowlingFormFragment newInstance(Bundle bundle, Team team) {
        BowlingFormFragment fragment = new BowlingFormFragment();

        if (bundle != null) {
            bundle.putSerializable("team", team);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Editing variant: stores the edition flag and the external inning id in the bundle. The same
     * null-bundle rule applies as in the other factory.
     */
    public static BowlingFormFragment newInstance(Bundle bundle, boolean editionMode, int innExternalId) {
        BowlingFormFragment fragment = new BowlingFormFragment();

        if (bundle != null) {
            bundle.putBoolean("edition_mode", editionMode);
            bundle.putInt("inning_external_id", innExternalId);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Verify that the host activity implements the callback interface and keep a reference to it
        FragmentActivity activity = getActivity();

        if (!(activity instanceof CreateInningCallback)) {
            // The activity doesn't implement the interface, throw exception
            throw new IllegalStateException("Activity must implement Callback interface");
        }

        callback = (CreateInningCallback) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bowling_form;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presentation
        createBowlingPresenter.attachView(this);
        // The view is attached before init, so the presenter already has its view when init runs.
        createBowlingPresenter.init(isEditionMode(), getInningExternalId());
    }

    @Override
    protected View getViewWhereShowKeyboardFor() {
        // Returns null here and false below, so no view is offered for the keyboard and none is
        // requested when the form opens.
        return null;
    }

    @Override
    protected boolean shouldShowKeyboardWhenCreatingInning() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set on every resume, so it is restored when the user returns to this
        // fragment.
        setTitle(fragmentTitle);
    }

    @Override
    protected void refresh() {}

    @Override
    public void initCreateBowlingView() {

        // Set listener to result spinner
        bowlingResultView.setListener(new FormSpinnerView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int position, Object selection) {
                // The spinner position is passed on unchanged and compared with InningResult
                // kinds.
                setResultContainerVisibility(position);
            }
        });

        // Set listener to specify the dismissals from bowling
        bowlingWicketsView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selection) {
                updateWicketsViews(selection);
            }

            @Override
            public void onTextChanged(CharSequence value) {

            }
        });

        bowlingWicketsView.setOnEditorActionListenerToEditText(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                // Masking with IME_MASK_ACTION removes the IME option flags, so only the action
                // code is compared.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        // && keeps Integer.valueOf from running on an invalid entry. With 2
                        // wickets, focus moves to the bowled count inside the dismissal section.
                        // With 0 wickets or an invalid entry, focus skips that hidden section and
                        // goes to wides.
                        if (bowlingWicketsView.isValid() && Integer.valueOf(bowlingWicketsView.getValue()) > 0) {
                            bowlingBowledView.requestFocus();
                        }
                        else {
                            bowlingWidesView.requestFocus();
                        }
                        // Only NEXT is consumed. Any other action returns false, so the editor's
                        // default handling still applies.
                        handled = true;
                        break;
                }
                return handled;
            }
        });

        // Set listener to add a caught at selector for each catch
        bowlingCaughtView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selection) {
                // The catch count drives how many caught-at spinners exist.
                updateCaughtAtViews(selection);
            }

            @Override
            public void onTextChanged(CharSequence value) {

            }
        });

        bowlingByRunsView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selection) {}

            @Override
            public void onTextChanged(CharSequence value) {
                // Typing a runs margin hides the wickets margin, and clearing it shows that field
                // again. The listener below mirrors this for the other field.
                if (TextUtils.isEmpty(value)) {
                    bowlingByWktsView.setVisibility(View.VISIBLE);
                }
                else {
                    bowlingByWktsView.setVisibility(View.GONE);
                }
            }
        });

        bowlingByRunsView.disableNextFocus();

        bowlingByWktsView.setListener(new NumberIntFormEditTextView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selection) {}

            @Override
            public void onTextChanged(CharSequence value) {
                if (TextUtils.isEmpty(value)) {
                    bowlingByRunsView.setVisibility(View.VISIBLE);
                }
                else {
                    bowlingByRunsView.setVisibility(View.GONE);
                }
            }
        });

        bowlingByWktsView.disableNextFocus();

        bowlingResultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("CLICK", "OnTouchFrameLayout");
                // Tapping the result spinner closes the soft keyboard.
                hideKeyboard();
            }
        });
    }

    @Override
    public void goBack() {
        callback.goBack();
    }

    private void setResultContainerVisibility(int position) {
        int visibility;

        // Relies on spinner positions equalling InningResult kinds, the same mapping updateInning
        // uses when selecting a result.
        if (position == InningResult.WON.getKind() || position == InningResult.LOSS.getKind()) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }

        bowlingWinContainer.setVisibility(visibility);
    }

    @Override
    public void showScorecard(UserPresentationModel userPresentationModel, Inning inning, boolean repeatedInning) {
        callback.showScorecard(userPresentationModel, inning, repeatedInning);
    }

    @Override
    public void updateInning(Inning inning) {
        // The cast throws ClassCastException for any Inning that is not a Bowling.
        Bowling bowling = (Bowling) inning;
        setTeam(inning.getTeam());
        bowlingOversView.setValue(bowling.getOvers());
        bowlingDotBallsView.setValue(bowling.getDotBalls());
        bowlingMaidensView.setValue(bowling.getMaidens());
        bowlingRunsView.setValue(bowling.getRuns());
        int wickets = bowling.getWickets();
        bowlingWicketsView.setValue(wickets);
        // The dependent section is updated directly, so its visibility matches the loaded wicket
        // count.
        updateWicketsViews(wickets);
        bowlingBowledView.setValue(bowling.getBowled());
        Integer caughtAt = bowling.getCaught();
        bowlingCaughtView.setValue(caughtAt);
        // The caught-at spinners must exist before populateCaughtAtViewsSelected sets their
        // choices, so these two calls cannot be swapped. A null catch count hides the section and
        // builds no spinners.
        updateCaughtAtViews(caughtAt);
        populateCaughtAtViewsSelected(((Bowling) inning).getCaughtAtList());
        bowlingCaughtAndBowledView.setValue(bowling.getCaughtAndBowled());
        bowlingLbwView.setValue(bowling.getLbw());
        bowlingStumpedView.setValue(bowling.getStumped());
        bowlingHitWicketView.setValue(bowling.getHitWicket());
        bowlingWidesView.setValue(bowling.getWides());
        bowlingNoBallsView.setValue(bowling.getNoBalls());
        bowlingPositionView.setValue(bowling.getPosition());
        bowlingOppositionView.setValue(bowling.getOpposition());
        InningResult result = bowling.getResultKind();

        // Result and format are selected only when present; otherwise the spinners keep their
        // current position.
        if (result != null) {
            bowlingResultView.setSelectedPosition(result.getKind());
        }

        bowlingByRunsView.setValue(bowling.getByRuns());
        bowlingByWktsView.setValue(bowling.getByWkts());
        InningFormat format = bowling.getFormat();

        if (format != null) {
            bowlingFormatView.setSelectedPosition(format.getKind());
        }

        bowlingDateView.setValue(bowling.getDate());
        setPlace(bowling.getPlace());
        setPhoto(bowling.getPhotoUri());
    }

    @Override
    public void showInningCreatedLocally() {
        showExtraLongMessage(R.string.inning_created_locally);
    }

    @Override
    public void showOversView() {

        bowlingRunsView.clearFocus();
        bowlingOversView.requestFocus();
        bowlingOversView.showDialog();
    }

    /**
     * Displays the dismissed views depending on the number of wickets taken
     * @param wickets number of wickets taken
     */
    void updateWicketsViews(int wickets) {

        bowlingOutCaughtContainer.setVisibility(wickets > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the caught-at container for the given catch count. A null count or 0 hides the
     * container. Otherwise all children are removed, and one spinner plus one divider is added per
     * catch. For 3 catches, addCaughtAtViews is called with 1, 2 and 3, leaving spinners at
     * children 0, 2 and 4 and dividers at 1, 3 and 5.
     */
    void updateCaughtAtViews(Integer caughtAt) {

        if (caughtAt == null) {
            bowlingCaughtAtContainer.setVisibility(View.GONE);
        }
        else {

            // Recorded before the zero check, so a count of 0 makes generateBowling read no
            // spinners.
            numCaughtAt = caughtAt;

            if (caughtAt == 0) {
                bowlingCaughtAtContainer.setVisibility(View.GONE);
            }
            else {
                // Clearing first stops old spinners from piling up when the count changes, for
                // example from 3 to 2.
                bowlingCaughtAtContainer.removeAllViews();
                bowlingCaughtAtContainer.setVisibility(View.VISIBLE);

                for (int i = 1; i <= caughtAt; i++) {
                    addCaughtAtViews(i);
                }

                for (int i = caughtAt + 1; i <= caughtAt; i++) {
                    removeCaughtAtViews(i);
                }
            }
        }
    }

    /**
     * Applies saved choices by position: list entry i-1 goes to the spinner at child (i-1)*2.
     * getChildAt returns null past the last child, so entries beyond the built spinners are
     * skipped. A null list changes nothing.
     */
    private void populateCaughtAtViewsSelected(LinkedList<InningCaughtAt> caughtAtList) {

        if (caughtAtList != null) {

            for (int i = 1; i <= caughtAtList.size(); i++) {
                int index = getCaughtAtIndex(i);
                FormSpinnerView caughtAtView = (FormSpinnerView) bowlingCaughtAtContainer.getChildAt(index);

                if (caughtAtView != null) {
                    caughtAtView.setSelectedPosition(caughtAtList.get(i - 1).getKind());
                }
            }
        }
    }

    /**
     * Inserts the spinner for catch number caughtAt (counted from 1), with its divider right after
     * it; for catch 2 these are children 2 and 3. The indices assume catches 1 to caughtAt-1 are
     * already in place, which the ascending loop in updateCaughtAtViews ensures. Inserting beyond
     * the current child count would throw.
     */
    private void addCaughtAtViews(int caughtAt) {

        Context context = getActivity();

        // Create form item for caught at
        FormSpinnerView caughtAtView = new FormSpinnerView(context);
        caughtAtView.setLabel(bowlingCaughtAtLabelMsg, false);
        // Every spinner offers the same entries, and generateBowling later turns the selected item
        // into an InningCaughtAt with fromKind.
        caughtAtView.setAdapterEntriesId(R.array.inning_caught_at);

        int caughtAtIndex = getCaughtAtIndex(caughtAt);
        bowlingCaughtAtContainer.addView(caughtAtView, caughtAtIndex);

        // Add divider after the caught at view
        FormDividerView dividerView = new FormDividerView(context);
        int dividerIndex = getDividerIndex(caughtAt);
        bowlingCaughtAtContainer.addView(dividerView, dividerIndex);
    }

    private int getCaughtAtIndex(int caughtAt) {
        // Each catch takes two children, spinner then divider, so catch n's spinner sits at
        // (n-1)*2: catch 1 at 0, catch 3 at 4.
        int index = (caughtAt - 1) * 2;
        return index;
    }

    private int getDividerIndex(int caughtAt) {
        // The divider follows its spinner, so catch 3's divider is at child 5.
        return getCaughtAtIndex(caughtAt) + 1;
    }

    private void removeCaughtAtViews(int caughtAt) {

        int index = caughtAt - 1;

        // Remove caught at view
        bowlingCaughtAtContainer.removeViewAt(index);

        // Remove divider from layout
        int dividerIndex = getDividerIndex(index);
        bowlingCaughtAtContainer.removeViewAt(dividerIndex);
    }

    @Override
    protected void onFormValidationSuccess() {
        // The presenter receives a model built from the current field values.
        createBowlingPresenter.onValidationCompleted(generateBowling());
    }

    @Override
    InningKind getInningKind() {
        return InningKind.BOWLING;
    }

    @Override
    protected boolean isValidForm() {

        // A single & instead of && evaluates every field and validator even after one fails, so
        // each can flag its own error instead of stopping at the first. InningResultValidator
        // checks the result spinner against the two margin fields.
        boolean isValid = bowlingOversView.isValid() & bowlingDotBallsView.isValid()
                & bowlingMaidensView.isValid() & bowlingRunsView.isValid()
                & bowlingWicketsView.isValid() & bowlingBowledView.isValid()
                & bowlingCaughtView.isValid() & bowlingCaughtAndBowledView.isValid()
                & bowlingLbwView.isValid() & bowlingStumpedView.isValid()
                & bowlingHitWicketView.isValid() & bowlingWidesView.isValid()
                & bowlingNoBallsView.isValid() & bowlingPositionView.isValid()
                & bowlingOppositionView.isValid() & bowlingResultView.isValid()
                & bowlingByRunsView.isValid() & bowlingByWktsView.isValid()
                & bowlingFormatView.isValid()
                & new InningResultValidator(bowlingResultView,
                        bowlingByRunsView, bowlingByWktsView, errorDrawer).validate();

        // The wickets check receives the total and each dismissal count, plus the error drawer and
        // the activity. It and the date check are joined with &, so both always run as well.
        isValid = new BowlingWicketsValidator(
                bowlingWicketsView.getValue(),
                bowlingBowledView.getValue(),
                bowlingCaughtView.getValue(),
                bowlingCaughtAndBowledView.getValue(),
                bowlingLbwView.getValue(),
                bowlingStumpedView.getValue(),
                bowlingHitWicketView.getValue(),
                errorDrawer, getActivity()).validate() & isValid
                & new InningDateValidator(bowlingDateView, errorDrawer).validate();

        return isValid;
    }

    private BowlingPresentationModel generateBowling() {

        // Reads one caught-at spinner per recorded catch; with numCaughtAt at 2, it reads children
        // 0 and 2. Each child read is cast to FormSpinnerView, so numCaughtAt and the container's
        // children must agree.
        LinkedList<InningCaughtAt> caughtAtList = new LinkedList<>();

        for (int i = 1; i <= numCaughtAt; i++) {
            int index = getCaughtAtIndex(i);
            FormSpinnerView caughtAtView = (FormSpinnerView) bowlingCaughtAtContainer.getChildAt(index);
            // The list order matches catch order, because spinners are read in ascending child
            // index.
            InningCaughtAt caughtAt = InningCaughtAt.fromKind(caughtAtView.getSelectedItem());
            caughtAtList.add(caughtAt);
        }

        // Result and format are mapped through fromKind in the same way. Team, photo and place
        // come from the base class.
        return new BowlingPresentationModel(getTeam(), getSelectedPhotoFile(),
                bowlingOversView.getValue(), bowlingDotBallsView.getValue(),
                bowlingMaidensView.getValue(), bowlingRunsView.getValue(),
                bowlingWicketsView.getValue(), bowlingBowledView.getValue(),
                bowlingCaughtView.getValue(), caughtAtList,
                bowlingCaughtAndBowledView.getValue(), bowlingLbwView.getValue(),
                bowlingStumpedView.getValue(), bowlingHitWicketView.getValue(),
                bowlingWidesView.getValue(), bowlingNoBallsView.getValue(),
                bowlingPositionView.getValue(), bowlingOppositionView.getValue(),
                InningResult.fromKind(bowlingResultView.getSelectedItem()),
                bowlingByRunsView.getValue(), bowlingByWktsView.getValue(),
                InningFormat.fromKind(bowlingFormatView.getSelectedItem()),
                bowlingDateView.getSelectedDate(), getPlace());
    }
}
