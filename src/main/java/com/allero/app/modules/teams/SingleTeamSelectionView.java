/*
 * Builds a three-column grid of checkable team cells inside a vertical layout and coordinates
 * which cell is selected. initialize clears the layout, then places an optional add-team cell, an
 * optional all-teams cell and one cell per team, in that order, starting a new row every three
 * positions, adding dividers between cells and padding the last row with blank cells. Each cell
 * reports clicks back through onClickItem, which updates the selected state of every cell in
 * teamsViews and forwards the result to the Callback given to initialize. initialize must run
 * before any click or setSelectedTeam call, since both use teamsViews and callback.
 */
package com.allero.app.modules.teams;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.DisplayUtils;
import com.allero.model.teams.Team;

import java.util.ArrayList;
import java.util.List;

public class SingleTeamSelectionView extends LinearLayout implements CheckableTeamView.Callback {

    /**
     * Each cell gets COL_WEIGHT of WEIGHT_SUM, so three cells split a row evenly: 1.0 / 3 ≈ 0.333
     * each.
     */
    private static final float WEIGHT_SUM = 1.0f;
    private static final int NUM_COLS = 3;
    private static final float COL_WEIGHT = WEIGHT_SUM / NUM_COLS;
    /**
     * Height in dp, converted to pixels in createRow.
     */
    private static final int ROW_HEIGHT = 120;

    /**
     * Rows added since the last reset; createOrReuseRow only checks it for zero, to place the
     * single divider above the first row.
     */
    private int numRows;
    /**
     * Set only when a team cell whose team matches is selected; cleared by reset and when a team
     * cell is clicked into the unselected state.
     */
    private Team selectedTeam;
    /**
     * Every checkable cell in creation order (add-team, all-teams, then teams); blank padding
     * cells are not in it, and all selection methods walk this list.
     */
    private List<CheckableTeamView> teamsViews;
    /**
     * Replaced on each initialize and called without a null check by the selection methods.
     */
    Callback callback;

    public interface Callback {
        void onTeamViewSelected(Team team);
        void onAllTeamsViewSelected();
        void onAddTeamViewSelected();
    }

    public SingleTeamSelectionView(Context context) {
        super(context);
        init();
    }

