package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.app.Application;

import com.allero.model.innings.InningKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Choosing batting or bowling: the strip starts on the given kind, and a tap on the other tab
 * checks it, unchecks the first and reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InningsTypeSelectionViewTest {

  @Test public void tappingBowlingSelectsItAndTellsTheCallback() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    InningsTypeSelectionView view = new InningsTypeSelectionView(activity);
    final List<InningTab> selected = new ArrayList<>();
    view.initialize(new InningsTypeSelectionView.Callback() {
      @Override public void onInningTabSelected(InningTab tab) {
        selected.add(tab);
      }
    }, InningKind.BATTING);

    // Children: batting tab, divider, bowling tab.
    InningTabView battingTab = (InningTabView) view.getChildAt(0);
    InningTabView bowlingTab = (InningTabView) view.getChildAt(2);
    assertEquals(InningTab.BATTING, view.getSelectedTab());
    assertTrue(battingTab.isSelected());

    bowlingTab.performClick();

    assertEquals(1, selected.size());
    assertEquals(InningKind.BOWLING, selected.get(0).getInningKind());
    assertTrue(bowlingTab.isSelected());
    assertFalse(battingTab.isSelected());
  }
}
