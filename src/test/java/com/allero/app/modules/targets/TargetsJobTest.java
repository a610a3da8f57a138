/*
 * A single long flow reaches the targets screen from the drawer, picks cells from the 12-cell
 * formats grid, fills forms, presses Done and reopens the same cell to read the saved values back.
 * The helpers done and back each settle afterwards, so saves and view swaps finish before the next
 * assertion. header reads the prompt that tells which mode the screen is in, and field finds the
 * value TextView inside a form row. ShadowToast.reset before the first save lets assertNull show
 * that saving shows no toast.
 */
package com.allero.app.modules.targets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.targets.activity.TargetsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Targets from the main screen's drawer: a batting target set and edited for one format, an empty
 * form left unsaved, and a bowling target set for another; none is reported as kept on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetsJobTest {

    @Test
    public void battingAndBowlingTargetsAreSetAndEditedPerFormat() {
        Activity main = AppDriver.signUp(AppDriver.start(), "targets-edit@allero.test");
        AppDriver.click(main.findViewById(R.id.main_drawer_targets));
        Activity targets = AppDriver.next(main);
        assertTrue(targets instanceof TargetsActivity);
        // Clears toasts from sign-up and navigation so the later assertNull checks only cover the
        // target saves.
        ShadowToast.reset();
        assertEquals("Choose the format of your batting target", header(targets));
        ViewGroup formats = targets.findViewById(R.id.formats_container);
        assertEquals(12, formats.getChildCount());

        // Done on an empty form saves nothing and goes back to the formats.
        AppDriver.click(formats.getChildAt(0));
        assertEquals("Batting target for all formats", header(targets));
        done(targets);
        assertEquals(View.VISIBLE, formats.getVisibility());

        AppDriver.click(formats.getChildAt(1));
        assertEquals("Batting target for 10 overs matches", header(targets));
        // Typed as 42.5, the average is read back as "42.50", with two decimals.
        field(targets, R.id.batting_average_target).setText("42.5");
        field(targets, R.id.batting_total_runs_target).setText("600");
        done(targets);
        assertNull(ShadowToast.getLatestToast());
        AppDriver.click(formats.getChildAt(1));
        assertEquals("42.50", field(targets, R.id.batting_average_target).getText().toString());
        // Replaces the saved total of 600; reopening the cell must show 700.
        field(targets, R.id.batting_total_runs_target).setText("700");
        done(targets);
        AppDriver.click(formats.getChildAt(1));
        assertEquals("700", field(targets, R.id.batting_total_runs_target).getText().toString());
        AppDriver.click(formats.getChildAt(0));
        // Cell 0 (all formats) stays empty, so a target saved for one format does not spill into
        // another.
        assertEquals("", field(targets, R.id.batting_total_runs_target).getText().toString());

        back(targets);
        // Child 2 of the tab view switches the grid to bowling; the same formats container is
        // reused.
        AppDriver.click(((ViewGroup) targets.findViewById(R.id.inning_tabs_view)).getChildAt(2));
        assertEquals("Choose the format of your bowling target", header(targets));
        // Cell 11, the last of the twelve, is five day tests.
        AppDriver.click(formats.getChildAt(11));
        assertEquals("Bowling target for five day tests", header(targets));
        field(targets, R.id.bowling_econ_rate_target).setText("6.5");
        field(targets, R.id.bowling_total_wickets_target).setText("20");
        done(targets);
        AppDriver.click(formats.getChildAt(11));
        // 6.5 is likewise shown as "6.50".
        assertEquals("6.50", field(targets, R.id.bowling_econ_rate_target).getText().toString());
        assertEquals("20", field(targets, R.id.bowling_total_wickets_target).getText().toString());
        assertNull(ShadowToast.getLatestToast());
        // Back leaves the form for the formats; once a target is saved, one back leaves the screen.
        back(targets);
        assertEquals(View.VISIBLE, formats.getVisibility());
        AppDriver.click(formats.getChildAt(11));
        // Done on a form that already holds a saved target.
        done(targets);
        back(targets);
        assertTrue(targets.isFinishing());
    }

    private static void done(Activity targets) {
        // clickMenuItem fires the toolbar's Done item as a tap would.
        shadowOf(targets).clickMenuItem(R.id.action_done);
        AppDriver.settle();
    }

    private static void back(Activity targets) {
        targets.onBackPressed();
        AppDriver.settle();
    }

    private static String header(Activity targets) {
        return ((TextView) targets.findViewById(R.id.message_selection_format_in_targets_tv)).getText().toString();
    }

    private static TextView field(Activity targets, int id) {
        // Each target row holds its editable value in a child with id form_text_view_value.
        return (TextView) targets.findViewById(id).findViewById(R.id.form_text_view_value);
    }
}