    public SingleTeamSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleTeamSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SingleTeamSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The LayoutTransition animates rows as they are added and removed.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);
    }

    public void initialize(List<Team> teams, ImageLoader imageLoader, Callback callback) {

        initialize(teams, imageLoader, callback, false, false);
    }

    public void initializeWithAddTeamView(List<Team> teams, ImageLoader imageLoader, Callback callback) {

        initialize(teams, imageLoader, callback, true, false);
    }

    public void initializeWithAllTeamsView(List<Team> teams, ImageLoader imageLoader, Callback callback) {

        initialize(teams, imageLoader, callback, false, true);
    }

    /**
     * Example: addTeamView true with four teams gives positions 0 to 4, so row one holds add-team
     * and two teams, and row two holds two teams plus one blank cell.
     */
    public void initialize(List<Team> teams, ImageLoader imageLoader, Callback callback, boolean addTeamView, boolean allTeamsView) {

        // Clearing first makes a repeated initialize rebuild the grid rather than append to it.
        reset();
        this.callback = callback;
        Team team;
        int count = teams.size();
        // Stays null if there are no cells at all; addBlankViews then gets a total of 0 and adds
        // nothing.
        LinearLayout currentRow = null;
        int currentPosition = 0;
        if (addTeamView) {
            currentRow = createOrReuseRow(currentRow, currentPosition);
            createAddTeamView(currentRow);
            addBorders(currentRow, currentPosition);
            currentPosition ++;
        }
        if (allTeamsView) {
            currentRow = createOrReuseRow(currentRow, currentPosition);
            createAllTeamsView(currentRow);
            addBorders(currentRow, currentPosition);
            currentPosition ++;
        }
        for (int i=0; i<count; i++) {

            currentRow = createOrReuseRow(currentRow, currentPosition);
            team = teams.get(i);
            createNormalTeamView(team, currentRow, imageLoader);
            addBorders(currentRow, currentPosition);
            currentPosition ++;
        }
        // The total cell count decides how many blanks the final row needs.
        addBlankViews(currentRow, addTeamView || allTeamsView ? count + 1 : count);
    }

    private void reset() {

        removeAllViews();
        numRows = 0;
        selectedTeam = null;
        teamsViews = new ArrayList<>();
    }

    /**
     * Positions 0, 3, 6 and so on start a new row; any other position keeps filling the row passed
     * in.
     */
    private LinearLayout createOrReuseRow(LinearLayout currentRow, int teamPosition) {

        boolean firstInRow = teamPosition % NUM_COLS == 0;

        if (firstInRow) {
            if (numRows == 0) {
                addHorizontalDivider();
            }
            currentRow = createRow();
        }
        return currentRow;
    }

    private void addBorders(LinearLayout row, int teamPosition) {

        // True for columns 0 and 1, so a divider follows every cell except one in the last column;
        // position 4 gives 4 % 3 = 1, which is below 2, so it gets a divider.
        boolean lastInRow = teamPosition % NUM_COLS < (NUM_COLS - 1);
        if (lastInRow) {
            addVerticalDivider(row);
        }
    }

    private void addHorizontalDivider() {

        addHorizontalDivider(this);
    }

    private void addHorizontalDivider(ViewGroup layout) {

        Context context = getContext();
        View dividerView = new View(context);
        // Height comes from a dimension resource; the cast truncates it to whole pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.inning_border_size));
        dividerView.setLayoutParams(params);
        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.inning_divider));
        layout.addView(dividerView);
    }

    private void addVerticalDivider(LinearLayout row) {

        addVerticalDivider(row, R.color.inning_divider);
    }

    private void addVerticalDivider(LinearLayout row, int dividerColorResId) {

        Context context = getContext();
        View dividerView = new View(context);
        // One dp wide and as tall as the row.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DisplayUtils.dpToPx(context, 1), ViewGroup.LayoutParams.MATCH_PARENT);
        dividerView.setLayoutParams(params);
        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), dividerColorResId));
        row.addView(dividerView);
    }

    private LinearLayout createRow() {

        LinearLayout row = new LinearLayout(getContext());
        // The row fills the parent's width, and its weight sum of 1.0 matches three cells at
        // COL_WEIGHT each.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getContext(), ROW_HEIGHT));
        row.setLayoutParams(params);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setWeightSum(WEIGHT_SUM);
        addView(row);
        numRows ++;
        return row;
    }

    private void createAddTeamView(LinearLayout row) {

        ViewGroup.LayoutParams layoutParams = getColumnParams();
        CheckableAddTeamView teamView = new CheckableAddTeamView(getContext());
        // Passing this routes the cell's clicks into onClickItem.
        teamView.initialize(this);
        teamView.setLayoutParams(layoutParams);
        teamView.setBackgroundResource(R.drawable.team_view_bg);
        row.addView(teamView);
        teamsViews.add(teamView);
    }

    private void createAllTeamsView(LinearLayout row) {

        ViewGroup.LayoutParams layoutParams = getColumnParams();
        CheckableAllTeamsView teamView = new CheckableAllTeamsView(getContext());
        teamView.initialize(this);
        teamView.setLayoutParams(layoutParams);
        teamView.setBackgroundResource(R.drawable.team_view_bg);
        row.addView(teamView);
        teamsViews.add(teamView);
    }

    private void createNormalTeamView(Team team, LinearLayout row, ImageLoader imageLoader) {

        ViewGroup.LayoutParams layoutParams = getColumnParams();
        CheckableTeamView teamView = new CheckableNormalTeamView(getContext());
        teamView.initialize(team, imageLoader, this);
        teamView.setLayoutParams(layoutParams);
        teamsViews.add(teamView);
        teamView.setBackgroundResource(R.drawable.team_view_bg);
        row.addView(teamView);
    }

    // Pads the last row with empty cells so the columns keep their width
    private void addBlankViews(LinearLayout row, int totalViews) {

        // Example: a total of 4 gives mod 1, so two blanks are added, with a transparent divider
        // only after the first; the last row becomes cell, divider, blank, clear divider, blank.
        int mod = totalViews % NUM_COLS;
        if (mod > 0) {

            for (int i=0; i<NUM_COLS - mod; i++) {
                createBlankView(row);
                if (i<mod) {
                    // A transparent divider keeps the same 1 dp gap as the visible dividers
                    // without drawing a line.
                    addVerticalDivider(row, android.R.color.transparent);
                }
            }
        }
    }

    private void createBlankView(LinearLayout row) {

        View blankView = new View(getContext());
        ViewGroup.LayoutParams layoutParams = getColumnParams();
        blankView.setLayoutParams(layoutParams);
        row.addView(blankView);
    }

    @NonNull
    private LayoutParams getColumnParams() {

        // Both dimensions fill, and the weight sets each cell's share of the horizontal row's
        // width, so cell heights follow the row height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, COL_WEIGHT);
    }

    public Team getSelectedTeam() {
        return selectedTeam;
    }

    /**
     * Takes the same path as a click, so onTeamViewSelected also fires for a selection made in
     * code.
     */
    public void setSelectedTeam(Team team) {

        selectTeamAndDeselectTheRest(team);
    }

    @Override
    public void onClickItem(CheckableTeamView item) {

        // Branches on the kind the cell reports rather than on its class.
        switch (item.getViewKind()) {
            case ADD_TEAM:
                for (CheckableTeamView view: teamsViews) {
                    // The add-team cell keeps its current state and every other cell is
                    // deselected; selectedTeam is not changed here.
                    if (view.getViewKind() != CheckableTeamView.ViewKind.ADD_TEAM) {
                        view.setSelected(false);
                    }
                }
                callback.onAddTeamViewSelected();
                break;
            case ALL_TEAMS:
                setAllTeamsSelected();
                break;
            case TEAM:
                Team team = item.getTeam();
                // Reads the state the item holds when it calls back. If selected, it becomes the
                // only selected cell; if not, it and selectedTeam are cleared without calling the
                // callback.
                if (item.isSelected()) {
                    selectTeamAndDeselectTheRest(team);
                } else {
                    item.setSelected(false);
                    selectedTeam = null;
                }
                break;
        }
    }

    private void selectTeamAndDeselectTheRest(Team team) {

        Team viewTeam;
        // Add-team and all-teams cells are always deselected; a team cell is selected only when
        // its team equals the argument. If none matches, every cell ends deselected and
        // selectedTeam keeps its earlier value, yet the callback still receives the team.
        for (CheckableTeamView view: teamsViews) {
            viewTeam = view.getTeam();
            if (view.getViewKind() == CheckableTeamView.ViewKind.ALL_TEAMS || view.getViewKind() == CheckableTeamView.ViewKind.ADD_TEAM || (view.getViewKind() == CheckableTeamView.ViewKind.TEAM && !viewTeam.equals(team))) {
                view.setSelected(false);
            } else {
                selectedTeam = team;
                view.setSelected(true);
            }
        }
        callback.onTeamViewSelected(team);
    }

    /**
     * Only all-teams cells end up selected; selectedTeam is not touched, so getSelectedTeam keeps
     * returning the team chosen before.
     */
    public void setAllTeamsSelected() {
        for (CheckableTeamView view: teamsViews) {
            if (view.getViewKind() == CheckableTeamView.ViewKind.ALL_TEAMS) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
        callback.onAllTeamsViewSelected();
    }
}
