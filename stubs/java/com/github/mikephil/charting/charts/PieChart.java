// Stand-in for MPAndroidChart's PieChart, which no registry here serves: a plain View that keeps what the wallet screen sets on it
// and draws its data's slices in the data set's colours around the hole it is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    /** Slices clockwise from the top, slice i its share of the entries' sum in colour i, as a ring around the hole; the hole is filled with its colour. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += set.getValues().get(i).getValue();
        float radius = Math.min(getWidth(), getHeight()) / 2f, hole = radius * holeRadius / 100f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (sum <= 0f || radius <= 0f) return;
        float mid = (radius + hole) / 2f, start = -90f;
        RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius - hole);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getValues().get(i).getValue() / sum * 360f;
            paint.setColor(set.getColors().get(i));
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, hole, paint);
    }
}
