// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AxisTitleStyle: the look of an axis title; margin and padding in dp.
package com.rentavan.charts;

import android.graphics.Color;

public class AxisTitleStyle {
    int textColor = Color.BLACK;
    Title.Position position = Title.Position.CENTER;
    float margin;
    float padding;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setPosition(Title.Position position) {
        this.position = position;
    }

    public void setMargin(float margin) {
        this.margin = margin;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }
}
