package com.allero.app.modules.teams;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allero.app.common.view.image.ImageLoader;
import com.allero.model.teams.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The team grid's rules: three cells a row after the extra cell, a team matched by its server id,
 * a second tap clearing the pick, and the all-teams cell leaving the picked team as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleTeamSelectionViewTest {

    private final List<String> calls = new ArrayList<>();
    private final SingleTeamSelectionView.Callback callback = new SingleTeamSelectionView.Callback() {
        public void onTeamViewSelected(Team team) { calls.add(team.getName()); }
        public void onAllTeamsViewSelected() { calls.add("all"); }
        public void onAddTeamViewSelected() { calls.add("add"); }
    };

    @Test
    public void gridPicksOneTeamAtATime() {
        SingleTeamSelectionView grid = new SingleTeamSelectionView(Robolectric.buildActivity(Activity.class).setup().get());
        List<Team> teams = Arrays.asList(new Team(1, "A"), new Team(2, "B"), new Team(3, "C"), new Team(4, "D"));
        grid.initializeWithAllTeamsView(teams, new NoImages(), callback);
        // A divider, then rows of cells with dividers between: all, A, B | C, D and a blank.
        assertEquals(3, grid.getChildCount());
        LinearLayout first = (LinearLayout) grid.getChildAt(1);
        LinearLayout second = (LinearLayout) grid.getChildAt(2);
        assertEquals(View.class, second.getChildAt(4).getClass());

        grid.setSelectedTeam(new Team(3, "renamed"));
        assertEquals(3, grid.getSelectedTeam().getExternalId());
        assertTrue(second.getChildAt(0).isSelected());
        first.getChildAt(0).performClick();
        assertEquals(3, grid.getSelectedTeam().getExternalId());
        assertFalse(second.getChildAt(0).isSelected());
        first.getChildAt(2).performClick();
        first.getChildAt(2).performClick();
        assertNull(grid.getSelectedTeam());
        assertEquals(Arrays.asList("renamed", "all", "A"), calls);
    }

    /** Team cells ask for their icons; none are loaded here. */
    private static class NoImages implements ImageLoader {
        public void loadImage(String path, ImageView target) {}
        public void loadImage(String path, ImageView target, int placeholder) {}
        public void loadBlurredImage(Context context, String path, ImageView target) {}
        public void loadRoundedProfileImage(String path, ImageView target) {}
    }
}
