// Stand-in for MPAndroidChart's PieChart, which no registry here serves: a plain View that keeps what the wallet screen sets on it and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;

/**
 * The wallet's asset chart. It is cleared and refilled on every wallet load; everything set on it
 * can be read back.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean touchEnabled = true;
    private float holeRadius = 50f;
    private int holeColor = 0xFFFFFFFF;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Drops the data, so the chart shows nothing until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** @param percent radius of the centre hole, in percent of the chart's radius */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    public int getHoleColor() {
        return holeColor;
    }
}
