package com.allero.app.modules.profile;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.model.innings.InningFormat;
import com.rentavan.charts.ChartView;
import com.rentavan.charts.Series;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileScratchTest {
    @Test
    public void scratch() {
        Activity main = AppDriver.signUp(AppDriver.start(), "profile-scratch" + System.nanoTime() + "@allero.test");
        OwnInnings.add("Strollers", 57, 3, InningFormat.T_TWENTY, InningFormat.ONE_DAY);
        AppDriver.click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        ViewGroup empty = profile.findViewById(R.id.performance_emptyview_container);
        AppDriver.click(empty.getChildAt(0));
        Activity targets = AppDriver.next(profile);
        AppDriver.click(main.findViewById(R.id.main_drawer_profile));
        profile = AppDriver.next(main);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        RuntimeEnvironment.setQualifiers("+land");
        profile.onConfigurationChanged(profile.getResources().getConfiguration());
        AppDriver.settle();
        System.out.println(AppDriver.texts(profile.getWindow().getDecorView()));
        ChartView chart = profile.findViewById(R.id.chart_test);
        for (Series<?> s : chart.getShinobiChart().getSeries()) System.out.println("SERIES " + s);
        Spinner spinner = profile.findViewById(R.id.toolbar_graph_spinner);
        System.out.println("SPINNER " + spinner.getAdapter().getCount() + " sel " + spinner.getSelectedItemPosition());
        spinner.setSelection(1); AppDriver.settle();
        for (Series<?> s : chart.getShinobiChart().getSeries()) System.out.println("SERIES " + s);
        System.out.println("W " + chart.getWidth() + "x" + chart.getHeight());
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
    }
}
