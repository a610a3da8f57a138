package com.rentavan.charts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class TmpStubsSmokeTest {
    @Test
    public void draws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartView view = new ChartView(activity);
        activity.setContentView(view);
        ShinobiChart chart = view.getShinobiChart();
        final List<Integer> selected = new ArrayList<>();
        final int[] anim = {0};
        chart.setOnSeriesAnimationListener(s -> anim[0]++);
        chart.setOnSeriesSelectionListener(new ShinobiChart.OnSeriesSelectionListener() {
            public void onSeriesSelectionStateChanged(Series<?> series) {}
            public void onPointSelectionStateChanged(Series<?> series, int i) { if (series.isPointSelected(i)) selected.add(i); }
        });
        NumberAxis x = new NumberAxis(new NumberRange(0.5, 4.5));
        x.setTitle("Innings");
        NumberAxis y = new NumberAxis(new NumberRange(0, 50));
        y.setTitle("Runs");
        chart.setXAxis(x);
        chart.setYAxis(y);
        LineSeries line = new LineSeries();
        SimpleDataAdapter<Integer, Float> data = new SimpleDataAdapter<>();
        data.add(new DataPoint<>(1, 10f)); data.add(new DataPoint<>(2, 40f)); data.add(new DataPoint<>(3, 20f)); data.add(new DataPoint<>(4, 30f));
        line.setDataAdapter(data);
        line.setSelectionMode(Series.SelectionMode.POINT_SINGLE);
        line.enableAnimation(true);
        chart.addSeries(line);
        chart.getAnnotationsManager().addHorizontalLineAnnotation(25f, 2, x, y);
        chart.getAnnotationsManager().addTextAnnotation("Avg: 25", 3f, 25f, x, y);
        chart.redrawChart();
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ChartLayoutView lv = ((ChartModel) chart).layoutView;
        System.out.println("plot " + lv.plotBounds + " insets " + lv.leftInset + " " + lv.bottomInset + " dataRange " + x.getDataRange().getMaximum());
        assertEquals(1, anim[0]);
        // tap point 2 (x=2,y=40)
        float px = x.pixel(2, lv.plotBounds), py = y.pixel(40, lv.plotBounds);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, px, py, 0));
        assertEquals(List.of(1), selected);
        for (Series<?> s : chart.getSeries()) chart.removeSeries(s);
        chart.removeXAxis(x); chart.removeYAxis(y);
        assertEquals(2, anim[0]);
        CategoryAxis cx = new CategoryAxis();
        cx.getStyle().getTickStyle().setLabelOrientation(TickMark.Orientation.VERTICAL);
        chart.setXAxis(cx);
        chart.setYAxis(new NumberAxis(new NumberRange(0, 5)));
        ColumnSeries col = new ColumnSeries();
        SimpleDataAdapter<String, Integer> cd = new SimpleDataAdapter<>();
        cd.add(new DataPoint<>("Wins", 3)); cd.add(new DataPoint<>("Losses", 1));
        col.setDataAdapter(cd);
        chart.addSeries(col);
        chart.redrawChart();
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        view.draw(new Canvas(bitmap));
        System.out.println("plot2 " + lv.plotBounds + " " + lv.bottomInset);
    }
}
