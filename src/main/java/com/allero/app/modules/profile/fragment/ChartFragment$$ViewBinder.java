/*
 * Wires ChartFragment's view fields to views found in the source by id, then reads one color and
 * two strings from resources into the fragment. bind first lets the base binder fill inherited
 * fields, and unbind mirrors it by calling the base before clearing the seven view fields. Only
 * view references are cleared; the color and the label strings keep their values after unbind.
 */
package com.allero.app.modules.profile.fragment;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;
import com.rentavan.charts.ChartView;

public class ChartFragment$$ViewBinder<T extends ChartFragment> extends BaseFragment$$ViewBinder<T>{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        super.bind(finder, target, source);

        View view;

        // findRequiredView fails when the id is absent, and the quoted field name goes into that
        // error message; castView reports a wrong view type the same way.
        view = (View) finder.findRequiredView(source, R.id.charts_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.charts_toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.chart_test, "field 'chartView'");
        target.chartView = (ChartView) finder.castView(view, R.id.chart_test, "field 'chartView'");

        view = (View) finder.findRequiredView(source, R.id.toolbar_graph_spinner, "field 'chartSpinner'");
        target.chartSpinner = (Spinner) finder.castView(view, R.id.toolbar_graph_spinner, "field 'chartSpinner'");

        view = (View) finder.findRequiredView(source, R.id.chart_container, "field 'chartContainer'");
        target.chartContainer = (LinearLayout) finder.castView(view, R.id.chart_container, "field 'chartContainer'");

        view = (View) finder.findRequiredView(source, R.id.no_chart_container, "field 'noChartContainer'");
        target.noChartContainer = (LinearLayout) finder.castView(view, R.id.no_chart_container, "field 'noChartContainer'");

        view = (View) finder.findRequiredView(source, R.id.no_graph_my_profile_profile_msg, "field 'noGraphDataMyProfileMsg'");
        target.noGraphDataMyProfileMsg = (LinearLayout) finder.castView(view, R.id.no_graph_my_profile_profile_msg, "field 'noGraphDataMyProfileMsg'");

        view = (View) finder.findRequiredView(source, R.id.no_graph_others_profile_msg, "field 'noGraphDataOthersProfileMsg'");
        target.noGraphDataOthersProfileMsg = (LinearLayout) finder.castView(view, R.id.no_graph_others_profile_msg, "field 'noGraphDataOthersProfileMsg'");

        // Resources come from the finder's context for the source, so these values follow the
        // configuration in effect at bind time.
        Resources res = finder.getContext(source).getResources();

        target.backgroundColor = res.getColor(R.color.secondary_brand_color);
        target.inningsLabel = res.getString(R.string.innings_ammount_label);
        target.freqLabel = res.getString(R.string.chart_x_axis_freq);

    }

    @Override
    public void unbind(T target) {

        super.unbind(target);

        // Dropping the references lets the views be released with their hierarchy; the fragment
        // must not touch them until bound again.
        target.toolbar = null;
        target.chartView = null;
        target.chartSpinner = null;
        target.chartContainer = null;
        target.noChartContainer = null;
        target.noGraphDataMyProfileMsg = null;
        target.noGraphDataOthersProfileMsg = null;

    }

}
